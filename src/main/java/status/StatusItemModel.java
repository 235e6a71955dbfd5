package status;

import androidx.databinding.BaseObservable;

import transaction2.LineItem;
import transaction2.Transaction;

/**
 * Row model of a reorder list entry: holds the transaction the row shows; update swaps in another
 * transaction and tells the binding to rebind. The row shows the store name and the line items,
 * each as quantity × name, joined by commas, as the past-order rows show them.
 */
public class StatusItemModel extends BaseObservable {
    private Transaction transaction;

    public StatusItemModel(Transaction transaction) {
        this.transaction = transaction;
    }

    public String getStoreName() {
        return transaction.getStore() != null ? transaction.getStore().getStoreName() : null;
    }

    public String getLineItems() {
        if (transaction.getLineItems() == null) {
            return null;
        }
        StringBuilder names = new StringBuilder();
        for (LineItem item : transaction.getLineItems()) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(item.getQuantity() != null ? item.getQuantity() + " × " + item.getProductName() : item.getProductName());
        }
        return names.toString();
    }

    public void update(Transaction transaction) {
        this.transaction = transaction;
        notifyChange();
    }
}
