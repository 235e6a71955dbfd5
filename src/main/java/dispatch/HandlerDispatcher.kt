/*
 * A sealed base for main-thread coroutine dispatchers that also support Delay.
 */
package dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

sealed class HandlerDispatcher : MainCoroutineDispatcher(), Delay
