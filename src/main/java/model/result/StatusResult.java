/*
 * Holds a ResultStatus and its data object, both set in the constructor and only exposed through
 * getters.
 */
package model.result;

public class StatusResult {
    private ResultStatus status;
    private Object data;

    public StatusResult(ResultStatus status, Object data) {
        this.status = status;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public ResultStatus getStatus() {
        return status;
    }
}
