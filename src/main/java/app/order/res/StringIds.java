/*
 * Single static final int field; the class holds no other state.
 */
package app.order.res;

public final class StringIds {
	public static final int stringId = 2131296264;
}
