/*
 * Pairs a ResultStatus with an arbitrary payload object; only the state has a getter.
 */
package app.ui.state;

public class StatePayload {
    private ResultStatus state;
    private Object payload;

    public StatePayload(ResultStatus state, Object payload) {
        this.state = null;
        this.payload = null;
        this.state = state;
        this.payload = payload;
    }

    public ResultStatus getState() {
        return state;
    }
}
