/*
 * One page of past orders as parsed by Gson. It holds the page number and size, the total count
 * across all pages, and the Transaction list for this page. The timestamp key here is spelled
 * timeStamp. The page fields are boxed, so a missing key leaves them null, and transactions also
 * stays null when absent.
 */
package order.transaction.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionsResponse {

    @SerializedName("timeStamp")
    @Expose
    private  long               timeStamp;
    @SerializedName("page")
    @Expose
    private  Integer            page;
    @SerializedName("pageSize")
    @Expose
    private  Integer            pageSize;
    @SerializedName("totalCount")
    @Expose
    private  Integer            totalCount;
    @SerializedName("transactions")
    @Expose
    private  List<Transaction>  transactions = null;


    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }


}
