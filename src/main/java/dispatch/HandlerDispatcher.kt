package dispatch

import kotlinx.coroutines.Delay
import scheduling.MessageQueue

/**
 * Sealed, so every subtype is declared in this package's module.
 */
sealed class HandlerDispatcher : MessageQueue(), Delay
