/*
 * Maps this module's layout resource ids to binding classes so the data binding framework can
 * inflate them. A layout id is turned into a small local number (1 to 17) through layoutIds, and
 * the switch uses that number to check the root view's tag string before constructing the binding.
 * getLayoutId does the reverse lookup from tag string to layout id through LayoutIdMap. Layouts
 * this module doesn't know give null or 0, and collectDependencies names the core and base
 * adapters mappers so the framework can look those layouts up there.
 */
package com.rp.e_wallet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

import app.ui.binding2.AddMoneyFragmentBinding;
import app.ui.binding2.AddMoneyItemBinding;
import app.ui.binding2.AddMoneyItemShimmerBinding2;
import app.ui.binding2.CardHeaderBindingImpl;
import app.ui.binding2.CardItemBindingImpl;
import app.ui.binding2.CardBindingImpl;
import app.ui.binding2.CardRecyclerBinding;
import app.ui.binding2.HeaderBindingImpl;
import app.ui.binding2.HomeBindingImpl;
import app.ui.binding2.MoneyCardBinding;
import app.ui.binding2.MoneyRowBinding;
import app.ui.binding2.ScreenBindingImpl;
import app.ui.binding2.RowPopUpBinding;
import app.ui.binding2.RowTransactionHistoryBinding;
import app.ui.binding2.SummaryBindingImpl;
import app.ui.binding2.WebPageBindingImpl;
import app.ui.binding2.WalletBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 so that SparseIntArray's default of 0 for a missing key means "not a
   * layout of this module".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Each local number here must match its case in the switch of getDataBinder; renumbering one
    // without the other sends a layout to the wrong binding.
    layoutIds.put(R.layout.add_money_item_shimmer, 1);
    layoutIds.put(R.layout.add_money_popup_bottomsheet, 2);
    layoutIds.put(R.layout.add_money_shimmer, 3);
    layoutIds.put(R.layout.add_money_single_price, 4);
    layoutIds.put(R.layout.dialog_no_wallet, 5);
    layoutIds.put(R.layout.download_statment_snackbar, 6);
    layoutIds.put(R.layout.ewallte_offline_pay_bottomsheet, 7);
    layoutIds.put(R.layout.fragment_add_wallet_screen, 8);
    layoutIds.put(R.layout.fragment_create_wallet_screen, 9);
    layoutIds.put(R.layout.fragment_post_payment, 10);
    layoutIds.put(R.layout.fragment_terms_conditions_screen, 11);
    layoutIds.put(R.layout.fragment_wallet_detail_screen, 12);
    layoutIds.put(R.layout.layout_popup, 13);
    layoutIds.put(R.layout.row_pop_up, 14);
    layoutIds.put(R.layout.row_transaction_history, 15);
    layoutIds.put(R.layout.row_transaction_history_item, 16);
    layoutIds.put(R.layout.row_wallet, 17);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rp.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.row_wallet maps to 17, and case 17 below expects the tag
    // "layout/row_wallet_0" and builds a MoneyRowBinding; an id from another module maps to 0 and
    // falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module whose root view carries no tag cannot be matched to a binding, so
      // it fails here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with "layout/<layout name>_0" and throws
      // IllegalArgumentException on any other tag, so a view inflated from a different layout
      // never gets the wrong binding.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/add_money_item_shimmer_0".equals(tag)) {
            return new AddMoneyItemShimmerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_money_item_shimmer is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/add_money_popup_bottomsheet_0".equals(tag)) {
            return new AddMoneyFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_money_popup_bottomsheet is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/add_money_shimmer_0".equals(tag)) {
            return new AddMoneyItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_money_shimmer is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/add_money_single_price_0".equals(tag)) {
            return new SummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_money_single_price is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_no_wallet_0".equals(tag)) {
            return new HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_wallet is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/download_statment_snackbar_0".equals(tag)) {
            return new CardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for download_statment_snackbar is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/ewallte_offline_pay_bottomsheet_0".equals(tag)) {
            return new ScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ewallte_offline_pay_bottomsheet is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_add_wallet_screen_0".equals(tag)) {
            return new HomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_wallet_screen is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_create_wallet_screen_0".equals(tag)) {
            return new CardHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_wallet_screen is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_post_payment_0".equals(tag)) {
            return new CardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_payment is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_terms_conditions_screen_0".equals(tag)) {
            return new WebPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions_screen is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_wallet_detail_screen_0".equals(tag)) {
            return new WalletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_detail_screen is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/layout_popup_0".equals(tag)) {
            return new CardRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_popup is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/row_pop_up_0".equals(tag)) {
            return new RowPopUpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_pop_up is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/row_transaction_history_0".equals(tag)) {
            return new RowTransactionHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction_history is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/row_transaction_history_item_0".equals(tag)) {
            return new MoneyCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction_history_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/row_wallet_0".equals(tag)) {
            return new MoneyRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_wallet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array gives null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked; even a known layout with a tagged view ends in null,
    // because no case builds a multi-view binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The variable ids are shared app-wide in com.danbro.app.BR; this module names none.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the value also returned for tags not in the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_pop_up_0" returns R.layout.row_pop_up; an unknown tag gets null from
    // the map and becomes 0.
    Integer tmpVal = LayoutIdMap.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holding the map in a nested class delays filling it until getLayoutId first reads it, since
   * Java initializes a nested class only on first use.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(17);
    static {
      // Keys use the same "layout/<name>_0" strings that getDataBinder compares against.
      ids.put("layout/add_money_item_shimmer_0", R.layout.add_money_item_shimmer);
      ids.put("layout/add_money_popup_bottomsheet_0", R.layout.add_money_popup_bottomsheet);
      ids.put("layout/add_money_shimmer_0", R.layout.add_money_shimmer);
      ids.put("layout/add_money_single_price_0", R.layout.add_money_single_price);
      ids.put("layout/dialog_no_wallet_0", R.layout.dialog_no_wallet);
      ids.put("layout/download_statment_snackbar_0", R.layout.download_statment_snackbar);
      ids.put("layout/ewallte_offline_pay_bottomsheet_0", R.layout.ewallte_offline_pay_bottomsheet);
      ids.put("layout/fragment_add_wallet_screen_0", R.layout.fragment_add_wallet_screen);
      ids.put("layout/fragment_create_wallet_screen_0", R.layout.fragment_create_wallet_screen);
      ids.put("layout/fragment_post_payment_0", R.layout.fragment_post_payment);
      ids.put("layout/fragment_terms_conditions_screen_0", R.layout.fragment_terms_conditions_screen);
      ids.put("layout/fragment_wallet_detail_screen_0", R.layout.fragment_wallet_detail_screen);
      ids.put("layout/layout_popup_0", R.layout.layout_popup);
      ids.put("layout/row_pop_up_0", R.layout.row_pop_up);
      ids.put("layout/row_transaction_history_0", R.layout.row_transaction_history);
      ids.put("layout/row_transaction_history_item_0", R.layout.row_transaction_history_item);
      ids.put("layout/row_wallet_0", R.layout.row_wallet);
    }
  }
}
