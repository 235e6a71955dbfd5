/*
 * Collects a description into an Appendable, a new StringBuilder by default, and reads it back
 * with toString; describe and stringOf render a SelfDescribing object to a String in one call.
 */
package matcher;

import java.io.IOException;

import org.hamcrest.SelfDescribing;

public class StringDescription extends BaseDescription {

	private final Appendable buffer;

	public static String stringOf(SelfDescribing selfDescribing) {
		return describe(selfDescribing);
	}

	public static String describe(SelfDescribing selfDescribing) {
		return new StringDescription().appendDescriptionOf(selfDescribing).toString();
	}

	public StringDescription() {
		this(new StringBuilder());
	}

	public StringDescription(Appendable out) {
		this.buffer = out;
	}

	@Override
	protected void appendString(String text) {
		// Appendable.append may throw IOException, which is rethrown unchecked because the hook
		// signatures declare no checked exceptions.
		try {
			buffer.append(text);
		} catch (IOException e) {
			throw new RuntimeException("Could not write description", e);
		}
	}

	@Override
	protected void appendChar(char ch) {
		try {
			buffer.append(ch);
		} catch (IOException e) {
			throw new RuntimeException("Could not write description", e);
		}
	}

	@Override
	public String toString() {
		return buffer.toString();
	}
}
