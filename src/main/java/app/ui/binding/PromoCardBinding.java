/*
 * Holds final references to the create-wallet block and to the wallet-balance block with its
 * add-money button. The constructor sets each one once, so callers reach the five views without
 * looking them up by id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for create_tim_wallet_item: the views that its callers use.
 */
public abstract class PromoCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout createWalletLayout;
    @NonNull
    public final android.widget.TextView createWalletButton;
    @NonNull
    public final android.widget.LinearLayout walletInfoLayout;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView addMoneyButton;

    /**
     * Arguments come in field order, and OrderDetailBinding passes them in that order from slots 1
     * to 5 of its mapped array.
     */
    protected PromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout createWalletLayout
        , android.widget.TextView createWalletButton
        , android.widget.LinearLayout walletInfoLayout
        , android.widget.TextView balanceText
        , android.widget.TextView addMoneyButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createWalletLayout = createWalletLayout;
        this.createWalletButton = createWalletButton;
        this.walletInfoLayout = walletInfoLayout;
        this.balanceText = balanceText;
        this.addMoneyButton = addMoneyButton;
    }
}
