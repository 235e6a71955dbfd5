/*
 * Gson model of one e-wallet transaction: ids, status, currency, store name and coordinates, type,
 * category, amount and user. Getters expose only the currency, store name, amount, id and type.
 */
package app.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionModel {

    @SerializedName("oid")
    @Expose
    private Integer oid;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    /**
     * Because this is typed Object, Gson fills it with whatever JSON shape arrives (a string, a
     * number, a map, a list or null); callers must check its type before they use it.
     */
    @SerializedName("storeName")
    @Expose
    private Object storeName;
    @SerializedName("storeLongitude")
    @Expose
    private String storeLongitude;
    @SerializedName("ewalletSubsOid")
    @Expose
    private Integer ewalletSubsOid;

    @SerializedName("storeOid")
    @Expose
    private String storeOid;
    @SerializedName("storeLatitude")
    @Expose
    private String storeLatitude;
    @SerializedName("txnType")
    @Expose
    private String txnType;
    /**
     * The JSON key is "txnID" with a capital D, and Gson matches names by exact case.
     */
    @SerializedName("txnID")
    @Expose
    private String txnID;
    @SerializedName("txnCategory")
    @Expose
    private String txnCategory;
    /**
     * This is a boxed Double, so a missing amount stays null and unboxing it would throw.
     */
    @SerializedName("txnAmount")
    @Expose
    private Double txnAmount;
    @SerializedName("userOid")
    @Expose
    private Integer userOid;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Object getStoreName() {
        return storeName;
    }

    public Double getTxnAmount() {
        return txnAmount;
    }

    public String getTxnID() {
        return txnID;
    }

    public String getTxnType() {
        return txnType;
    }
}
