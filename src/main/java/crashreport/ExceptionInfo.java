/*
 * Captures a throwable's class name, localized message and trimmed stack trace, and wraps its
 * cause chain the same way, one level per cause.
 */
package crashreport;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public class ExceptionInfo {
    public final ExceptionInfo cause;
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public ExceptionInfo(Throwable t, StackTraceTrimmingStrategy stackTraceTrimmingStrategy) {
        this.message = t.getLocalizedMessage();
        this.className = t.getClass().getName();
        this.stackTrace = stackTraceTrimmingStrategy.getTrimmedStackTrace(t.getStackTrace());
        Throwable cause = t.getCause();
        // Recursion follows getCause until it returns null, and each cause is trimmed with the
        // same strategy as the outer throwable.
        this.cause = cause != null ? new ExceptionInfo(cause, stackTraceTrimmingStrategy) : null;
    }
}
