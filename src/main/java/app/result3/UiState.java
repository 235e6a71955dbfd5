/*
 * Holds a validity flag, a message and a Status, all set once by the constructor. The constructor
 * takes its parameters in the order valid, message, state, which differs from the field order.
 */
package app.result3;

public class UiState {
    private  String message;
    private  Status state;
    private  boolean valid;

    public UiState(boolean valid, String message, Status state) {
        this.message = message;
        this.valid = valid;
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public Status getState() {
        return state;
    }

    public boolean isValid() {
        return valid;
    }
}
