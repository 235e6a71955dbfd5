/*
 * Request body that carries one transaction id under the key txnOid. The id is 0 until setTxnOid
 * is called.
 */
package order.transaction.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionIdRequest {


    @SerializedName("txnOid")
    @Expose
    private long txnOid;


    public void setTxnOid(long txnOid) {
        this.txnOid = txnOid;
    }
}
