/*
 * Adapts a no-argument block into a Task whose runOnce runs it once and returns -1L, so it is not
 * rescheduled.
 */
package app.concurrent

internal class FunctionTask(
    private val block: () -> Unit,
    private val name2: String,
    private val daemon: Boolean,
    /** The name of this task. */
    name: String,
    cancelable: Boolean
) : Task(name, cancelable) {
    override fun runOnce(): Long {
        block()
        return -1L
    }
}
