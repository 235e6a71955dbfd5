/*
 * Starts coroutines through their context's interceptor in cancellable mode. Any exception thrown
 * while starting goes to resumeWithFailure, which resumes the given continuation with that failure
 * and then rethrows it.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

// Reports the failure to the given continuation and rethrows it to the caller.
private fun resumeWithFailure(continuation: Continuation<*>, exception: Throwable) {
    continuation.resumeWith(Result.failure(exception))
    throw exception
}

/**
 * Resumes this already-created continuation with Unit. A failure during that start is reported to
 * fatal, not to this continuation.
 */
public fun Continuation<Unit>.startCoroutineCancellable(fatal: Continuation<*>): Unit =
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithFailure(fatal, e)
    }

public fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
    r: R,
    uCompletion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
): Unit = try {
    // Creates the coroutine for r without interception, wraps it with the interceptor, then
    // resumes it. onCancellation is handed to resumeCancellableWith unchanged.
    createCoroutineUnintercepted(r, uCompletion)
        .intercepted()
        .resumeCancellableWith(Result.success(Unit), onCancellation)
} catch (e: Throwable) {
    resumeWithFailure(uCompletion, e)
}
