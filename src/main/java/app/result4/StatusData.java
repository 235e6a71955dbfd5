/*
 * Pairs a Status2 with an untyped payload, both set once in the constructor.
 */
package app.result4;

public class StatusData {
    private Status2 status = null;
    private Object data = null;

    public StatusData(Status2 status, Object data) {
        this.status = status;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public Status2 getStatus() {
        return status;
    }
}
