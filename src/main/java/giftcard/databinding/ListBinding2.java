/*
 * Declares typed fields for a contacts list layout: two constraint layouts, a search field, a
 * recycler list, two images, three text views and a divider, plus a bindable ContactsViewModel. A
 * subclass must resolve the views and pass them to the constructor in order, and must implement
 * setViewModel.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.giftcard.viewmodel.ContactsViewModel;

public abstract class ListBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final android.view.View divider;
    @Bindable
    protected ContactsViewModel viewModel;
    /**
     * Stores the views only; the view model is not set here.
     */
    protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.EditText searchEdit, android.widget.ImageView iconImage, androidx.recyclerview.widget.RecyclerView listView, android.widget.ImageView closeImage, TextView titleText, TextView subtitleText, TextView footerText, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.searchEdit = searchEdit;
        this.iconImage = iconImage;
        this.listView = listView;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
    }
    public abstract void setViewModel(@Nullable ContactsViewModel viewModel);
}
