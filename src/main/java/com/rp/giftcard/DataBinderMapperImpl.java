/*
 * Turns an inflated view and its layout resource id into the matching data-binding class for 28
 * gift-card layouts, and maps layout tags back to resource ids. layoutIndexes translates a
 * resource id into a small local index. That index selects a switch case, whose tag check then
 * picks the binding class. LayoutTagHolder supplies the reverse tag-to-id lookup for getLayoutId.
 * Layouts outside this module yield null or 0, and collectDependencies names two further mappers.
 * The two tables and the switch must list the same layouts with the same tags, or a lookup will
 * miss or throw.
 */
package com.rp.giftcard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

import giftcard.databinding.CardBindingImpl;
import giftcard.databinding.CardLayoutBindingImpl;
import giftcard.databinding.ItemActionBindingImpl;
import giftcard.databinding.CompatLinearBinding;
import giftcard.databinding.CardHeaderBindingImpl;
import giftcard.databinding.CheckBoxBindingImpl;
import giftcard.databinding.EditFormBindingImpl;
import giftcard.databinding.SearchInputBinding;
import giftcard.databinding.RecyclerBindingImpl;
import giftcard.databinding.EmptyStateBinding;
import giftcard.databinding.GiftCardDetailBinding2;
import giftcard.databinding.TitleBindingImpl;
import bindings.OfflinePayBottomSheetBindingImpl;
import giftcard.databinding.GiftCardBinding;
import giftcard.databinding.ItemDetailBindingImpl;
import giftcard.databinding.ListBindingImpl;
import giftcard.databinding.WalletActivityBindingImpl;
import giftcard.databinding.CardItemBindingImpl;
import giftcard.databinding.FormScrollBindingImpl;
import giftcard.databinding.ImageRowBindingImpl;
import giftcard.databinding.GiftCardDetailBindingImpl;
import giftcard.databinding.CardTemplateBindingImpl;
import giftcard.databinding.GiftCardListBindingImpl;
import giftcard.databinding.SearchBarBindingImpl;
import giftcard.databinding.StoreCardBindingImpl;
import giftcard.databinding.CardItemBindingImpl2;
import giftcard.databinding.GridBindingImpl;
import giftcard.databinding.FourViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local indices 1 to 28, assigned in alphabetical order of
   * layout name. SparseIntArray.get returns 0 for a missing key, so every index must be positive
   * and unique, and 0 is left to mean a layout this mapper does not handle.
   */
  private static final SparseIntArray layoutIndexes;

  static {
    // Built once when the class loads, with a capacity of 28 to match the entry count. A new
    // layout needs an entry here, a case with the same index in getDataBinder, and its tag in
    // LayoutTagHolder.
    layoutIndexes = new SparseIntArray(28);
    // Example entry: R.layout.card_list maps to 1, which selects case 1 in getDataBinder.
    layoutIndexes.put(R.layout.card_list, 1);
    layoutIndexes.put(R.layout.card_template_layout, 2);
    layoutIndexes.put(R.layout.coupon_detail_fragment, 3);
    layoutIndexes.put(R.layout.denomination_list, 4);
    layoutIndexes.put(R.layout.download_statment_snackbar, 5);
    layoutIndexes.put(R.layout.filter_item, 6);
    layoutIndexes.put(R.layout.gift_card_add_contact_fragment, 7);
    layoutIndexes.put(R.layout.gift_card_add_recipent_fragment, 8);
    layoutIndexes.put(R.layout.gift_card_details_fragment, 9);
    layoutIndexes.put(R.layout.gift_card_details_row, 10);
    layoutIndexes.put(R.layout.gift_card_my_cards_fragment, 11);
    layoutIndexes.put(R.layout.gift_card_recipent_row_item, 12);
    layoutIndexes.put(R.layout.gift_card_store_fragment, 13);
    layoutIndexes.put(R.layout.gift_card_store_row_item, 14);
    layoutIndexes.put(R.layout.gift_card_transaction_fragment, 15);
    layoutIndexes.put(R.layout.gift_card_wallet_fragment, 16);
    layoutIndexes.put(R.layout.gift_card_wallet_row_item, 17);
    layoutIndexes.put(R.layout.giftcard_detail_shimmer_layout, 18);
    layoutIndexes.put(R.layout.giftcard_error_layout, 19);
    layoutIndexes.put(R.layout.giftcard_offline_pay_bottomsheet, 20);
    layoutIndexes.put(R.layout.popup_window, 21);
    layoutIndexes.put(R.layout.row_transaction_history, 22);
    layoutIndexes.put(R.layout.row_transaction_history_item, 23);
    layoutIndexes.put(R.layout.select_card_fragment, 24);
    layoutIndexes.put(R.layout.selected_recipent_item, 25);
    layoutIndexes.put(R.layout.shimmer_card_list, 26);
    layoutIndexes.put(R.layout.shimmer_gift_card_wallet_card, 27);
    layoutIndexes.put(R.layout.shimmer_store_card, 28);
  }

  /**
   * Returns a new list on each call, holding the data-binding base adapters mapper and the
   * com.rp.core mapper: the other mappers this one depends on for layouts it does not know.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rp.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The layout id picks a case through layoutIndexes,
   * and the view's tag must then equal that case's expected tag; component is passed unchanged to
   * the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.filter_item gives index 6, while the id of a layout from another module
    // gives 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts but is checked before the switch, so a view without
      // one throws a RuntimeException even when its layout is listed.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag, "layout/<name>_0", and any other non-null tag
      // throws IllegalArgumentException naming the layout and the tag received. Trace:
      // filter_item's id with tag "layout/filter_item_0" reaches case 6 and returns a new
      // CheckBoxBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          // Binding class names do not follow layout names, so changes must go by this pairing:
          // card_list builds CardBindingImpl.
          if ("layout/card_list_0".equals(tag)) {
            return new CardBindingImpl(component, view);
          }
          // The message carries the received tag, so a card_list view tagged for another layout
          // reports that other tag.
          throw new IllegalArgumentException("The tag for card_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/card_template_layout_0".equals(tag)) {
            return new CardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_template_layout is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/coupon_detail_fragment_0".equals(tag)) {
            return new ItemActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_detail_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/denomination_list_0".equals(tag)) {
            return new CompatLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for denomination_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/download_statment_snackbar_0".equals(tag)) {
            return new CardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_statment_snackbar is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/filter_item_0".equals(tag)) {
            return new CheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/gift_card_add_contact_fragment_0".equals(tag)) {
            return new EditFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_add_contact_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/gift_card_add_recipent_fragment_0".equals(tag)) {
            return new SearchInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_add_recipent_fragment is invalid. Received: " + tag);
        }
        // The two detail layouts use different classes: gift_card_details_fragment builds
        // GiftCardDetailBinding2 here, while gift_card_my_cards_fragment in case 11 builds
        // GiftCardDetailBindingImpl.
        case  9: {
          if ("layout/gift_card_details_fragment_0".equals(tag)) {
            return new GiftCardDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_details_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/gift_card_details_row_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_details_row is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/gift_card_my_cards_fragment_0".equals(tag)) {
            return new GiftCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_my_cards_fragment is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/gift_card_recipent_row_item_0".equals(tag)) {
            return new StoreCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_recipent_row_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/gift_card_store_fragment_0".equals(tag)) {
            return new GiftCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_store_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/gift_card_store_row_item_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_store_row_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/gift_card_transaction_fragment_0".equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_transaction_fragment is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/gift_card_wallet_fragment_0".equals(tag)) {
            return new WalletActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_wallet_fragment is invalid. Received: " + tag);
        }
        // gift_card_wallet_row_item builds CardItemBindingImpl, while case 26 builds a different
        // class, CardItemBindingImpl2, for shimmer_card_list.
        case  17: {
          if ("layout/gift_card_wallet_row_item_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_wallet_row_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/giftcard_detail_shimmer_layout_0".equals(tag)) {
            return new FormScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftcard_detail_shimmer_layout is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/giftcard_error_layout_0".equals(tag)) {
            return new ImageRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftcard_error_layout is invalid. Received: " + tag);
        }
        // Only this case builds a class from the bindings package; every other case builds one
        // from giftcard.databinding.
        case  20: {
          if ("layout/giftcard_offline_pay_bottomsheet_0".equals(tag)) {
            return new OfflinePayBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftcard_offline_pay_bottomsheet is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/popup_window_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/row_transaction_history_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction_history is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/row_transaction_history_item_0".equals(tag)) {
            return new CardTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction_history_item is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/select_card_fragment_0".equals(tag)) {
            return new GiftCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_card_fragment is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/selected_recipent_item_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selected_recipent_item is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/shimmer_card_list_0".equals(tag)) {
            return new CardItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_card_list is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/shimmer_gift_card_wallet_card_0".equals(tag)) {
            return new GridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_gift_card_wallet_card is invalid. Received: " + tag);
        }
        // Index 28 is the highest. The switch has no default, so a positive index without a
        // matching case would fall through to the null return.
        case  28: {
          if ("layout/shimmer_store_card_0".equals(tag)) {
            return new FourViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_store_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from layoutIndexes, since every case either returns or
    // throws.
    return null;
  }

  /**
   * Variant that receives several root views; a null or empty array returns null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if(views == null || views.length == 0) {
          return null;
      }
    // Only the first view's tag is checked, and only for known layouts. A missing tag throws;
    // otherwise no binding is built, so every path that does not throw returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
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

  /**
   * Inverse of the tag check in getDataBinder. A null tag returns 0, the same value an unlisted
   * tag gives, while "layout/popup_window_0" gives R.layout.popup_window.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the null check must come before the Integer
    // is unboxed into the int result.
    Integer tmpVal = LayoutTagHolder.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Java initializes a nested class on first access, so this tag map is built on the first
   * getLayoutId call and never when only getDataBinder is used.
   */
  private static class LayoutTagHolder {
    /**
     * Keys are the same 28 tags that getDataBinder accepts, each mapped to its layout's resource
     * id.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(28);

    static {
      // Entries follow the same alphabetical order as layoutIndexes; the order has no effect on
      // lookups.
      layoutIdsByTag.put("layout/card_list_0", R.layout.card_list);
      layoutIdsByTag.put("layout/card_template_layout_0", R.layout.card_template_layout);
      layoutIdsByTag.put("layout/coupon_detail_fragment_0", R.layout.coupon_detail_fragment);
      layoutIdsByTag.put("layout/denomination_list_0", R.layout.denomination_list);
      layoutIdsByTag.put("layout/download_statment_snackbar_0", R.layout.download_statment_snackbar);
      layoutIdsByTag.put("layout/filter_item_0", R.layout.filter_item);
      layoutIdsByTag.put("layout/gift_card_add_contact_fragment_0", R.layout.gift_card_add_contact_fragment);
      layoutIdsByTag.put("layout/gift_card_add_recipent_fragment_0", R.layout.gift_card_add_recipent_fragment);
      layoutIdsByTag.put("layout/gift_card_details_fragment_0", R.layout.gift_card_details_fragment);
      layoutIdsByTag.put("layout/gift_card_details_row_0", R.layout.gift_card_details_row);
      layoutIdsByTag.put("layout/gift_card_my_cards_fragment_0", R.layout.gift_card_my_cards_fragment);
      layoutIdsByTag.put("layout/gift_card_recipent_row_item_0", R.layout.gift_card_recipent_row_item);
      layoutIdsByTag.put("layout/gift_card_store_fragment_0", R.layout.gift_card_store_fragment);
      layoutIdsByTag.put("layout/gift_card_store_row_item_0", R.layout.gift_card_store_row_item);
      layoutIdsByTag.put("layout/gift_card_transaction_fragment_0", R.layout.gift_card_transaction_fragment);
      layoutIdsByTag.put("layout/gift_card_wallet_fragment_0", R.layout.gift_card_wallet_fragment);
      layoutIdsByTag.put("layout/gift_card_wallet_row_item_0", R.layout.gift_card_wallet_row_item);
      layoutIdsByTag.put("layout/giftcard_detail_shimmer_layout_0", R.layout.giftcard_detail_shimmer_layout);
      layoutIdsByTag.put("layout/giftcard_error_layout_0", R.layout.giftcard_error_layout);
      layoutIdsByTag.put("layout/giftcard_offline_pay_bottomsheet_0", R.layout.giftcard_offline_pay_bottomsheet);
      layoutIdsByTag.put("layout/popup_window_0", R.layout.popup_window);
      layoutIdsByTag.put("layout/row_transaction_history_0", R.layout.row_transaction_history);
      layoutIdsByTag.put("layout/row_transaction_history_item_0", R.layout.row_transaction_history_item);
      layoutIdsByTag.put("layout/select_card_fragment_0", R.layout.select_card_fragment);
      layoutIdsByTag.put("layout/selected_recipent_item_0", R.layout.selected_recipent_item);
      layoutIdsByTag.put("layout/shimmer_card_list_0", R.layout.shimmer_card_list);
      layoutIdsByTag.put("layout/shimmer_gift_card_wallet_card_0", R.layout.shimmer_gift_card_wallet_card);
      layoutIdsByTag.put("layout/shimmer_store_card_0", R.layout.shimmer_store_card);
    }
  }
}
