/*
 * Holds an AppEvent status together with an untyped payload, both set only by the constructor and
 * afterwards only read.
 */
package app.payment2;

import app.util.AppEvent;

public class StatusResult {
    private AppEvent status;
    private Object data;

    public StatusResult(AppEvent status, Object data) {
        this.status = status;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public AppEvent getStatus() {
        return status;
    }
}
