/*
 * Holds a fixed outcome: a success flag, a message and a ResultStatus, set once in the constructor
 * and read through getters.
 */
package app.ui.state;

public class Response {
    private String message;
    private boolean success;
    private ResultStatus state;

    public Response(boolean success, String message, ResultStatus state) {
        this.message = message;
        this.success = success;
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public ResultStatus getState() {
        return state;
    }

    public boolean isSuccess() {
        return success;
    }

}
