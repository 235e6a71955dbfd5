/*
 * Builds FINE-level log lines for task queue events and turns nanosecond durations into
 * fixed-width text, so that log columns line up.
 */
package app.concurrent

import java.util.logging.Logger
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

internal fun log(task: Task, queue: TaskQueue, message: String) {
    doLog(task, queue, message)
}

private fun doLog(task: Task, queue: TaskQueue, message: String) {
    val logger: Logger = TaskRunner.logger

    logger.fine(
        "${queue.name} ${
            "%-22s".format(
                message
            )
        }: ${task.name}"
    )
}

internal fun formatDuration(ns: Long): String {
    // Rounds half away from zero into the unit picked by these thresholds. For example, 1_499_999
    // ns gives (1_499_999 + 500_000) / 1_000_000 = 1 ms. Negative values subtract instead, so
    // truncating division rounds them the same way.
    val s = when {
        ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
        ns <= -999_500 -> "${(ns - 500_000) / 1_000_000} ms"
        ns <= 0 -> "${(ns - 500) / 1_000} \u00B5s"
        ns < 999_500 -> "${(ns + 500) / 1_000} \u00B5s"
        ns < 999_500_000 -> "${(ns + 500_000) / 1_000_000} ms"
        else -> "${(ns + 500_000_000) / 1_000_000_000} s "
    }
    return "%6s".format(s)
}
