/*
 * Supports the transaction screens. It builds a first-page filter and a request carrying one
 * transaction id, and it sorts transactions by order date with the newest first.
 */
package app.transaction;

import com.tt.order.payment.datamodel.model.RewardRedemption;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import order.transaction.model.Transaction;

public class TransactionHelper {

    /**
     * Returns epoch milliseconds for a "yyyy-MM-dd HH:mm:ss" date read in the default time zone. A
     * string that fails to parse gives 0, so such transactions sort after any date later than 1970
     * in descending order.
     */
    private long parseDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date orderDate = sdf.parse(dateString);
            return orderDate.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The arguments are compared in swapped order, so the later date comes first.
     */
    private int compareByDateDesc(Transaction transaction, Transaction transaction1) {
        return Long.compare(parseDate(transaction1.getOrderDate()), parseDate(transaction.getOrderDate()));
    }

    public Transaction createDefaultFilter() {
        Transaction filter = new Transaction();
        filter.setPageNumber(0);
        filter.setPageSize(10);
        return filter;
    }

    public RewardRedemption createPagedRequest(long requestId) {
        RewardRedemption request = new RewardRedemption();
        request.setTxnOid(requestId);
        return request;
    }

    public void sortByDateDescending(List<Transaction> items) {
        // Sorts the list in place and parses both dates again on every comparison.
        Collections.sort(items, (orderOne, orderTwo) -> compareByDateDesc(orderOne, orderTwo));
    }

}
