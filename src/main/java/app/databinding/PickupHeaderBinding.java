package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * Binding for pickup_header: the store menu includes it as its CouponItemBinding (the two icons the
 * category screen listens on, the content and action rows, three texts and a divider).
 */
public abstract class PickupHeaderBinding extends CouponItemBinding {

    protected PickupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftIcon, ImageView rightIcon, ConstraintLayout contentLayout,
            ConstraintLayout actionLayout, RPTextView titleText, RPTextView valueText, TextView codeText,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount, leftIcon, rightIcon, contentLayout,
                actionLayout, titleText, valueText, codeText, divider);
    }
}
