/*
 * Holds final typed references to the eleven named views of a receipt row, including a Guideline
 * and a separator View. No variable is bound, so views are supplied by name only.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ReceiptBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Guideline midGuide;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView note;

    @NonNull
    public final TextView reference;

    @NonNull
    public final View separator;

    /**
     * Parameters come in layout order: t1 becomes title, and t2 through t6 become amount, date,
     * status, note and reference. Reordering these same-typed TextView arguments compiles but
     * mislabels the fields.
     */
    protected ReceiptBinding(Object bindingComponent, View root, int bufferSize,
                             TextView t1, ImageView img1, ImageView img2, Guideline g,
                             ImageView img3, TextView t2, TextView t3, TextView t4,
                             TextView t5, TextView t6, View sep) {
        super(bindingComponent, root, bufferSize);
        this.title = t1;
        this.avatar = img1;
        this.icon = img2;
        this.midGuide = g;
        this.arrow = img3;
        this.amount = t2;
        this.date = t3;
        this.status = t4;
        this.note = t5;
        this.reference = t6;
        this.separator = sep;
    }
}
