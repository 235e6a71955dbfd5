/*
 * Request body that pairs a rating with a transaction id under Gson keys. txnOid is a primitive
 * long, so it is 0 until set, while rating can stay null.
 */
package order.transaction.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackRequest {

    @SerializedName("rating")
    @Expose
    private Integer rating;
    @SerializedName("txnOid")
    @Expose
    private long txnOid;


    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setTxnOid(long txnOid) {
        this.txnOid = txnOid;
    }
}
