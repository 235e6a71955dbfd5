package app.concurrent

import okhttp3.internal.concurrent.TaskQueue

abstract class Task(
    /** The name of this task. */
    val name: String,
    val cancelable: Boolean = true,

    ) {
    /**
     * The queue this task belongs to, or null if it hasn't been added to one.
     */
    var queue: TaskQueue? = null
        private set

    /**
     * Binds this task to [queue]. A task may belong to only one queue.
     */
    fun initQueue(queue: TaskQueue) {
        // Identity comparison makes binding to the same queue again a no-op, so initQueue can be
        // called repeatedly.
        if (this.queue === queue) return // No change.
        // A second, different queue throws IllegalStateException; the first binding is kept.
        check(this.queue == null) { "task is in multiple queues" }
        this.queue = queue
    }

    /**
     * The time to next execute this task; -1L until it is set.
     */
    var nextExecuteNanos: Long = -1L

    /**
     * Executes this task.
     *
     * Returns the delay in nanoseconds until the next execution of this task, or -1 if this task
     * should not be rescheduled.
     */
    abstract fun runOnce(): Long

    override fun toString(): String = name
}
