/*
 * Wraps one menu entity and a selected flag as a BaseObservable for data binding. Both values are
 * exposed through @Bindable getters. The constructor and updateItem each replace the values and
 * then notify only the menuItem property.
 */
package app.location5;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;

import com.tt.order.order.menu.data.model.MenuItemEntity;

import com.danbro.app.BR;

public class MenuItemViewModel2 extends BaseObservable {
    private MenuItemEntity menuItem;
    private boolean selected;
    private Context context;


    public MenuItemViewModel2(Context context, MenuItemEntity menuItem, boolean selected) {
        this.menuItem = menuItem;
        this.context = context;
        this.selected = selected;
        notifyPropertyChanged(BR.menuItem);
    }

    @Bindable
    public MenuItemEntity getMenuItem() {
        return menuItem;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Both values are replaced before the notification, so a rebinding view reads the new entity
     * and flag together.
     */
    public void updateItem(MenuItemEntity menuItem, boolean selected) {
        this.menuItem = menuItem;
        this.selected = selected;
        notifyPropertyChanged(BR.menuItem);
    }
}
