/*
 * Pairs a Status with an arbitrary data object; both are set in the constructor, and the class has
 * no setters.
 */
package app.result3;

public class StateWrapper {

    private Status state = null;
    private Object data = null;
    public StateWrapper(Status state, Object data) {
        this.state = state;
        this.data = data;
    }

    public Object getState() {
        return data;
    }

    public Status getData() {
        return state;
    }
}
