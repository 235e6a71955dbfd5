/*
 * Runs a suspend block at once on the calling thread instead of through a dispatcher, and delivers
 * its result. startCoroutineUndispatched installs the completion context's thread-context elements
 * for the first run and restores them afterwards. It then resumes the probed completion with the
 * value or the exception, unless the block suspended. startUndispatchedOrReturn returns the result
 * straight to its caller when the scope coroutine can complete at once. The suppressed visibility
 * checks let it call internal kotlinx.coroutines members such as makeCompletingOnce.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

public fun <R, T> startCoroutineUndispatched(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
) {
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {
        val ctx = completion.context
        // Restoring in finally resets the thread context whether the block returns, suspends or
        // throws.
        val oldValue = updateThreadContext(ctx, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, probeCompletion)
        } finally {
            restoreThreadContext(ctx, oldValue)
        }
    } catch (e: Throwable) {
        // An exception on the first run completes the coroutine as failed instead of reaching the
        // caller.
        probeCompletion.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes probeCompletion itself later, so only an immediate result is
    // delivered here.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probeCompletion.resumeWith(Result.success(result as T))
    }
}

public fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(
    receiver: R,
    block: suspend R.() -> T,
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // The coroutine may still wait for its children, which the caller sees as a suspension. An
    // exceptional state is rethrown with its stack trace recovered against uCont.
    val state = makeCompletingOnce(result)
    return when {
        state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        state is CompletedExceptionally -> throw recoverStackTrace(state.cause, uCont)
        else -> state.unboxState()
    }
}
