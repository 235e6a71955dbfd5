/*
 * Gson model of the transaction-history reply: a code, a message and a body of DailyTransactions,
 * each holding a date and that date's transactions. getResponseBody returns null when the JSON has
 * no "responseBody" key.
 */
package app.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionListResponse {

    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("responseBody")
    @Expose
    private List<DailyTransactions> responseBody = null;
    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    public List<DailyTransactions> getResponseBody() {
        return responseBody;
    }
}
