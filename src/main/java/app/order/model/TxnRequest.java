/*
 * A request body carrying only a transaction id, which Gson writes under the key "txnOid".
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

public class TxnRequest {
    @SerializedName("txnOid")
    private long txnOid;

    public TxnRequest(long txnOid) {
        this.txnOid = txnOid;
    }
}
