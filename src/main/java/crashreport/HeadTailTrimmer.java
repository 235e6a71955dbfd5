/*
 * Caps a stack trace at maxFrames frames by keeping its first and last frames and dropping the
 * middle.
 */
package crashreport;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public class HeadTailTrimmer implements StackTraceTrimmingStrategy {
    private final int maxFrames;

    public HeadTailTrimmer(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    @Override // com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        if (elements.length <= this.maxFrames) {
            return elements;
        }
        // The head gets the extra frame when maxFrames is odd. For example, maxFrames 5 on a
        // 10-frame trace keeps indices 0 to 2 and 8 to 9.
        int halfFrames = this.maxFrames / 2;
        int headFrames = this.maxFrames - halfFrames;
        StackTraceElement[] ret = new StackTraceElement[this.maxFrames];
        System.arraycopy(elements, 0, ret, 0, headFrames);
        System.arraycopy(elements, elements.length - halfFrames, ret, headFrames, halfFrames);
        return ret;
    }
}
