/*
 * Result holder made from a validity flag, a message and a Status2, all set once in the
 * constructor and read through getters.
 */
package app.result4;

public class ActionResult {
    private Status2 status;

    private String message;

    private boolean valid;
    /**
     * Argument order is valid, message, status, which differs from the field order.
     */
    public ActionResult(boolean valid, String message, Status2 status) {
        this.message = message;
        this.valid = valid;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public Status2 getStatus() {
        return status;
    }

    public boolean getValid() {
        return valid;
    }
}
