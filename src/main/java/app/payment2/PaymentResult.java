/*
 * Holds a PaymentState together with an untyped payload, both set only by the constructor and
 * afterwards only read.
 */
package app.payment2;

public class PaymentResult {
    private PaymentState state;
    private Object data;

    public PaymentResult(PaymentState state, Object data) {
        this.state = state;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public PaymentState getState() {
        return state;
    }
}
