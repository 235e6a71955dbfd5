/*
 * Resolves a view's binding object from a layout resource id in two steps. First, layoutIds turns
 * the id into a local index; then a switch on that index checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding class. getLayoutId works the
 * other way, from tag to resource id, through LayoutTagLookup. Ids this mapper does not know yield
 * null or 0. The three tables must stay in step, covering the same 36 layouts with the same
 * indices and tag strings.
 */
package com.rp.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ArticleTitleBindingImpl;
import app.ui.binding.AvatarBindingImpl;
import app.ui.binding.CardImageBinding2;
import app.ui.binding.CardImageItemBinding;
import app.ui.binding.CardRowBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.CurrentOrderRowBinding;
import app.ui.binding.CurrentOrdersBinding;
import app.ui.binding.DeliveryTypeItemBinding;
import app.ui.binding.DeliveryTypeLayoutBinding;
import app.ui.binding.EditFormBinding;
import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.HomeBottomBarBindingImpl;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.HomeFragmentBinding2;
import app.ui.binding.ImageRowBinding;
import app.ui.binding.ItemDetailContentBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.MainActivityBindingImpl;
import app.ui.binding.NewsListBindingImpl;
import app.ui.binding.OfferItemBindingImpl;
import app.ui.binding.OfferListBindingImpl;
import app.ui.binding.OrderDetailBinding;
import app.ui.binding.OrderDetailBinding2;
import app.ui.binding.PriceCardBinding;
import app.ui.binding.RecentOrdersBinding;
import app.ui.binding.ShimmerCouponBinding;
import app.ui.binding.ShimmerRowBinding;
import app.ui.binding.SimpleLinearBinding;
import app.ui.binding.SocialFeedContentBinding;
import app.ui.binding.ThumbnailBindingImpl;
import app.ui.binding.TitleSubtitleItemBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.ToolbarHeaderBinding;

import com.danbro.app.R;

import databinding.GamificationBinding;
import databinding.GameRewardsBinding;

/**
 * Maps layout resource ids from this module to their binding classes. Layouts it does not know are
 * handed on to the mappers returned by collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to local indices used by the switch below
  private static final SparseIntArray layoutIds = new SparseIntArray(35);

  static {
    // The local indices 1 to 35 must match the case labels in getDataBinder. SparseIntArray.get returns 0
    // for an unknown id, so 0 is reserved to mean "not in this module".
    layoutIds.put(R.layout.activity_base_home, 1);
    // Indices need not follow the order of the resource ids; SparseIntArray keeps its keys sorted
    // itself and grows past its starting capacity of 35 when the 36th entry is put.
    layoutIds.put(R.layout.bottom_nav_bar, 2);
    layoutIds.put(R.layout.create_tim_wallet_item, 3);
    layoutIds.put(R.layout.error_detail_popup, 4);
    layoutIds.put(R.layout.fragment_home, 5);
    layoutIds.put(R.layout.fragment_more2, 6);
    layoutIds.put(R.layout.fragment_rewards, 7);
    layoutIds.put(R.layout.fragment_shipping_form, 8);
    layoutIds.put(R.layout.home_layout_coupon_shimmer, 9);
    // Each index is unique, and no resource id is put twice, so every layout resolves to exactly
    // one case; a repeated put would silently overwrite the earlier index.
    layoutIds.put(R.layout.home_layout_coupons, 10);
    layoutIds.put(R.layout.home_layout_current_order, 11);
    layoutIds.put(R.layout.home_layout_delivery_type, 12);
    layoutIds.put(R.layout.home_layout_delivery_type_shimmer, 13);
    layoutIds.put(R.layout.home_layout_news, 14);
    layoutIds.put(R.layout.home_layout_offer, 15);
    layoutIds.put(R.layout.home_layout_offer_banner, 16);
    layoutIds.put(R.layout.home_layout_recent_order, 17);
    layoutIds.put(R.layout.home_layout_social_media, 18);
    layoutIds.put(R.layout.home_layout_social_media_shimmer, 19);
    layoutIds.put(R.layout.home_toolbar, 20);
    layoutIds.put(R.layout.item_expiry_points, 21);
    layoutIds.put(R.layout.item_expiry_points_shimmer, 22);
    // Adding a layout takes three edits kept in step: a new index here, a case with the same
    // number in getDataBinder, and a tag entry in LayoutTagLookup.
    layoutIds.put(R.layout.row_coupon_slider, 23);
    layoutIds.put(R.layout.row_current_order, 24);
    layoutIds.put(R.layout.row_current_order_shimmer, 25);
    layoutIds.put(R.layout.row_more, 26);
    layoutIds.put(R.layout.row_news, 27);
    layoutIds.put(R.layout.row_news_shimmer, 28);
    layoutIds.put(R.layout.row_offer, 29);
    layoutIds.put(R.layout.row_offer_shimmer, 30);
    layoutIds.put(R.layout.row_recent_order, 31);
    layoutIds.put(R.layout.row_recent_orders_shimmer, 32);
    layoutIds.put(R.layout.social_media_item, 33);
    layoutIds.put(R.layout.wallet_item_layout, 34);
    // gamification_fragment and fragment_game_rewards take the last two indices, 35 and 36, and
    // their binding classes come from the databinding package rather than app.ui.binding.
    layoutIds.put(R.layout.gamification_fragment, 35);
    layoutIds.put(R.layout.fragment_game_rewards, 36);
  }

  /**
   * Builds a fresh list on each call, with the base adapters mapper from androidx first, then the
   * core, profile and order module mappers; the capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rp.core.DataBinderMapperImpl());
    result.add(new com.rp.profile.DataBinderMapperImpl());
    result.add(new com.tt.order.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resource ids absent from layoutIds come back as 0 from SparseIntArray.get, so they skip
   * straight to the final return null without the view's tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A known layout whose root view has no tag fails
      // with a RuntimeException rather than returning null, so a missing tag is never mistaken for
      // an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: R.layout.fragment_home maps to 5, and case 5 accepts the tag
      // "layout/fragment_home_0" and returns a HomeFragmentBinding; a tag of
      // "layout/fragment_home_1" instead throws IllegalArgumentException.
      switch(localizedLayoutId) {
        // Each case compares with String.equals on the expected string, so a tag that is not a
        // String, or a String with a different suffix, falls through to the exception that names
        // the layout and echoes the received tag.
        case  1: {
          if ("layout/activity_base_home_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          // Ending every case in return or throw keeps control from dropping into the next case.
          throw new IllegalArgumentException("The tag for activity_base_home is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bottom_nav_bar_0".equals(tag)) {
            return new HomeBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_nav_bar is invalid. Received: " + tag);
        }
        // The pairing of layout and binding class is fixed only by this switch, since class names
        // do not follow layout names; for example, create_tim_wallet_item builds an
        // OrderDetailBinding.
        case  3: {
          if ("layout/create_tim_wallet_item_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for create_tim_wallet_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/error_detail_popup_0".equals(tag)) {
            return new TitleSubtitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for error_detail_popup is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_more2_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more2 is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new OrderDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_shipping_form_0".equals(tag)) {
            return new EditFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_form is invalid. Received: " + tag);
        }
        // Shimmer placeholder layouts get bindings of their own, just like the content layouts, so
        // inflating one through this mapper needs its tag set as well.
        case  9: {
          if ("layout/home_layout_coupon_shimmer_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_coupon_shimmer is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/home_layout_coupons_0".equals(tag)) {
            return new ShimmerCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_coupons is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/home_layout_current_order_0".equals(tag)) {
            return new CurrentOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_current_order is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/home_layout_delivery_type_0".equals(tag)) {
            return new HomeFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_delivery_type is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/home_layout_delivery_type_shimmer_0".equals(tag)) {
            return new DeliveryTypeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_delivery_type_shimmer is invalid. Received: " + tag);
        }
        // Classes ending in Impl are built the same way as the rest; every case passes the
        // caller's component and view unchanged to the constructor.
        case  14: {
          if ("layout/home_layout_news_0".equals(tag)) {
            return new NewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_news is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/home_layout_offer_0".equals(tag)) {
            return new OfferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_offer is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/home_layout_offer_banner_0".equals(tag)) {
            return new ThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_offer_banner is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/home_layout_recent_order_0".equals(tag)) {
            return new RecentOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_recent_order is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/home_layout_social_media_0".equals(tag)) {
            return new SocialFeedContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_social_media is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/home_layout_social_media_shimmer_0".equals(tag)) {
            return new ImageRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_social_media_shimmer is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/home_toolbar_0".equals(tag)) {
            return new ToolbarHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_toolbar is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_expiry_points_0".equals(tag)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expiry_points is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_expiry_points_shimmer_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expiry_points_shimmer is invalid. Received: " + tag);
        }
        // Index 23 is reached only for R.layout.row_coupon_slider, because layoutIds holds no
        // other resource id that maps to 23.
        case  23: {
          if ("layout/row_coupon_slider_0".equals(tag)) {
            return new CardImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_coupon_slider is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/row_current_order_0".equals(tag)) {
            return new CurrentOrderRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_current_order is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/row_current_order_shimmer_0".equals(tag)) {
            return new ShimmerRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_current_order_shimmer is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/row_more_0".equals(tag)) {
            return new DeliveryTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_more is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/row_news_0".equals(tag)) {
            return new ArticleTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_news is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/row_news_shimmer_0".equals(tag)) {
            return new AvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_news_shimmer is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/row_offer_0".equals(tag)) {
            return new OfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_offer is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/row_offer_shimmer_0".equals(tag)) {
            return new CardImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_offer_shimmer is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/row_recent_order_0".equals(tag)) {
            return new ItemDetailContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recent_order is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/row_recent_orders_shimmer_0".equals(tag)) {
            return new CardRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recent_orders_shimmer is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/social_media_item_0".equals(tag)) {
            return new SimpleLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for social_media_item is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/wallet_item_layout_0".equals(tag)) {
            return new PriceCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_item_layout is invalid. Received: " + tag);
        }
        // The tag string here must match the one in LayoutTagLookup exactly, or getLayoutId and
        // this switch disagree about gamification_fragment.
        case  35: {
          if ("layout/gamification_fragment_0".equals(tag)) {
            return new GamificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gamification_fragment is invalid. Received: " + tag);
        }
        // Case 36 is the highest index. Every value layoutIds can return, 1 through 36, has a case
        // that returns or throws, so a known id never reaches the null below.
        case  36: {
          if ("layout/fragment_game_rewards_0".equals(tag)) {
            return new GameRewardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_rewards is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids that are not in layoutIds.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array returns
   * null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is checked for a tag; for a known layout, a missing tag on that first view
    // still throws.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so any array that passes the tag check ends in null; none of the
      // 36 layouts is built from multiple views here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Every localId, known or not, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The variable ids are shared app-wide in com.danbro.app.BR; this module names none.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before touching the map, the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Worked example: "layout/row_news_0" yields R.layout.row_news, while "layout/row_news_1" or
    // any other unlisted tag yields 0. tmpVal is null-checked before unboxing so that a miss
    // cannot throw.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the map in a nested class delays building it until the first getLayoutId call, since
   * the JVM initializes a class only on first use.
   */
  private static class LayoutTagLookup {
    /**
     * Must list the same 35 layouts and the same tag strings as layoutIds and the switch in getDataBinder;
     * otherwise getLayoutId and getDataBinder disagree about which layouts exist.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(35);

    static {
      // Keys are the exact tag strings the switch compares against; values are the resource ids,
      // the reverse direction of layoutIds' keys.
      tagToLayoutId.put("layout/activity_base_home_0", R.layout.activity_base_home);
      tagToLayoutId.put("layout/bottom_nav_bar_0", R.layout.bottom_nav_bar);
      tagToLayoutId.put("layout/create_tim_wallet_item_0", R.layout.create_tim_wallet_item);
      tagToLayoutId.put("layout/error_detail_popup_0", R.layout.error_detail_popup);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_more2_0", R.layout.fragment_more2);
      tagToLayoutId.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      tagToLayoutId.put("layout/fragment_shipping_form_0", R.layout.fragment_shipping_form);
      tagToLayoutId.put("layout/home_layout_coupon_shimmer_0", R.layout.home_layout_coupon_shimmer);
      tagToLayoutId.put("layout/home_layout_coupons_0", R.layout.home_layout_coupons);
      tagToLayoutId.put("layout/home_layout_current_order_0", R.layout.home_layout_current_order);
      tagToLayoutId.put("layout/home_layout_delivery_type_0", R.layout.home_layout_delivery_type);
      tagToLayoutId.put("layout/home_layout_delivery_type_shimmer_0", R.layout.home_layout_delivery_type_shimmer);
      tagToLayoutId.put("layout/home_layout_news_0", R.layout.home_layout_news);
      tagToLayoutId.put("layout/home_layout_offer_0", R.layout.home_layout_offer);
      tagToLayoutId.put("layout/home_layout_offer_banner_0", R.layout.home_layout_offer_banner);
      tagToLayoutId.put("layout/home_layout_recent_order_0", R.layout.home_layout_recent_order);
      tagToLayoutId.put("layout/home_layout_social_media_0", R.layout.home_layout_social_media);
      tagToLayoutId.put("layout/home_layout_social_media_shimmer_0", R.layout.home_layout_social_media_shimmer);
      tagToLayoutId.put("layout/home_toolbar_0", R.layout.home_toolbar);
      tagToLayoutId.put("layout/item_expiry_points_0", R.layout.item_expiry_points);
      tagToLayoutId.put("layout/item_expiry_points_shimmer_0", R.layout.item_expiry_points_shimmer);
      tagToLayoutId.put("layout/row_coupon_slider_0", R.layout.row_coupon_slider);
      tagToLayoutId.put("layout/row_current_order_0", R.layout.row_current_order);
      tagToLayoutId.put("layout/row_current_order_shimmer_0", R.layout.row_current_order_shimmer);
      tagToLayoutId.put("layout/row_more_0", R.layout.row_more);
      tagToLayoutId.put("layout/row_news_0", R.layout.row_news);
      tagToLayoutId.put("layout/row_news_shimmer_0", R.layout.row_news_shimmer);
      tagToLayoutId.put("layout/row_offer_0", R.layout.row_offer);
      tagToLayoutId.put("layout/row_offer_shimmer_0", R.layout.row_offer_shimmer);
      tagToLayoutId.put("layout/row_recent_order_0", R.layout.row_recent_order);
      tagToLayoutId.put("layout/row_recent_orders_shimmer_0", R.layout.row_recent_orders_shimmer);
      tagToLayoutId.put("layout/social_media_item_0", R.layout.social_media_item);
      tagToLayoutId.put("layout/wallet_item_layout_0", R.layout.wallet_item_layout);
      tagToLayoutId.put("layout/gamification_fragment_0", R.layout.gamification_fragment);
      // This is the 36th entry. The HashMap's initial capacity of 35 is only a sizing hint and
      // resizes as needed, so lookups stay correct.
      tagToLayoutId.put("layout/fragment_game_rewards_0", R.layout.fragment_game_rewards);
    }
  }
}
