package status;

import androidx.databinding.BaseObservable;

import transaction2.Transaction;

/**
 * Row model of a reorder list entry: holds the transaction the row shows; update swaps in another
 * transaction and tells the binding to rebind.
 */
public class StatusItemModel extends BaseObservable {
    private Transaction transaction;

    public StatusItemModel(Transaction transaction) {
        this.transaction = transaction;
    }

    public void update(Transaction transaction) {
        this.transaction = transaction;
        notifyChange();
    }
}
