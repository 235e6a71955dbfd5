/*
 * Holds the three TextViews of a layout that has no bound variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    protected ThreeTextBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView titleText,
                               TextView descriptionText,
                               TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        // Stored by position: titleText becomes firstText, descriptionText becomes secondText, and
        // detailText becomes thirdText.
        this.firstText = titleText;
        this.secondText = descriptionText;
        this.thirdText = detailText;
    }
}
