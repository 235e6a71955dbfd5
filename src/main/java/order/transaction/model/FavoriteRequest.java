/*
 * Request body that Gson writes under the keys favoritesFlag and txnOid. Both fields are boxed, so
 * each stays null until its setter is called.
 */
package order.transaction.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteRequest {

    @SerializedName("favoritesFlag")
    @Expose
    private Boolean favoritesFlag;
    @SerializedName("txnOid")
    @Expose
    private Long txnOid;


    public void setFavoritesFlag(Boolean favoritesFlag) {
        this.favoritesFlag = favoritesFlag;
    }

    public void setTxnOid(Long txnOid) {
        this.txnOid = txnOid;
    }


}
