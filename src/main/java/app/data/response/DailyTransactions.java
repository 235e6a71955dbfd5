/*
 * Groups one date's e-wallet transactions as Gson reads them; the list stays null when the JSON
 * has no "ewalletTxns" key.
 */
package app.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyTransactions {

    @SerializedName("ewalletTxns")
    @Expose
    public List<TransactionModel> ewalletTxns = null;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;

    public String getTransactionDate() {
        return transactionDate;
    }
}
