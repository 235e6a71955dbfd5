/*
 * Cuts a stack trace down to maxFrames by trying the given strategies in order, stopping as soon
 * as a result fits the limit. If no strategy's result fits, the head-and-tail trimmer caps it
 * instead. With no strategies at all, a long trace goes straight to that fallback.
 */
package crashreport;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public class CompositeStackTraceTrimmer implements StackTraceTrimmingStrategy {
    private final HeadTailTrimmer fallbackTrimmer;
    private final int maxFrames;
    private final StackTraceTrimmingStrategy[] strategies;

    public CompositeStackTraceTrimmer(int maxAllowed, StackTraceTrimmingStrategy... strategies) {
        this.maxFrames = maxAllowed;
        this.strategies = strategies;
        this.fallbackTrimmer = new HeadTailTrimmer(this.maxFrames);
    }

    @Override // com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTraceElements) {
        // A trace already within the limit is returned as is, without running any strategy.
        if (stackTraceElements.length <= this.maxFrames) {
            return stackTraceElements;
        }
        StackTraceElement[] trimmed = stackTraceElements;
        StackTraceTrimmingStrategy[] strategies = this.strategies;
        for (StackTraceTrimmingStrategy strategy : strategies) {
            if (trimmed.length <= this.maxFrames) {
                break;
            }
            trimmed = strategy.getTrimmedStackTrace(stackTraceElements);
        }
        // The fallback always returns exactly maxFrames frames here, because it only trims arrays
        // longer than that.
        if (trimmed.length > this.maxFrames) {
            return this.fallbackTrimmer.getTrimmedStackTrace(trimmed);
        }
        return trimmed;
    }
}
