package app.viewmodel;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModel;

import paymentgateway.PaymentGatewayRepoImpl;

/**
 * The order form's icon binding adapters, beside CartPaymentViewModel's; the view-model factory
 * builds it over the payment gateway repository as it builds the other payment view models.
 */
public class OrderBindingAdapters extends ViewModel {

    private final PaymentGatewayRepoImpl repository;

    public OrderBindingAdapters(PaymentGatewayRepoImpl repository) {
        this.repository = repository;
    }

    @BindingAdapter("android:src")
    public static void bindArrowIcon(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter("android:src")
    public static void bindAvatarIcon(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
