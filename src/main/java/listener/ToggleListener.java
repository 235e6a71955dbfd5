/*
 * Callback base whose subclasses must handle onToggled with the new boolean value; onReset does
 * nothing unless overridden.
 */
package listener;

public abstract class ToggleListener {

    public void onReset(){
        // Default implementation
    }

    public abstract void onToggled(boolean value);

}
