/*
 * Resolves an Android layout resource id and its inflated root view into the matching
 * ViewDataBinding, and maps root tag strings back to layout ids. getDataBinder looks the resource
 * id up in keyToIndex to get a local index from 1 to 242, picks one of five creation methods by
 * blocks of 50, and that method checks the root view's tag before constructing the binding class
 * assigned to that index. getLayoutId answers the reverse question from a separate tag table held
 * in LayoutLookup. The two static tables and the case labels in the creation methods must be kept
 * in step, since each is edited by hand.
 */
package com.tt.order;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityCameraScanBinding;
import app.databinding.ActivityTwoTextBinding;
import app.databinding.AddressBinding;
import app.databinding.AddressFormBinding;
import app.databinding.AddressListBindingImpl;
import app.databinding.AddressSheetBinding;
import app.databinding.AddonsBinding;
import app.databinding.AddonsBinding2;
import app.databinding.BadgeBinding2;
import databinding.BogoCartBinding;
import databinding.CakeCustomizationBinding;
import app.databinding.CakeItemBinding;
import databinding.CakeListBinding;
import databinding.CakeModule;
import app.databinding.CardBinding2;
import app.databinding.CardContainerBinding;
import app.databinding.CardContainerBindingImpl;
import app.databinding.CardEditBinding;
import app.databinding.CardGridBinding2;
import app.databinding.CardImageBindingImpl;
import app.databinding.CardImageBinding4;
import app.databinding.CardItemBinding2;
import app.databinding.CardItemBinding3;
import app.databinding.CardItemBinding4;
import app.databinding.CartFragmentBinding;
import app.databinding.CartHeaderBinding;
import databinding.CartSnackbarBinding;
import app.databinding.CartSummaryBinding;
import app.databinding.CategoryBinding;
import app.databinding.CategoryListBinding;
import databinding.ComboItemListBinding;
import databinding.ComboSelectionBinding;
import databinding.ComboStepBinding;
import databinding.ConfirmAddressSheetBinding;
import databinding.ContactDetailsBinding;
import app.databinding.ContactHeaderBinding;
import databinding.CouponItemListBinding;
import databinding.CouponPagerBinding;
import app.databinding.CouponToolbarBinding;
import app.databinding.CoordinatorBinding;
import databinding.CrossProductAddBinding;
import app.databinding.CrossProductBinding;
import databinding.CustomSnackbarBinding;
import databinding.CustomisedAddonsBinding;
import databinding.CustomizeAddonsBinding;
import databinding.DataComponent;
import databinding.DeliveryCouponsBinding;
import databinding.DeliverySplashBinding;
import app.databinding.DetailBinding;
import app.databinding.DetailBindingImpl;
import app.databinding.DetailHeaderBinding;
import app.databinding.DetailHeaderBinding2;
import app.databinding.DetailItemBindingImpl;
import databinding.DineFragmentBinding;
import app.databinding.DividerBindingImpl;
import app.databinding.DottedLineLayoutBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.EmptyStateBinding4;
import databinding.ErrorLayoutBinding;
import databinding.EwalletPaymentBinding;
import databinding.FaqCategoryItemBinding;
import databinding.FaqCategoryQuesBinding;
import databinding.FaqDetailBinding;
import databinding.FaqItemBinding;
import databinding.FaqLayoutBinding;
import databinding.FaqQuestBinding;
import databinding.FavoritesErrorBinding;
import databinding.FavoritesItemBinding;
import app.databinding.FavouritesBinding;
import app.databinding.FavouritesBinding2;
import app.databinding.FavouritesFragmentBinding;
import databinding.FavouritesScreenBinding;
import app.databinding.FormEditBinding;
import databinding.FoodieCartItemBinding;
import databinding.FoodieCartSnackbarBinding;
import app.databinding.FragmentFormBinding;
import app.databinding.HeaderBinding2;
import app.databinding.ImageCardBindingImpl;
import app.databinding.ImageRowBinding;
import app.databinding.ItemActionBinding;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemCardBinding5;
import app.databinding.ItemCardBinding6;
import app.databinding.ItemDetailBinding3;
import app.databinding.ItemInfoBinding;
import app.databinding.ItemListBinding;
import app.databinding.ItemPriceSummaryBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.LabelItemBinding;
import app.databinding.LabelPairBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.ListPanelBinding2;
import app.databinding.ListPanelBinding3;
import app.databinding.ListTitleBinding;
import app.databinding.ListViewBinding;
import databinding.LocationItemBinding;
import databinding.MenuHeadingCategoryBinding;
import app.databinding.MenuItemBinding2;
import app.databinding.MenuItemBinding3;
import databinding.MenuPreviousCustomizableBinding;
import databinding.MenuServedByBinding;
import databinding.MyAddressShimmerBinding;
import databinding.MyAddressShimmerFinalBinding;
import databinding.NewStoreDetailBinding;
import app.databinding.PastOrderListBinding;
import app.databinding.NotificationShimmerBinding;
import databinding.NutritionBinding;
import databinding.NutritionNewBinding;
import databinding.OfferBarcodeBinding;
import databinding.OfferCustomDialogBinding;
import databinding.OfferDeliveryTypeBinding;
import databinding.OfferDetailBinding;
import databinding.OfferDetailShimmerBinding;
import databinding.OfferFragmentBinding;
import app.databinding.OrderAddonsBinding;
import app.databinding.OrderDetailBinding12;
import app.databinding.OrderDetailBinding13;
import app.databinding.OrderDetailBinding16;
import app.databinding.OrderDetailBinding18;
import app.databinding.OrderDetailBinding19;
import app.databinding.OrderDetailBinding2;
import app.databinding.OrderDetailBinding21;
import app.databinding.OrderDetailBinding22;
import app.databinding.OrderDetailBinding3;
import app.databinding.OrderDetailBinding4;
import app.databinding.OrderDetailBinding6;
import app.databinding.OrderDetailBinding9;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.OrderDetailBindingImpl2;
import app.databinding.OrderDetailBindingImpl3;
import databinding.OrderDetailFragmentBinding;
import app.databinding.OrderEditBinding;
import app.databinding.OrderEmptyBinding;
import app.databinding.OrderFormBindingImpl;
import app.databinding.OrderHeaderBinding;
import app.databinding.OrderHeaderBinding2;
import app.databinding.OrderInfoBinding;
import app.databinding.OrderListBinding2;
import app.databinding.OrderListItemBinding;
import app.databinding.OrderMainBinding;
import app.databinding.OrderMenuBinding;
import app.databinding.OrderStatusBinding3;
import app.databinding.OrderStatusBinding4;
import app.databinding.OrderSummaryBinding2;
import app.databinding.OrderSummaryBinding3;
import app.databinding.OrderSummaryBindingImpl;
import databinding.OrdersListBinding;
import app.databinding.PastOrderActivityBinding;
import app.databinding.PastOrderDetailBinding;
import app.databinding.PastOrderItemBinding;
import app.databinding.PastOrderSectionBinding;
import app.databinding.PaymentFormBinding2;
import app.databinding.PaymentFormBinding3;
import app.databinding.PaymentItemBinding;
import databinding.PaymentWaitDialogBinding;
import databinding.PickupFragmentBinding;
import app.databinding.PickupGuideBinding;
import databinding.PickupHeaderBinding;
import databinding.PickupMapItemStoreBinding;
import app.databinding.PriceInfoBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductDetailBinding2;
import app.databinding.ProductDetailBinding5;
import app.databinding.ProductGridBinding;
import databinding.ProductVariantsBinding;
import app.databinding.ProfileScrollBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.ProgressListBinding;
import databinding.PurchaseItemBinding;
import databinding.PurchasedItemsBinding;
import databinding.ReceiptFreeProductBinding;
import databinding.RecommendedShimmerBinding;
import app.databinding.RecyclerListBinding3;
import databinding.RowNutritionBinding;
import databinding.RowOfferBinding;
import databinding.RowPastOrderBinding;
import databinding.SavedCardsBinding;
import databinding.ScheduleTimeItemBinding;
import app.databinding.ScratchTicketBinding2;
import app.databinding.ScratchTicketBinding3;
import app.databinding.ScrollDetailBindingImpl;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchHeaderBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.ServiceInfoBinding;
import app.databinding.ShimmerBindingImpl;
import app.databinding.ShimmerCategoryBinding;
import app.databinding.ShimmerFormBinding;
import app.databinding.ShimmerLayoutBinding;
import app.databinding.ShimmerListBinding3;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.SimpleListBinding;
import app.databinding.SingleTextBinding;
import app.databinding.StatusBinding;
import databinding.StoreAmenitiesBinding;
import databinding.StoreDetailFragmentBinding;
import app.databinding.StoreMapBinding;
import app.databinding.StoreMenuBinding;
import app.databinding.SummaryBinding3;
import app.databinding.SwitchPanelBinding;
import app.databinding.TextLabelBinding;
import app.databinding.TextRowBinding;
import app.databinding.TimePickerDialogBindingImpl;
import app.databinding.TitleBarBindingImpl;
import app.databinding.TitleBindingImpl;
import app.databinding.TitleTextBinding2;
import app.databinding.TwoTextBinding4;
import app.databinding.WebContentBinding;
import app.databinding.WebDetailBinding;
import app.databinding.WebPageBinding6;
import com.danbro.app.R;

/**
 * Extends the androidx DataBinderMapper base and overrides its lookup methods at the bottom of the
 * class. There is no instance state: both lookup tables are static and filled once, so every
 * instance shares them and no call changes them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id from R.layout to a dense local index starting at 1.
   * SparseIntArray.get returns 0 for a key that was never put, and getDataBinder reads 0 as "not a
   * layout listed here", so index 0 must never be assigned. The table is filled in the static
   * initializer below, which runs before any method of the class can be called.
   */
  private static final SparseIntArray keyToIndex = new SparseIntArray(213);

  static {
    // Index 1 opens the first block: indices 1 to 50 give (i - 1) / 50 equal to 0, so this entry
    // through the one at index 50 are all built in createBindingGroup1.
    keyToIndex.put(R.layout.about_us_layout, 1);
    // The number given here is the case label that the block's creation method switches on.
    // Renumbering an entry without moving its case sends the view to another layout's case, whose
    // tag check then fails with IllegalArgumentException.
    keyToIndex.put(R.layout.activity_feed_back, 2);
    keyToIndex.put(R.layout.activity_find_location, 3);
    keyToIndex.put(R.layout.activity_home, 4);
    keyToIndex.put(R.layout.add_address_fragment, 5);
    keyToIndex.put(R.layout.add_address_sheet, 6);
    keyToIndex.put(R.layout.add_item_button_layout, 7);
    keyToIndex.put(R.layout.addon_cake_customize, 8);
    keyToIndex.put(R.layout.addons_add_item_button_layout, 9);
    keyToIndex.put(R.layout.addons_item_layout, 10);
    keyToIndex.put(R.layout.addons_item_menu_layout, 11);
    keyToIndex.put(R.layout.address_list_fragment, 12);
    keyToIndex.put(R.layout.address_list_item, 13);
    keyToIndex.put(R.layout.amenities_store_item_layout, 14);
    keyToIndex.put(R.layout.brand_item_heading_layout, 15);
    keyToIndex.put(R.layout.brands_item_layout, 16);
    keyToIndex.put(R.layout.brands_shimmer_item, 17);
    keyToIndex.put(R.layout.cake_add_add_button_layout, 18);
    keyToIndex.put(R.layout.cake_addons_add_button_layout, 19);
    keyToIndex.put(R.layout.cake_category_heading_item, 20);
    keyToIndex.put(R.layout.cake_category_item, 21);
    keyToIndex.put(R.layout.cake_image_slider, 22);
    keyToIndex.put(R.layout.cake_item_list, 23);
    keyToIndex.put(R.layout.cake_menu_list, 24);
    keyToIndex.put(R.layout.cake_menu_shimmer, 25);
    keyToIndex.put(R.layout.cake_product_item, 26);
    keyToIndex.put(R.layout.cake_variant_item, 27);
    keyToIndex.put(R.layout.cake_variant_layout, 28);
    keyToIndex.put(R.layout.car_plate_number_dialog, 29);
    keyToIndex.put(R.layout.car_plate_number_row, 30);
    keyToIndex.put(R.layout.cart_add_note, 31);
    keyToIndex.put(R.layout.cart_body, 32);
    keyToIndex.put(R.layout.cart_coupons_header_layout, 33);
    keyToIndex.put(R.layout.cart_footer, 34);
    keyToIndex.put(R.layout.cart_header_layout, 35);
    keyToIndex.put(R.layout.cart_new_layout, 36);
    keyToIndex.put(R.layout.cart_snackbar_layout, 37);
    keyToIndex.put(R.layout.category_dialog_item_layout, 38);
    keyToIndex.put(R.layout.category_fragment, 39);
    keyToIndex.put(R.layout.category_item_layout, 40);
    keyToIndex.put(R.layout.category_popup_fragment, 41);
    keyToIndex.put(R.layout.category_shimmer, 42);
    keyToIndex.put(R.layout.category_shimmer_item, 43);
    keyToIndex.put(R.layout.combo_food_customizable_layout, 44);
    keyToIndex.put(R.layout.combo_item_list, 45);
    keyToIndex.put(R.layout.combo_product_varient_item_layout, 46);
    keyToIndex.put(R.layout.combo_selection_fragment, 47);
    keyToIndex.put(R.layout.combo_step_layout, 48);
    keyToIndex.put(R.layout.confirm_address_fragment, 49);
    // Index 50 is the last of the first block: (50 - 1) / 50 is 0, so getDataBinder still sends it
    // to createBindingGroup1.
    keyToIndex.put(R.layout.confirm_address_sheet, 50);
    // Index 51 starts the second block: (51 - 1) / 50 is 1, so this entry and the next 49 are
    // built in createBindingGroup2.
    keyToIndex.put(R.layout.contact_us_layout, 51);
    keyToIndex.put(R.layout.coupon_desc_bottom_sheet, 52);
    keyToIndex.put(R.layout.coupon_details, 53);
    keyToIndex.put(R.layout.coupon_item_list, 54);
    keyToIndex.put(R.layout.coupon_list_fragment, 55);
    keyToIndex.put(R.layout.coupon_pager_activity, 56);
    keyToIndex.put(R.layout.coupons_shimmer_item, 57);
    keyToIndex.put(R.layout.cross_product_add_item_button_layout, 58);
    keyToIndex.put(R.layout.cross_sell_recommended_item_layout, 59);
    keyToIndex.put(R.layout.custom_snackbar_cod, 60);
    keyToIndex.put(R.layout.customised_addons_add_item_button_layout, 61);
    keyToIndex.put(R.layout.customize_addons_layout, 62);
    keyToIndex.put(R.layout.delivery_coupons_item_layout, 63);
    keyToIndex.put(R.layout.delivery_recommended_item_layout, 64);
    keyToIndex.put(R.layout.dialog_barcode, 65);
    keyToIndex.put(R.layout.dialog_term_condtion, 66);
    // Worked example for the middle of a block: index 67 gives (67 - 1) / 50 = 1, so
    // createBindingGroup2 receives 67 and its case 67 checks for the tag "layout/dine_fragment_0".
    keyToIndex.put(R.layout.dine_fragment, 67);
    keyToIndex.put(R.layout.dine_no_menu_found_layout, 68);
    keyToIndex.put(R.layout.empty_row_item, 69);
    keyToIndex.put(R.layout.error_address_include, 70);
    keyToIndex.put(R.layout.error_layout, 71);
    keyToIndex.put(R.layout.faq_ans_fragment, 72);
    keyToIndex.put(R.layout.faq_category_item, 73);
    keyToIndex.put(R.layout.faq_category_ques_item, 74);
    keyToIndex.put(R.layout.faq_detail_fragment, 75);
    keyToIndex.put(R.layout.faq_item, 76);
    keyToIndex.put(R.layout.faq_layout, 77);
    keyToIndex.put(R.layout.faq_quest, 78);
    keyToIndex.put(R.layout.favorites_error_layout, 79);
    keyToIndex.put(R.layout.favorites_item, 80);
    keyToIndex.put(R.layout.favourites_shimmer_layout, 81);
    keyToIndex.put(R.layout.fnb_more_layout, 82);
    keyToIndex.put(R.layout.foodie_cart_item_layout, 83);
    keyToIndex.put(R.layout.foodie_cart_snackbar_layout, 84);
    keyToIndex.put(R.layout.fragment_all_store, 85);
    keyToIndex.put(R.layout.fragment_b_o_g_o_offer_detail_screen, 86);
    keyToIndex.put(R.layout.fragment_cake_customization, 87);
    keyToIndex.put(R.layout.fragment_cake_list, 88);
    keyToIndex.put(R.layout.fragment_confirm_pin_code, 89);
    keyToIndex.put(R.layout.fragment_contact_details, 90);
    keyToIndex.put(R.layout.fragment_coupon, 91);
    keyToIndex.put(R.layout.fragment_coupon_detail, 92);
    keyToIndex.put(R.layout.fragment_delivery_splash, 93);
    keyToIndex.put(R.layout.fragment_dine_home, 94);
    keyToIndex.put(R.layout.fragment_faq_category_ques, 95);
    keyToIndex.put(R.layout.fragment_faq_ques, 96);
    keyToIndex.put(R.layout.fragment_favorites_screen, 97);
    keyToIndex.put(R.layout.fragment_feed_back, 98);
    keyToIndex.put(R.layout.fragment_menu_description, 99);
    // Index 100 stays in the second block, since (100 - 1) / 50 is 1; the next entry, at 101,
    // gives 2 and moves to createBindingGroup3.
    keyToIndex.put(R.layout.fragment_menu_home, 100);
    keyToIndex.put(R.layout.fragment_new_store_detail, 101);
    keyToIndex.put(R.layout.fragment_notification, 102);
    keyToIndex.put(R.layout.fragment_order_detail, 103);
    keyToIndex.put(R.layout.fragment_past_order, 104);
    keyToIndex.put(R.layout.fragment_past_order_detail, 105);
    keyToIndex.put(R.layout.fragment_pickup_home, 106);
    keyToIndex.put(R.layout.fragment_pickup_layout, 107);
    keyToIndex.put(R.layout.fragment_pickup_store_map, 108);
    // Index 109 gives (109 - 1) / 50 = 2, so it is built in createBindingGroup3; the tag literal
    // in that case repeats the layout name exactly as spelled in R.layout, and the two must stay
    // identical.
    keyToIndex.put(R.layout.fragment_scan_trasaction, 109);
    keyToIndex.put(R.layout.fragment_store_detail, 110);
    keyToIndex.put(R.layout.header_view, 111);
    keyToIndex.put(R.layout.item_allergies, 112);
    keyToIndex.put(R.layout.item_available_coupons, 113);
    keyToIndex.put(R.layout.item_bogo_cart, 114);
    keyToIndex.put(R.layout.item_bogo_coupon_view, 115);
    keyToIndex.put(R.layout.item_location, 116);
    keyToIndex.put(R.layout.item_normal_view, 117);
    keyToIndex.put(R.layout.item_order, 118);
    keyToIndex.put(R.layout.item_order_detail, 119);
    keyToIndex.put(R.layout.item_orders_list, 120);
    keyToIndex.put(R.layout.item_purchased_items, 121);
    keyToIndex.put(R.layout.item_saved_cards, 122);
    keyToIndex.put(R.layout.item_store, 123);
    keyToIndex.put(R.layout.layout_fragment_offer_detail_screen, 124);
    keyToIndex.put(R.layout.layout_news_detail_shimmer, 125);
    keyToIndex.put(R.layout.layout_offer_barcode, 126);
    keyToIndex.put(R.layout.layout_offer_custom_dialog, 127);
    keyToIndex.put(R.layout.layout_product_recycler, 128);
    keyToIndex.put(R.layout.layout_receipt_free_product, 129);
    keyToIndex.put(R.layout.layout_row_nutrition, 130);
    keyToIndex.put(R.layout.layout_row_offer, 131);
    keyToIndex.put(R.layout.layout_shimmer_bogo_detail, 132);
    keyToIndex.put(R.layout.layout_shimmer_store_detial, 133);
    keyToIndex.put(R.layout.layout_view_receipt, 134);
    keyToIndex.put(R.layout.main_row_category, 135);
    keyToIndex.put(R.layout.manage_address_include, 136);
    keyToIndex.put(R.layout.menu_coupon_list_item, 137);
    keyToIndex.put(R.layout.menu_customizable_layout, 138);
    keyToIndex.put(R.layout.menu_fragment, 139);
    keyToIndex.put(R.layout.menu_item_heading_category_layout, 140);
    keyToIndex.put(R.layout.menu_item_heading_layout, 141);
    keyToIndex.put(R.layout.menu_item_product_layout, 142);
    keyToIndex.put(R.layout.menu_item_recommended_recyclerview, 143);
    keyToIndex.put(R.layout.menu_previous_customizable_layout, 144);
    keyToIndex.put(R.layout.menu_served_by_layout, 145);
    keyToIndex.put(R.layout.my_address_shimmer_layout, 146);
    keyToIndex.put(R.layout.my_address_shimmer_layout_final, 147);
    keyToIndex.put(R.layout.my_ewallet_item_payment_layout, 148);
    keyToIndex.put(R.layout.nearby_store_header_layout, 149);
    // Index 150 closes the third block; createBindingGroup3 holds cases 101 through 150 and
    // nothing else.
    keyToIndex.put(R.layout.news_detail_screen_news, 150);
    // Indices 151 to 200 give (i - 1) / 50 equal to 3 and are built in createBindingGroup4.
    keyToIndex.put(R.layout.news_item, 151);
    keyToIndex.put(R.layout.news_layout, 152);
    keyToIndex.put(R.layout.no_menu_found_layout, 153);
    keyToIndex.put(R.layout.no_store_found_new_layout, 154);
    keyToIndex.put(R.layout.notification_shimmer, 155);
    keyToIndex.put(R.layout.nutrition_fragment, 156);
    keyToIndex.put(R.layout.nutrition_fragment_new, 157);
    keyToIndex.put(R.layout.offer_delivery_type_popup_fragment, 158);
    keyToIndex.put(R.layout.offer_detail_shimmer_layout, 159);
    keyToIndex.put(R.layout.offer_fragment, 160);
    keyToIndex.put(R.layout.order_detail_bottom_sheet, 161);
    keyToIndex.put(R.layout.other_payments_item_payment_layout, 162);
    keyToIndex.put(R.layout.past_order_detail_header_view, 163);
    keyToIndex.put(R.layout.past_order_detail_include, 164);
    keyToIndex.put(R.layout.past_order_shimmer_layout, 165);
    keyToIndex.put(R.layout.past_order_shimmer_pre, 166);
    keyToIndex.put(R.layout.pastorder_error_layout, 167);
    keyToIndex.put(R.layout.payment_option_fragment, 168);
    // Index 169 gives (169 - 1) / 50 = 3, so createBindingGroup4 handles it; its tag literal is
    // "layout/paymentwait_dialog_0", the layout name plus the "_0" suffix that every case here
    // expects.
    keyToIndex.put(R.layout.paymentwait_dialog, 169);
    keyToIndex.put(R.layout.pickup_fragment, 170);
    keyToIndex.put(R.layout.pickup_header, 171);
    keyToIndex.put(R.layout.pickup_item_store, 172);
    keyToIndex.put(R.layout.pickup_map_item_store, 173);
    keyToIndex.put(R.layout.pickup_order_guide, 174);
    keyToIndex.put(R.layout.pickup_schedule_timer_fragment, 175);
    keyToIndex.put(R.layout.pickup_stores_item, 176);
    keyToIndex.put(R.layout.pickup_stores_shimmer_item, 177);
    keyToIndex.put(R.layout.post_payment_layout, 178);
    keyToIndex.put(R.layout.preferred_payments_item_layout, 179);
    keyToIndex.put(R.layout.prod_desc_bottom_sheet, 180);
    keyToIndex.put(R.layout.product_varient_item_layout, 181);
    keyToIndex.put(R.layout.product_varients_layout, 182);
    keyToIndex.put(R.layout.program_item_list, 183);
    keyToIndex.put(R.layout.purchase_item_layout, 184);
    keyToIndex.put(R.layout.recommended_add_item_button_layout, 185);
    keyToIndex.put(R.layout.recommened_shimmer_item, 186);
    keyToIndex.put(R.layout.redeemed_item, 187);
    keyToIndex.put(R.layout.refer_popup_fragment, 188);
    keyToIndex.put(R.layout.row_bogo_offer_detail, 189);
    keyToIndex.put(R.layout.row_item_allergies, 190);
    keyToIndex.put(R.layout.row_item_dietary, 191);
    keyToIndex.put(R.layout.row_notification, 192);
    keyToIndex.put(R.layout.row_notification_item, 193);
    keyToIndex.put(R.layout.row_offer, 194);
    keyToIndex.put(R.layout.row_past_order, 195);
    keyToIndex.put(R.layout.row_product_tem, 196);
    keyToIndex.put(R.layout.saved_address_search_item, 197);
    keyToIndex.put(R.layout.schedule_time_fragment_layout, 198);
    // The double underscore in this layout name is part of the resource name, so the tag literal
    // in case 199 and the key in LayoutLookup both carry it as well; dropping it in one place
    // alone breaks that lookup.
    keyToIndex.put(R.layout.schedule_time_item__layout, 199);
    keyToIndex.put(R.layout.search_filter_layout, 200);
    // From 201 onward the block number is 4, so this entry and all later ones up to index 250 are
    // served by createBindingGroup5.
    keyToIndex.put(R.layout.search_layout, 201);
    keyToIndex.put(R.layout.shimmer_category_name_cake, 202);
    keyToIndex.put(R.layout.shimmer_main_category_item_layout, 203);
    keyToIndex.put(R.layout.shimmer_saved_cards, 204);
    keyToIndex.put(R.layout.shimmer_support, 205);
    keyToIndex.put(R.layout.shipping_address_sheet, 206);
    keyToIndex.put(R.layout.store_amenities_recyclerview, 207);
    keyToIndex.put(R.layout.store_detail_bottom_sheet, 208);
    keyToIndex.put(R.layout.store_detail_row_header, 209);
    keyToIndex.put(R.layout.store_search_layout, 210);
    keyToIndex.put(R.layout.t_n_c_layout, 211);
    keyToIndex.put(R.layout.wallet_option_point_balance, 212);
    // Index 213 ends the alphabetical run; the entries after it are not in name order, which does
    // not matter because lookups go by key and only the index decides the block and the case.
    keyToIndex.put(R.layout.wallet_option_stamp, 213);
    // A new layout takes the next free index; it also needs a case with the same number in the
    // creation method for its block and a tag entry in LayoutLookup, otherwise getDataBinder
    // returns null or getLayoutId returns 0 for it.
    keyToIndex.put(R.layout.cart_item_layout, 214);
    keyToIndex.put(R.layout.product_group_item, 215);
    keyToIndex.put(R.layout.recycler_panel, 216);
    keyToIndex.put(R.layout.cover_flow_home, 217);
    keyToIndex.put(R.layout.icon_row, 218);
    keyToIndex.put(R.layout.live_order_item, 219);
    keyToIndex.put(R.layout.two_text_base, 220);
    // Index 221 gives (221 - 1) / 50 = 4, so it is built in createBindingGroup5 like every entry
    // from 201 to 242.
    keyToIndex.put(R.layout.my_card_fragment, 221);
    keyToIndex.put(R.layout.avatar_2, 222);
    keyToIndex.put(R.layout.card_panel_res, 223);
    keyToIndex.put(R.layout.cart_button_snackbar_screen, 224);
    keyToIndex.put(R.layout.coupon_layout, 225);
    keyToIndex.put(R.layout.coupon_shimmer_res, 226);
    keyToIndex.put(R.layout.customise_header_item, 227);
    keyToIndex.put(R.layout.divider_layout, 228);
    keyToIndex.put(R.layout.fragment_menu, 229);
    keyToIndex.put(R.layout.fragment_menu_detail, 230);
    keyToIndex.put(R.layout.fragment_offers, 231);
    keyToIndex.put(R.layout.fragment_pickup_store_list, 232);
    keyToIndex.put(R.layout.guideline_text, 233);
    keyToIndex.put(R.layout.image_slider, 234);
    keyToIndex.put(R.layout.inflated_layout, 235);
    keyToIndex.put(R.layout.profile_header, 236);
    keyToIndex.put(R.layout.relative_image, 237);
    keyToIndex.put(R.layout.order_list_item, 238);
    keyToIndex.put(R.layout.summary_detail, 239);
    keyToIndex.put(R.layout.notification_group_item, 240);
    keyToIndex.put(R.layout.card_item, 241);
    // Index 242 is the highest in use and gives block (242 - 1) / 50 = 4, the last one
    // getDataBinder dispatches. An index of 251 or more would give block 5, which has no case, and
    // getDataBinder would return null for it.
    keyToIndex.put(R.layout.order_item_layout, 242);
  }

  /**
   * Builds the binding for local indices 1 to 50; layoutId here is the local index from
   * keyToIndex, not the resource id. Each case accepts one exact tag, "layout/<name>_0", and
   * otherwise throws IllegalArgumentException naming the layout and the tag received, so a view
   * inflated from a different layout is caught here rather than bound by the wrong class. tag is
   * never null when called from getDataBinder, which rejects a null tag first.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch (layoutId) {
      // equals is called on the string literal, not on tag, so a tag that is not a String (an
      // Integer set by other code, say) simply fails the match and reaches the exception below
      // instead of causing a ClassCastException.
      case 1: {
        if ("layout/about_us_layout_0".equals(tag)) {
          // The binding receives the component and the root view; the object returned here goes
          // back unchanged through getDataBinder to its caller.
          return new DataComponent(component, view);
        }
        // The message joins the tag with +, so a non-String tag appears through its toString. For
        // example, a root tagged "layout/about_us_layout_1" would end here with exactly that text
        // after "Received: ".
        throw new IllegalArgumentException("The tag for about_us_layout is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          // Which binding class is built for a layout is decided only by the constructor written
          // in its case; the class name need not resemble the layout name, so a change of class
          // for a layout is made here and nowhere else in this file.
          return new WebDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_find_location_0".equals(tag)) {
          return new CakeModule(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_location is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_home_0".equals(tag)) {
          return new CoordinatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/add_address_fragment_0".equals(tag)) {
          return new FragmentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_address_fragment is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/add_address_sheet_0".equals(tag)) {
          return new CardContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_address_sheet is invalid. Received: " + tag);
      }
      // Example of a mismatch: if the view passed in was inflated from cart_footer but the
      // resource id given maps to 7, this case sees "layout/cart_footer_0", fails the comparison
      // and throws, since the tag check belongs to index 7 only.
      case 7: {
        if ("layout/add_item_button_layout_0".equals(tag)) {
          return new ProgressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_item_button_layout is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/addon_cake_customize_0".equals(tag)) {
          return new CakeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for addon_cake_customize is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/addons_add_item_button_layout_0".equals(tag)) {
          return new ItemActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for addons_add_item_button_layout is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/addons_item_layout_0".equals(tag)) {
          return new OrderDetailBinding18(component, view);
        }
        throw new IllegalArgumentException("The tag for addons_item_layout is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/addons_item_menu_layout_0".equals(tag)) {
          return new AddonsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for addons_item_menu_layout is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/address_list_fragment_0".equals(tag)) {
          return new AddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_list_fragment is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/address_list_item_0".equals(tag)) {
          return new PastOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_list_item is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/amenities_store_item_layout_0".equals(tag)) {
          return new OrderHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for amenities_store_item_layout is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/brand_item_heading_layout_0".equals(tag)) {
          return new TitleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_item_heading_layout is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/brands_item_layout_0".equals(tag)) {
          return new CategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brands_item_layout is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/brands_shimmer_item_0".equals(tag)) {
          return new ShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brands_shimmer_item is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/cake_add_add_button_layout_0".equals(tag)) {
          return new ItemSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cake_add_add_button_layout is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/cake_addons_add_button_layout_0".equals(tag)) {
          return new BadgeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cake_addons_add_button_layout is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/cake_category_heading_item_0".equals(tag)) {
          return new PriceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cake_category_heading_item is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/cake_category_item_0".equals(tag)) {
          return new EmptyStateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cake_category_item is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/cake_image_slider_0".equals(tag)) {
          return new CardImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cake_image_slider is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/cake_item_list_0".equals(tag)) {
          return new DetailHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cake_item_list is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/cake_menu_list_0".equals(tag)) {
          return new ListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cake_menu_list is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/cake_menu_shimmer_0".equals(tag)) {
          return new ShimmerCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cake_menu_shimmer is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/cake_product_item_0".equals(tag)) {
          return new SimpleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cake_product_item is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/cake_variant_item_0".equals(tag)) {
          return new OrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cake_variant_item is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/cake_variant_layout_0".equals(tag)) {
          return new ListTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cake_variant_layout is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/car_plate_number_dialog_0".equals(tag)) {
          return new ProductGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for car_plate_number_dialog is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/car_plate_number_row_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_plate_number_row is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/cart_add_note_0".equals(tag)) {
          return new SearchBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_add_note is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/cart_body_0".equals(tag)) {
          return new OrderDetailBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_body is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/cart_coupons_header_layout_0".equals(tag)) {
          return new SimpleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_coupons_header_layout is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/cart_footer_0".equals(tag)) {
          return new CartSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_footer is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/cart_header_layout_0".equals(tag)) {
          return new OrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_header_layout is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/cart_new_layout_0".equals(tag)) {
          return new CartFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_new_layout is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/cart_snackbar_layout_0".equals(tag)) {
          return new CartSnackbarBinding(component, view);
        }
        // Like every other throw in these methods, this one ends the lookup for the whole
        // getDataBinder call; no fallback to another case or to another block is attempted.
        throw new IllegalArgumentException("The tag for cart_snackbar_layout is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/category_dialog_item_layout_0".equals(tag)) {
          return new LabelPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_dialog_item_layout is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/category_fragment_0".equals(tag)) {
          return new StoreMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/category_item_layout_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item_layout is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/category_popup_fragment_0".equals(tag)) {
          return new ProgressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_popup_fragment is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/category_shimmer_0".equals(tag)) {
          return new ShimmerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for category_shimmer is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/category_shimmer_item_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_shimmer_item is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/combo_food_customizable_layout_0".equals(tag)) {
          return new ListPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for combo_food_customizable_layout is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/combo_item_list_0".equals(tag)) {
          return new ComboItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for combo_item_list is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/combo_product_varient_item_layout_0".equals(tag)) {
          return new AddonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for combo_product_varient_item_layout is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/combo_selection_fragment_0".equals(tag)) {
          return new ComboSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for combo_selection_fragment is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/combo_step_layout_0".equals(tag)) {
          return new ComboStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for combo_step_layout is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/confirm_address_fragment_0".equals(tag)) {
          return new AddressSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_address_fragment is invalid. Received: " + tag);
      }
      // Case 50 is the last label in this switch; index 51 belongs to createBindingGroup2, so a
      // case 51 written here would never be reached through getDataBinder.
      case 50: {
        if ("layout/confirm_address_sheet_0".equals(tag)) {
          return new ConfirmAddressSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_address_sheet is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId lies outside 1 to 50. getDataBinder's block arithmetic never
    // passes such a value, but a direct call would get null rather than an exception.
    return null;
  }

  /**
   * Same contract as createBindingGroup1 for local indices 51 to 100: an exact tag builds the
   * binding, any other non-null tag throws IllegalArgumentException, and an index outside the
   * block yields null.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch (layoutId) {
      // Case 51 is the first index whose block number (51 - 1) / 50 equals 1, which is why this
      // switch starts here.
      case 51: {
        if ("layout/contact_us_layout_0".equals(tag)) {
          return new OrderEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_layout is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/coupon_desc_bottom_sheet_0".equals(tag)) {
          return new ScratchTicketBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_desc_bottom_sheet is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/coupon_details_0".equals(tag)) {
          return new OrderSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_details is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/coupon_item_list_0".equals(tag)) {
          return new CouponItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_item_list is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/coupon_list_fragment_0".equals(tag)) {
          return new OrderDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list_fragment is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/coupon_pager_activity_0".equals(tag)) {
          return new CouponPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_pager_activity is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/coupons_shimmer_item_0".equals(tag)) {
          return new ShimmerLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupons_shimmer_item is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/cross_product_add_item_button_layout_0".equals(tag)) {
          return new CrossProductAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cross_product_add_item_button_layout is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/cross_sell_recommended_item_layout_0".equals(tag)) {
          return new CrossProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cross_sell_recommended_item_layout is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/custom_snackbar_cod_0".equals(tag)) {
          return new CustomSnackbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_snackbar_cod is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/customised_addons_add_item_button_layout_0".equals(tag)) {
          return new CustomisedAddonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customised_addons_add_item_button_layout is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/customize_addons_layout_0".equals(tag)) {
          return new CustomizeAddonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for customize_addons_layout is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/delivery_coupons_item_layout_0".equals(tag)) {
          return new DeliveryCouponsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_coupons_item_layout is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/delivery_recommended_item_layout_0".equals(tag)) {
          return new OrderDetailBinding21(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_recommended_item_layout is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_barcode_0".equals(tag)) {
          return new ScratchTicketBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_barcode is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_term_condtion_0".equals(tag)) {
          return new WebContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_term_condtion is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dine_fragment_0".equals(tag)) {
          return new DineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_fragment is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dine_no_menu_found_layout_0".equals(tag)) {
          return new OrderEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_no_menu_found_layout is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/empty_row_item_0".equals(tag)) {
          return new DividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_row_item is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/error_address_include_0".equals(tag)) {
          return new ContactHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_address_include is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/error_layout_0".equals(tag)) {
          return new ErrorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/faq_ans_fragment_0".equals(tag)) {
          return new FavouritesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_ans_fragment is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/faq_category_item_0".equals(tag)) {
          return new FaqCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_category_item is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/faq_category_ques_item_0".equals(tag)) {
          return new FaqCategoryQuesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_category_ques_item is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/faq_detail_fragment_0".equals(tag)) {
          return new FaqDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_detail_fragment is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/faq_item_0".equals(tag)) {
          return new FaqItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/faq_layout_0".equals(tag)) {
          return new FaqLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_layout is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/faq_quest_0".equals(tag)) {
          return new FaqQuestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_quest is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/favorites_error_layout_0".equals(tag)) {
          return new FavoritesErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_error_layout is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/favorites_item_0".equals(tag)) {
          return new FavoritesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_item is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/favourites_shimmer_layout_0".equals(tag)) {
          return new OrderListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favourites_shimmer_layout is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fnb_more_layout_0".equals(tag)) {
          return new ScrollDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fnb_more_layout is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/foodie_cart_item_layout_0".equals(tag)) {
          return new FoodieCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for foodie_cart_item_layout is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/foodie_cart_snackbar_layout_0".equals(tag)) {
          return new FoodieCartSnackbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for foodie_cart_snackbar_layout is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_all_store_0".equals(tag)) {
          return new StoreMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_store is invalid. Received: " + tag);
      }
      // The tag literal repeats the layout name with its single-letter segments exactly as they
      // appear in R.layout; the comparison is case-sensitive and character by character, so any
      // change in spelling must be made in the resource, here and in LayoutLookup together.
      case 86: {
        if ("layout/fragment_b_o_g_o_offer_detail_screen_0".equals(tag)) {
          return new OfferDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b_o_g_o_offer_detail_screen is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_cake_customization_0".equals(tag)) {
          return new CakeCustomizationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cake_customization is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_cake_list_0".equals(tag)) {
          return new CakeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cake_list is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_confirm_pin_code_0".equals(tag)) {
          // The class is written with its full package because it is not in the import list; the
          // other cases in this method rely on imports, so any class added without an import needs
          // its package written out the same way.
          return new databinding.ConfirmPinCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_pin_code is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_contact_details_0".equals(tag)) {
          return new ContactDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_details is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new ShimmerFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_coupon_detail_0".equals(tag)) {
          return new CouponToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_delivery_splash_0".equals(tag)) {
          return new DeliverySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_splash is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_dine_home_0".equals(tag)) {
          return new OrderMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dine_home is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_faq_category_ques_0".equals(tag)) {
          return new CardEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_category_ques is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_faq_ques_0".equals(tag)) {
          return new ItemPriceSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_ques is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_favorites_screen_0".equals(tag)) {
          return new FavouritesScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites_screen is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_feed_back_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_menu_description_0".equals(tag)) {
          return new ProductDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_description is invalid. Received: " + tag);
      }
      // Case 100 is the top of this block; index 101 belongs to createBindingGroup3.
      case 100: {
        if ("layout/fragment_menu_home_0".equals(tag)) {
          return new OrderDetailBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_home is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 100.
    return null;
  }

  /**
   * Builds bindings for local indices 101 to 150 under the same exact-tag rule: a mismatch throws
   * IllegalArgumentException with the received tag, and an index outside the block returns null.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch (layoutId) {
      // Example: a resource id that keyToIndex maps to 101 gives (101 - 1) / 50 = 2 in
      // getDataBinder, which calls this method, and this case then needs the root tag
      // "layout/fragment_new_store_detail_0" to return a binding.
      case 101: {
        if ("layout/fragment_new_store_detail_0".equals(tag)) {
          return new NewStoreDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_store_detail is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NotificationShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new OrderDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_past_order_0".equals(tag)) {
          return new PastOrderActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_order is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_past_order_detail_0".equals(tag)) {
          return new PastOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_order_detail is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_pickup_home_0".equals(tag)) {
          return new OrderInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_home is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_pickup_layout_0".equals(tag)) {
          return new PickupGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_layout is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_pickup_store_map_0".equals(tag)) {
          return new OrderDetailBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_store_map is invalid. Received: " + tag);
      }
      // The literal must match the layout name character for character as it is spelled in
      // R.layout, since getLayoutId and this check compare the very same string.
      case 109: {
        if ("layout/fragment_scan_trasaction_0".equals(tag)) {
          return new ActivityCameraScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_trasaction is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_store_detail_0".equals(tag)) {
          return new StoreDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_detail is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/header_view_0".equals(tag)) {
          return new CartHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_view is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_allergies_0".equals(tag)) {
          return new MenuItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allergies is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_available_coupons_0".equals(tag)) {
          return new ItemCardBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_coupons is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_bogo_cart_0".equals(tag)) {
          return new BogoCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bogo_cart is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_bogo_coupon_view_0".equals(tag)) {
          return new DottedLineLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bogo_coupon_view is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_location_0".equals(tag)) {
          return new LocationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_normal_view_0".equals(tag)) {
          return new PastOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_view is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_order_0".equals(tag)) {
          return new ServiceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_order_detail_0".equals(tag)) {
          return new PaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_orders_list_0".equals(tag)) {
          return new OrdersListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_orders_list is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_purchased_items_0".equals(tag)) {
          return new PurchasedItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchased_items is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_saved_cards_0".equals(tag)) {
          return new SavedCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_cards is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_store_0".equals(tag)) {
          return new DetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/layout_fragment_offer_detail_screen_0".equals(tag)) {
          return new OrderStatusBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_offer_detail_screen is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/layout_news_detail_shimmer_0".equals(tag)) {
          return new ProfileScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_news_detail_shimmer is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/layout_offer_barcode_0".equals(tag)) {
          return new OfferBarcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_offer_barcode is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/layout_offer_custom_dialog_0".equals(tag)) {
          return new OfferCustomDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_offer_custom_dialog is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/layout_product_recycler_0".equals(tag)) {
          return new TextLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_recycler is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/layout_receipt_free_product_0".equals(tag)) {
          return new ReceiptFreeProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_receipt_free_product is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/layout_row_nutrition_0".equals(tag)) {
          return new RowNutritionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_nutrition is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/layout_row_offer_0".equals(tag)) {
          return new RowOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_offer is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/layout_shimmer_bogo_detail_0".equals(tag)) {
          return new CardContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_bogo_detail is invalid. Received: " + tag);
      }
      // As with every case, the literal follows the resource name exactly as spelled; correcting
      // the spelling in one place only would make this case throw for views that carry the
      // resource's own tag.
      case 133: {
        if ("layout/layout_shimmer_store_detial_0".equals(tag)) {
          return new OrderDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_store_detial is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/layout_view_receipt_0".equals(tag)) {
          return new OrderDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_receipt is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/main_row_category_0".equals(tag)) {
          return new ItemCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for main_row_category is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/manage_address_include_0".equals(tag)) {
          return new AddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_address_include is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/menu_coupon_list_item_0".equals(tag)) {
          return new CardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_coupon_list_item is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/menu_customizable_layout_0".equals(tag)) {
          return new RecyclerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_customizable_layout is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/menu_fragment_0".equals(tag)) {
          return new OrderMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/menu_item_heading_category_layout_0".equals(tag)) {
          return new MenuHeadingCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_heading_category_layout is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/menu_item_heading_layout_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_heading_layout is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/menu_item_product_layout_0".equals(tag)) {
          return new OrderDetailBinding22(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_product_layout is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/menu_item_recommended_recyclerview_0".equals(tag)) {
          return new PastOrderSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_recommended_recyclerview is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/menu_previous_customizable_layout_0".equals(tag)) {
          return new MenuPreviousCustomizableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_previous_customizable_layout is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/menu_served_by_layout_0".equals(tag)) {
          return new MenuServedByBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_served_by_layout is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/my_address_shimmer_layout_0".equals(tag)) {
          return new MyAddressShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_address_shimmer_layout is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/my_address_shimmer_layout_final_0".equals(tag)) {
          return new MyAddressShimmerFinalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_address_shimmer_layout_final is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/my_ewallet_item_payment_layout_0".equals(tag)) {
          return new EwalletPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_ewallet_item_payment_layout is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/nearby_store_header_layout_0".equals(tag)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_store_header_layout is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/news_detail_screen_news_0".equals(tag)) {
          return new WebPageBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for news_detail_screen_news is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 101 to 150.
    return null;
  }

  /**
   * Handles local indices 151 to 200 the same way: an exact tag yields the binding, a wrong tag
   * throws IllegalArgumentException, and an index outside the block falls through to null.
   */
  private final ViewDataBinding createBindingGroup4(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch (layoutId) {
      // Example: index 151 gives (151 - 1) / 50 = 3, so getDataBinder calls this method, and this
      // first case accepts only "layout/news_item_0".
      case 151: {
        if ("layout/news_item_0".equals(tag)) {
          return new CardItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/news_layout_0".equals(tag)) {
          return new FavouritesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for news_layout is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/no_menu_found_layout_0".equals(tag)) {
          return new OrderStatusBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for no_menu_found_layout is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/no_store_found_new_layout_0".equals(tag)) {
          return new ImageRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_store_found_new_layout is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/notification_shimmer_0".equals(tag)) {
          return new TwoTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_shimmer is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/nutrition_fragment_0".equals(tag)) {
          return new NutritionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrition_fragment is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/nutrition_fragment_new_0".equals(tag)) {
          return new NutritionNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrition_fragment_new is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/offer_delivery_type_popup_fragment_0".equals(tag)) {
          return new OfferDeliveryTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_delivery_type_popup_fragment is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/offer_detail_shimmer_layout_0".equals(tag)) {
          return new OfferDetailShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_detail_shimmer_layout is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/offer_fragment_0".equals(tag)) {
          return new OfferFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_fragment is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/order_detail_bottom_sheet_0".equals(tag)) {
          return new OrderDetailBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/other_payments_item_payment_layout_0".equals(tag)) {
          return new ImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_payments_item_payment_layout is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/past_order_detail_header_view_0".equals(tag)) {
          return new HeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_detail_header_view is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/past_order_detail_include_0".equals(tag)) {
          return new DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_detail_include is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/past_order_shimmer_layout_0".equals(tag)) {
          return new ItemDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_shimmer_layout is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/past_order_shimmer_pre_0".equals(tag)) {
          return new OrderHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_shimmer_pre is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/pastorder_error_layout_0".equals(tag)) {
          return new SectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pastorder_error_layout is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/payment_option_fragment_0".equals(tag)) {
          return new OrderFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_option_fragment is invalid. Received: " + tag);
      }
      // Tag and name both lack a separator here, and the comparison is exact, so a tag such as
      // "layout/payment_wait_dialog_0" would not match and would throw.
      case 169: {
        if ("layout/paymentwait_dialog_0".equals(tag)) {
          return new PaymentWaitDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentwait_dialog is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/pickup_fragment_0".equals(tag)) {
          return new PickupFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_fragment is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/pickup_header_0".equals(tag)) {
          return new PickupHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_header is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/pickup_item_store_0".equals(tag)) {
          return new CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_item_store is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/pickup_map_item_store_0".equals(tag)) {
          return new PickupMapItemStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_map_item_store is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/pickup_order_guide_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_order_guide is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/pickup_schedule_timer_fragment_0".equals(tag)) {
          return new TimePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_schedule_timer_fragment is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/pickup_stores_item_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_stores_item is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/pickup_stores_shimmer_item_0".equals(tag)) {
          return new ShimmerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_stores_shimmer_item is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/post_payment_layout_0".equals(tag)) {
          return new ItemCardBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for post_payment_layout is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/preferred_payments_item_layout_0".equals(tag)) {
          return new AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preferred_payments_item_layout is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/prod_desc_bottom_sheet_0".equals(tag)) {
          return new OrderDetailBinding19(component, view);
        }
        throw new IllegalArgumentException("The tag for prod_desc_bottom_sheet is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/product_varient_item_layout_0".equals(tag)) {
          return new OrderAddonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_varient_item_layout is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/product_varients_layout_0".equals(tag)) {
          return new ProductVariantsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_varients_layout is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/program_item_list_0".equals(tag)) {
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for program_item_list is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/purchase_item_layout_0".equals(tag)) {
          return new PurchaseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_item_layout is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/recommended_add_item_button_layout_0".equals(tag)) {
          return new LabelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_add_item_button_layout is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/recommened_shimmer_item_0".equals(tag)) {
          return new RecommendedShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommened_shimmer_item is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/redeemed_item_0".equals(tag)) {
          return new ActivityTwoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for redeemed_item is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/refer_popup_fragment_0".equals(tag)) {
          return new OrderDetailBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for refer_popup_fragment is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/row_bogo_offer_detail_0".equals(tag)) {
          return new ListPanelBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bogo_offer_detail is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/row_item_allergies_0".equals(tag)) {
          return new OrderSummaryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_allergies is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/row_item_dietary_0".equals(tag)) {
          return new MenuItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_dietary is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/row_notification_0".equals(tag)) {
          return new OrderListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/row_notification_item_0".equals(tag)) {
          return new CardItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification_item is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/row_offer_0".equals(tag)) {
          return new CardImageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for row_offer is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/row_past_order_0".equals(tag)) {
          return new RowPastOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_past_order is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/row_product_tem_0".equals(tag)) {
          return new StatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_tem is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/saved_address_search_item_0".equals(tag)) {
          return new DetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_address_search_item is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/schedule_time_fragment_layout_0".equals(tag)) {
          return new ListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_time_fragment_layout is invalid. Received: " + tag);
      }
      // The literal keeps the double underscore of the resource name; with a single underscore the
      // comparison fails and this case throws.
      case 199: {
        if ("layout/schedule_time_item__layout_0".equals(tag)) {
          return new ScheduleTimeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_time_item__layout is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/search_filter_layout_0".equals(tag)) {
          return new SwitchPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 151 to 200.
    return null;
  }

  /**
   * Handles local indices 201 to 242, the last partial block. Cases 243 to 250 would belong here
   * if more layouts are added.
   */
  private final ViewDataBinding createBindingGroup5(DataBindingComponent component, View view, int layoutId, Object tag) {
    // As in the earlier groups, each case compares the tag exactly and throws
    // IllegalArgumentException on any other value; cases 201 to 213 use imported classes, the
    // later ones write the package out.
    switch (layoutId) {
      case 201: {
        if ("layout/search_layout_0".equals(tag)) {
          return new CategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/shimmer_category_name_cake_0".equals(tag)) {
          return new SummaryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_category_name_cake is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/shimmer_main_category_item_layout_0".equals(tag)) {
          return new CardGridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_main_category_item_layout is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/shimmer_saved_cards_0".equals(tag)) {
          return new TextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_saved_cards is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/shimmer_support_0".equals(tag)) {
          return new EmptyStateBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_support is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/shipping_address_sheet_0".equals(tag)) {
          return new PaymentFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for shipping_address_sheet is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/store_amenities_recyclerview_0".equals(tag)) {
          return new StoreAmenitiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_amenities_recyclerview is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/store_detail_bottom_sheet_0".equals(tag)) {
          return new ProductDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for store_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/store_detail_row_header_0".equals(tag)) {
          return new OrderDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for store_detail_row_header is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/store_search_layout_0".equals(tag)) {
          return new SearchHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_search_layout is invalid. Received: " + tag);
      }
      // Single-letter segments in the name are repeated unchanged in the tag; the check does not
      // normalize underscores or case.
      case 211: {
        if ("layout/t_n_c_layout_0".equals(tag)) {
          return new FavouritesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for t_n_c_layout is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/wallet_option_point_balance_0".equals(tag)) {
          return new PaymentFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_option_point_balance is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/wallet_option_stamp_0".equals(tag)) {
          return new FormEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_option_stamp is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/cart_item_layout_0".equals(tag)) {
          // From this case to the end of the switch, every binding class is written with its full
          // package because none of them is in the import list.
          return new app.databinding.OrderDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item_layout is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/product_group_item_0".equals(tag)) {
          return new app.databinding.OrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_group_item is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/recycler_panel_0".equals(tag)) {
          return new app.databinding.ListSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_panel is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/cover_flow_home_0".equals(tag)) {
          return new app.databinding.HomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_flow_home is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/icon_row_0".equals(tag)) {
          return new app.databinding.HeaderBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_row is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/live_order_item_0".equals(tag)) {
          return new app.databinding.DetailCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_order_item is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/two_text_base_0".equals(tag)) {
          return new app.databinding.PastOrderTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for two_text_base is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/my_card_fragment_0".equals(tag)) {
          // This case draws its class from a third package, giftcard.databinding, beside the
          // app.databinding and databinding packages used in the rest of the file.
          return new giftcard.databinding.GiftCardDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for my_card_fragment is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/avatar_2_0".equals(tag)) {
          return new app.databinding.AvatarBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for avatar_2 is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/card_panel_res_0".equals(tag)) {
          return new app.databinding.CardPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_panel_res is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/cart_button_snackbar_screen_0".equals(tag)) {
          return new app.databinding.BaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_button_snackbar_screen is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/coupon_layout_0".equals(tag)) {
          return new app.databinding.RecyclerListBinding4Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_layout is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/coupon_shimmer_res_0".equals(tag)) {
          return new app.databinding.ShimmerBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_shimmer_res is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/customise_header_item_0".equals(tag)) {
          return new app.databinding.FilterPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customise_header_item is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/divider_layout_0".equals(tag)) {
          return new app.databinding.ShimmerBinding4Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_layout is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new app.databinding.MainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_menu_detail_0".equals(tag)) {
          return new app.databinding.OrderDetailBinding15Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_detail is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_offers_0".equals(tag)) {
          return new app.databinding.ShimmerListBinding4Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_pickup_store_list_0".equals(tag)) {
          return new app.databinding.ShimmerListBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_store_list is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/guideline_text_0".equals(tag)) {
          return new app.databinding.GuidelineTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guideline_text is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/image_slider_0".equals(tag)) {
          return new app.databinding.CardImageBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_slider is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/inflated_layout_0".equals(tag)) {
          return new app.databinding.InflatedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflated_layout is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/profile_header_0".equals(tag)) {
          return new app.databinding.ProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_header is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/relative_image_0".equals(tag)) {
          return new app.databinding.RelativeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for relative_image is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/order_list_item_0".equals(tag)) {
          return new app.databinding.HeaderBinding3Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/summary_detail_0".equals(tag)) {
          return new app.databinding.SummaryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_detail is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/notification_group_item_0".equals(tag)) {
          // The package written here is databinding, not app.databinding; the package in each case
          // decides which constructor runs, so moving a binding class between packages means
          // editing its case.
          return new databinding.NotificationGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_group_item is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/card_item_0".equals(tag)) {
          return new app.databinding.CardBinding4Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/order_item_layout_0".equals(tag)) {
          // Case 242 must stay in step with the highest index in keyToIndex; if the table is
          // extended without a matching case, getDataBinder returns null for the extra layouts
          // instead of throwing.
          return new app.databinding.CheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_layout is invalid. Received: " + tag);
      }
    }
    // Only reached for an index outside 201 to 242.
    return null;
  }

  /**
   * Lists further mappers for layouts and ids this class does not cover: one from the androidx
   * data binding library and one from another module's package. A new list and new mapper
   * instances are made on each call, so a caller may keep or change the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; adding another dependency only grows the
    // list.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Comes from the androidx data binding library itself, so it is present whenever that library
    // is on the classpath.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers are listed in insertion order; nothing in this class depends on which of the two
    // comes first.
    result.add(new com.rp.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding in two steps: keyToIndex
   * gives the local index, and the block number picks the creation method that receives that
   * index. A layout not listed here yields null; a listed layout whose root has no tag throws
   * RuntimeException, and one with the wrong tag throws IllegalArgumentException from the creation
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put in keyToIndex comes back as 0, the SparseIntArray default, which the
    // check below treats as unknown.
    int localizedLayoutId = keyToIndex.get(layoutId);
    // Only a positive index reaches the tag read, so an unknown layout returns null without
    // touching view; view is dereferenced, and must be non-null, only for listed layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the creation methods compare the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before dispatch so the creation methods never see a null tag; their equals calls
        // would otherwise treat null as a mismatch and throw IllegalArgumentException ending in
        // "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // Each creation method handles a block of 50 layouts.
      final int index = (localizedLayoutId - 1) / 50;
      // The block number runs from 0 to 4 for the indices 1 to 242 in use. Example: local index
      // 137 gives (137 - 1) / 50 = 2, so createBindingGroup3 is called with 137 and its case 137
      // does the tag check. Each creation method receives the local index, never the resource id.
      switch(index) {
        case 0: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingGroup4(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers local indices 201 to 250; an index from 251 up would give a block number
        // with no case here and end in the final return null.
        case 4: {
          return createBindingGroup5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout (index 0) or a block number without a case; both return null
    // rather than throwing.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. A null or empty array returns null
   * at once. For a listed layout the first view's tag is read and a null tag throws
   * RuntimeException; on every other path the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The emptiness test precedes the views[0] read, which would otherwise throw
    // ArrayIndexOutOfBoundsException for a zero-length array or NullPointerException for a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not listed here, and the tag is
    // then never read.
    int localizedLayoutId = keyToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; the other views in the array are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged-view path end here with null.
    return null;
  }

  /**
   * Returns null whatever localId is passed, so no variable id is turned into a name through this
   * class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The variable ids are shared app-wide in com.danbro.app.BR; this module names none.
    return null;
  }

  /**
   * Reverse lookup: from a root tag string such as "layout/faq_item_0" to the R.layout id of that
   * layout. A null tag and an unknown tag both give 0, the same value keyToIndex yields for an
   * absent key, so within this method 0 always means "not listed here".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag returns 0 without touching LayoutLookup, which means the
    // tag table is not built just to answer a null query.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutLookup.layoutIdMap initializes the nested class and runs its
    // static block, which Java does once, on first use; the map is therefore filled on the first
    // call with a non-null tag.
    Integer tmpVal = LayoutLookup.layoutIdMap.get(tag);
    // The Integer is unboxed only after the null test; unboxing a missing entry directly would
    // throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-id map in its own class so it is built only when getLayoutId first needs it,
   * not when DataBinderMapperImpl itself is loaded for getDataBinder.
   */
  private static class LayoutLookup {
    /**
     * Keys are root tags of the form "layout/<name>_0", the same strings the creation methods
     * compare; values are R.layout ids. A key put twice keeps the later value, because HashMap.put
     * replaces the earlier one.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(213);

    static {
      // Each key here must spell exactly the literal used in the matching case above; an edit to
      // one side alone breaks only one direction, getLayoutId or getDataBinder, so both need the
      // same change.
      layoutIdMap.put("layout/about_us_layout_0", R.layout.about_us_layout);
      layoutIdMap.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      layoutIdMap.put("layout/activity_find_location_0", R.layout.activity_find_location);
      layoutIdMap.put("layout/activity_home_0", R.layout.activity_home);
      layoutIdMap.put("layout/add_address_fragment_0", R.layout.add_address_fragment);
      layoutIdMap.put("layout/add_address_sheet_0", R.layout.add_address_sheet);
      layoutIdMap.put("layout/add_item_button_layout_0", R.layout.add_item_button_layout);
      layoutIdMap.put("layout/addon_cake_customize_0", R.layout.addon_cake_customize);
      layoutIdMap.put("layout/addons_add_item_button_layout_0", R.layout.addons_add_item_button_layout);
      layoutIdMap.put("layout/addons_item_layout_0", R.layout.addons_item_layout);
      layoutIdMap.put("layout/addons_item_menu_layout_0", R.layout.addons_item_menu_layout);
      layoutIdMap.put("layout/address_list_fragment_0", R.layout.address_list_fragment);
      layoutIdMap.put("layout/address_list_item_0", R.layout.address_list_item);
      layoutIdMap.put("layout/amenities_store_item_layout_0", R.layout.amenities_store_item_layout);
      layoutIdMap.put("layout/brand_item_heading_layout_0", R.layout.brand_item_heading_layout);
      layoutIdMap.put("layout/brands_item_layout_0", R.layout.brands_item_layout);
      layoutIdMap.put("layout/brands_shimmer_item_0", R.layout.brands_shimmer_item);
      layoutIdMap.put("layout/cake_add_add_button_layout_0", R.layout.cake_add_add_button_layout);
      layoutIdMap.put("layout/cake_addons_add_button_layout_0", R.layout.cake_addons_add_button_layout);
      layoutIdMap.put("layout/cake_category_heading_item_0", R.layout.cake_category_heading_item);
      layoutIdMap.put("layout/cake_category_item_0", R.layout.cake_category_item);
      layoutIdMap.put("layout/cake_image_slider_0", R.layout.cake_image_slider);
      layoutIdMap.put("layout/cake_item_list_0", R.layout.cake_item_list);
      layoutIdMap.put("layout/cake_menu_list_0", R.layout.cake_menu_list);
      layoutIdMap.put("layout/cake_menu_shimmer_0", R.layout.cake_menu_shimmer);
      layoutIdMap.put("layout/cake_product_item_0", R.layout.cake_product_item);
      layoutIdMap.put("layout/cake_variant_item_0", R.layout.cake_variant_item);
      layoutIdMap.put("layout/cake_variant_layout_0", R.layout.cake_variant_layout);
      layoutIdMap.put("layout/car_plate_number_dialog_0", R.layout.car_plate_number_dialog);
      layoutIdMap.put("layout/car_plate_number_row_0", R.layout.car_plate_number_row);
      layoutIdMap.put("layout/cart_add_note_0", R.layout.cart_add_note);
      layoutIdMap.put("layout/cart_body_0", R.layout.cart_body);
      layoutIdMap.put("layout/cart_coupons_header_layout_0", R.layout.cart_coupons_header_layout);
      layoutIdMap.put("layout/cart_footer_0", R.layout.cart_footer);
      layoutIdMap.put("layout/cart_header_layout_0", R.layout.cart_header_layout);
      layoutIdMap.put("layout/cart_new_layout_0", R.layout.cart_new_layout);
      layoutIdMap.put("layout/cart_snackbar_layout_0", R.layout.cart_snackbar_layout);
      layoutIdMap.put("layout/category_dialog_item_layout_0", R.layout.category_dialog_item_layout);
      layoutIdMap.put("layout/category_fragment_0", R.layout.category_fragment);
      layoutIdMap.put("layout/category_item_layout_0", R.layout.category_item_layout);
      layoutIdMap.put("layout/category_popup_fragment_0", R.layout.category_popup_fragment);
      layoutIdMap.put("layout/category_shimmer_0", R.layout.category_shimmer);
      layoutIdMap.put("layout/category_shimmer_item_0", R.layout.category_shimmer_item);
      layoutIdMap.put("layout/combo_food_customizable_layout_0", R.layout.combo_food_customizable_layout);
      layoutIdMap.put("layout/combo_item_list_0", R.layout.combo_item_list);
      layoutIdMap.put("layout/combo_product_varient_item_layout_0", R.layout.combo_product_varient_item_layout);
      layoutIdMap.put("layout/combo_selection_fragment_0", R.layout.combo_selection_fragment);
      layoutIdMap.put("layout/combo_step_layout_0", R.layout.combo_step_layout);
      layoutIdMap.put("layout/confirm_address_fragment_0", R.layout.confirm_address_fragment);
      layoutIdMap.put("layout/confirm_address_sheet_0", R.layout.confirm_address_sheet);
      layoutIdMap.put("layout/contact_us_layout_0", R.layout.contact_us_layout);
      layoutIdMap.put("layout/coupon_desc_bottom_sheet_0", R.layout.coupon_desc_bottom_sheet);
      layoutIdMap.put("layout/coupon_details_0", R.layout.coupon_details);
      layoutIdMap.put("layout/coupon_item_list_0", R.layout.coupon_item_list);
      layoutIdMap.put("layout/coupon_list_fragment_0", R.layout.coupon_list_fragment);
      layoutIdMap.put("layout/coupon_pager_activity_0", R.layout.coupon_pager_activity);
      layoutIdMap.put("layout/coupons_shimmer_item_0", R.layout.coupons_shimmer_item);
      layoutIdMap.put("layout/cross_product_add_item_button_layout_0", R.layout.cross_product_add_item_button_layout);
      layoutIdMap.put("layout/cross_sell_recommended_item_layout_0", R.layout.cross_sell_recommended_item_layout);
      layoutIdMap.put("layout/custom_snackbar_cod_0", R.layout.custom_snackbar_cod);
      layoutIdMap.put("layout/customised_addons_add_item_button_layout_0", R.layout.customised_addons_add_item_button_layout);
      layoutIdMap.put("layout/customize_addons_layout_0", R.layout.customize_addons_layout);
      layoutIdMap.put("layout/delivery_coupons_item_layout_0", R.layout.delivery_coupons_item_layout);
      layoutIdMap.put("layout/delivery_recommended_item_layout_0", R.layout.delivery_recommended_item_layout);
      layoutIdMap.put("layout/dialog_barcode_0", R.layout.dialog_barcode);
      layoutIdMap.put("layout/dialog_term_condtion_0", R.layout.dialog_term_condtion);
      layoutIdMap.put("layout/dine_fragment_0", R.layout.dine_fragment);
      layoutIdMap.put("layout/dine_no_menu_found_layout_0", R.layout.dine_no_menu_found_layout);
      layoutIdMap.put("layout/empty_row_item_0", R.layout.empty_row_item);
      layoutIdMap.put("layout/error_address_include_0", R.layout.error_address_include);
      layoutIdMap.put("layout/error_layout_0", R.layout.error_layout);
      layoutIdMap.put("layout/faq_ans_fragment_0", R.layout.faq_ans_fragment);
      layoutIdMap.put("layout/faq_category_item_0", R.layout.faq_category_item);
      layoutIdMap.put("layout/faq_category_ques_item_0", R.layout.faq_category_ques_item);
      layoutIdMap.put("layout/faq_detail_fragment_0", R.layout.faq_detail_fragment);
      layoutIdMap.put("layout/faq_item_0", R.layout.faq_item);
      layoutIdMap.put("layout/faq_layout_0", R.layout.faq_layout);
      layoutIdMap.put("layout/faq_quest_0", R.layout.faq_quest);
      layoutIdMap.put("layout/favorites_error_layout_0", R.layout.favorites_error_layout);
      layoutIdMap.put("layout/favorites_item_0", R.layout.favorites_item);
      layoutIdMap.put("layout/favourites_shimmer_layout_0", R.layout.favourites_shimmer_layout);
      layoutIdMap.put("layout/fnb_more_layout_0", R.layout.fnb_more_layout);
      layoutIdMap.put("layout/foodie_cart_item_layout_0", R.layout.foodie_cart_item_layout);
      layoutIdMap.put("layout/foodie_cart_snackbar_layout_0", R.layout.foodie_cart_snackbar_layout);
      layoutIdMap.put("layout/fragment_all_store_0", R.layout.fragment_all_store);
      layoutIdMap.put("layout/fragment_b_o_g_o_offer_detail_screen_0", R.layout.fragment_b_o_g_o_offer_detail_screen);
      layoutIdMap.put("layout/fragment_cake_customization_0", R.layout.fragment_cake_customization);
      layoutIdMap.put("layout/fragment_cake_list_0", R.layout.fragment_cake_list);
      layoutIdMap.put("layout/fragment_confirm_pin_code_0", R.layout.fragment_confirm_pin_code);
      layoutIdMap.put("layout/fragment_contact_details_0", R.layout.fragment_contact_details);
      layoutIdMap.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      layoutIdMap.put("layout/fragment_coupon_detail_0", R.layout.fragment_coupon_detail);
      layoutIdMap.put("layout/fragment_delivery_splash_0", R.layout.fragment_delivery_splash);
      layoutIdMap.put("layout/fragment_dine_home_0", R.layout.fragment_dine_home);
      layoutIdMap.put("layout/fragment_faq_category_ques_0", R.layout.fragment_faq_category_ques);
      layoutIdMap.put("layout/fragment_faq_ques_0", R.layout.fragment_faq_ques);
      layoutIdMap.put("layout/fragment_favorites_screen_0", R.layout.fragment_favorites_screen);
      layoutIdMap.put("layout/fragment_feed_back_0", R.layout.fragment_feed_back);
      layoutIdMap.put("layout/fragment_menu_description_0", R.layout.fragment_menu_description);
      layoutIdMap.put("layout/fragment_menu_home_0", R.layout.fragment_menu_home);
      layoutIdMap.put("layout/fragment_new_store_detail_0", R.layout.fragment_new_store_detail);
      layoutIdMap.put("layout/fragment_notification_0", R.layout.fragment_notification);
      layoutIdMap.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      layoutIdMap.put("layout/fragment_past_order_0", R.layout.fragment_past_order);
      layoutIdMap.put("layout/fragment_past_order_detail_0", R.layout.fragment_past_order_detail);
      layoutIdMap.put("layout/fragment_pickup_home_0", R.layout.fragment_pickup_home);
      layoutIdMap.put("layout/fragment_pickup_layout_0", R.layout.fragment_pickup_layout);
      layoutIdMap.put("layout/fragment_pickup_store_map_0", R.layout.fragment_pickup_store_map);
      layoutIdMap.put("layout/fragment_scan_trasaction_0", R.layout.fragment_scan_trasaction);
      layoutIdMap.put("layout/fragment_store_detail_0", R.layout.fragment_store_detail);
      layoutIdMap.put("layout/header_view_0", R.layout.header_view);
      layoutIdMap.put("layout/item_allergies_0", R.layout.item_allergies);
      layoutIdMap.put("layout/item_available_coupons_0", R.layout.item_available_coupons);
      layoutIdMap.put("layout/item_bogo_cart_0", R.layout.item_bogo_cart);
      layoutIdMap.put("layout/item_bogo_coupon_view_0", R.layout.item_bogo_coupon_view);
      layoutIdMap.put("layout/item_location_0", R.layout.item_location);
      layoutIdMap.put("layout/item_normal_view_0", R.layout.item_normal_view);
      layoutIdMap.put("layout/item_order_0", R.layout.item_order);
      layoutIdMap.put("layout/item_order_detail_0", R.layout.item_order_detail);
      layoutIdMap.put("layout/item_orders_list_0", R.layout.item_orders_list);
      layoutIdMap.put("layout/item_purchased_items_0", R.layout.item_purchased_items);
      layoutIdMap.put("layout/item_saved_cards_0", R.layout.item_saved_cards);
      layoutIdMap.put("layout/item_store_0", R.layout.item_store);
      layoutIdMap.put("layout/layout_fragment_offer_detail_screen_0", R.layout.layout_fragment_offer_detail_screen);
      layoutIdMap.put("layout/layout_news_detail_shimmer_0", R.layout.layout_news_detail_shimmer);
      layoutIdMap.put("layout/layout_offer_barcode_0", R.layout.layout_offer_barcode);
      layoutIdMap.put("layout/layout_offer_custom_dialog_0", R.layout.layout_offer_custom_dialog);
      layoutIdMap.put("layout/layout_product_recycler_0", R.layout.layout_product_recycler);
      layoutIdMap.put("layout/layout_receipt_free_product_0", R.layout.layout_receipt_free_product);
      layoutIdMap.put("layout/layout_row_nutrition_0", R.layout.layout_row_nutrition);
      layoutIdMap.put("layout/layout_row_offer_0", R.layout.layout_row_offer);
      layoutIdMap.put("layout/layout_shimmer_bogo_detail_0", R.layout.layout_shimmer_bogo_detail);
      layoutIdMap.put("layout/layout_shimmer_store_detial_0", R.layout.layout_shimmer_store_detial);
      layoutIdMap.put("layout/layout_view_receipt_0", R.layout.layout_view_receipt);
      layoutIdMap.put("layout/main_row_category_0", R.layout.main_row_category);
      layoutIdMap.put("layout/manage_address_include_0", R.layout.manage_address_include);
      layoutIdMap.put("layout/menu_coupon_list_item_0", R.layout.menu_coupon_list_item);
      layoutIdMap.put("layout/menu_customizable_layout_0", R.layout.menu_customizable_layout);
      layoutIdMap.put("layout/menu_fragment_0", R.layout.menu_fragment);
      layoutIdMap.put("layout/menu_item_heading_category_layout_0", R.layout.menu_item_heading_category_layout);
      layoutIdMap.put("layout/menu_item_heading_layout_0", R.layout.menu_item_heading_layout);
      layoutIdMap.put("layout/menu_item_product_layout_0", R.layout.menu_item_product_layout);
      layoutIdMap.put("layout/menu_item_recommended_recyclerview_0", R.layout.menu_item_recommended_recyclerview);
      layoutIdMap.put("layout/menu_previous_customizable_layout_0", R.layout.menu_previous_customizable_layout);
      layoutIdMap.put("layout/menu_served_by_layout_0", R.layout.menu_served_by_layout);
      layoutIdMap.put("layout/my_address_shimmer_layout_0", R.layout.my_address_shimmer_layout);
      layoutIdMap.put("layout/my_address_shimmer_layout_final_0", R.layout.my_address_shimmer_layout_final);
      layoutIdMap.put("layout/my_ewallet_item_payment_layout_0", R.layout.my_ewallet_item_payment_layout);
      layoutIdMap.put("layout/nearby_store_header_layout_0", R.layout.nearby_store_header_layout);
      layoutIdMap.put("layout/news_detail_screen_news_0", R.layout.news_detail_screen_news);
      layoutIdMap.put("layout/news_item_0", R.layout.news_item);
      layoutIdMap.put("layout/news_layout_0", R.layout.news_layout);
      layoutIdMap.put("layout/no_menu_found_layout_0", R.layout.no_menu_found_layout);
      layoutIdMap.put("layout/no_store_found_new_layout_0", R.layout.no_store_found_new_layout);
      layoutIdMap.put("layout/notification_shimmer_0", R.layout.notification_shimmer);
      layoutIdMap.put("layout/nutrition_fragment_0", R.layout.nutrition_fragment);
      layoutIdMap.put("layout/nutrition_fragment_new_0", R.layout.nutrition_fragment_new);
      layoutIdMap.put("layout/offer_delivery_type_popup_fragment_0", R.layout.offer_delivery_type_popup_fragment);
      layoutIdMap.put("layout/offer_detail_shimmer_layout_0", R.layout.offer_detail_shimmer_layout);
      layoutIdMap.put("layout/offer_fragment_0", R.layout.offer_fragment);
      layoutIdMap.put("layout/order_detail_bottom_sheet_0", R.layout.order_detail_bottom_sheet);
      layoutIdMap.put("layout/other_payments_item_payment_layout_0", R.layout.other_payments_item_payment_layout);
      layoutIdMap.put("layout/past_order_detail_header_view_0", R.layout.past_order_detail_header_view);
      layoutIdMap.put("layout/past_order_detail_include_0", R.layout.past_order_detail_include);
      layoutIdMap.put("layout/past_order_shimmer_layout_0", R.layout.past_order_shimmer_layout);
      layoutIdMap.put("layout/past_order_shimmer_pre_0", R.layout.past_order_shimmer_pre);
      layoutIdMap.put("layout/pastorder_error_layout_0", R.layout.pastorder_error_layout);
      layoutIdMap.put("layout/payment_option_fragment_0", R.layout.payment_option_fragment);
      layoutIdMap.put("layout/paymentwait_dialog_0", R.layout.paymentwait_dialog);
      layoutIdMap.put("layout/pickup_fragment_0", R.layout.pickup_fragment);
      layoutIdMap.put("layout/pickup_header_0", R.layout.pickup_header);
      layoutIdMap.put("layout/pickup_item_store_0", R.layout.pickup_item_store);
      layoutIdMap.put("layout/pickup_map_item_store_0", R.layout.pickup_map_item_store);
      layoutIdMap.put("layout/pickup_order_guide_0", R.layout.pickup_order_guide);
      layoutIdMap.put("layout/pickup_schedule_timer_fragment_0", R.layout.pickup_schedule_timer_fragment);
      layoutIdMap.put("layout/pickup_stores_item_0", R.layout.pickup_stores_item);
      layoutIdMap.put("layout/pickup_stores_shimmer_item_0", R.layout.pickup_stores_shimmer_item);
      layoutIdMap.put("layout/post_payment_layout_0", R.layout.post_payment_layout);
      layoutIdMap.put("layout/preferred_payments_item_layout_0", R.layout.preferred_payments_item_layout);
      layoutIdMap.put("layout/prod_desc_bottom_sheet_0", R.layout.prod_desc_bottom_sheet);
      layoutIdMap.put("layout/product_varient_item_layout_0", R.layout.product_varient_item_layout);
      layoutIdMap.put("layout/product_varients_layout_0", R.layout.product_varients_layout);
      layoutIdMap.put("layout/program_item_list_0", R.layout.program_item_list);
      layoutIdMap.put("layout/purchase_item_layout_0", R.layout.purchase_item_layout);
      layoutIdMap.put("layout/recommended_add_item_button_layout_0", R.layout.recommended_add_item_button_layout);
      layoutIdMap.put("layout/recommened_shimmer_item_0", R.layout.recommened_shimmer_item);
      layoutIdMap.put("layout/redeemed_item_0", R.layout.redeemed_item);
      layoutIdMap.put("layout/refer_popup_fragment_0", R.layout.refer_popup_fragment);
      layoutIdMap.put("layout/row_bogo_offer_detail_0", R.layout.row_bogo_offer_detail);
      layoutIdMap.put("layout/row_item_allergies_0", R.layout.row_item_allergies);
      layoutIdMap.put("layout/row_item_dietary_0", R.layout.row_item_dietary);
      layoutIdMap.put("layout/row_notification_0", R.layout.row_notification);
      layoutIdMap.put("layout/row_notification_item_0", R.layout.row_notification_item);
      layoutIdMap.put("layout/row_offer_0", R.layout.row_offer);
      layoutIdMap.put("layout/row_past_order_0", R.layout.row_past_order);
      layoutIdMap.put("layout/row_product_tem_0", R.layout.row_product_tem);
      layoutIdMap.put("layout/saved_address_search_item_0", R.layout.saved_address_search_item);
      layoutIdMap.put("layout/schedule_time_fragment_layout_0", R.layout.schedule_time_fragment_layout);
      layoutIdMap.put("layout/schedule_time_item__layout_0", R.layout.schedule_time_item__layout);
      layoutIdMap.put("layout/search_filter_layout_0", R.layout.search_filter_layout);
      layoutIdMap.put("layout/search_layout_0", R.layout.search_layout);
      layoutIdMap.put("layout/shimmer_category_name_cake_0", R.layout.shimmer_category_name_cake);
      layoutIdMap.put("layout/shimmer_main_category_item_layout_0", R.layout.shimmer_main_category_item_layout);
      layoutIdMap.put("layout/shimmer_saved_cards_0", R.layout.shimmer_saved_cards);
      layoutIdMap.put("layout/shimmer_support_0", R.layout.shimmer_support);
      layoutIdMap.put("layout/shipping_address_sheet_0", R.layout.shipping_address_sheet);
      layoutIdMap.put("layout/store_amenities_recyclerview_0", R.layout.store_amenities_recyclerview);
      layoutIdMap.put("layout/store_detail_bottom_sheet_0", R.layout.store_detail_bottom_sheet);
      layoutIdMap.put("layout/store_detail_row_header_0", R.layout.store_detail_row_header);
      layoutIdMap.put("layout/store_search_layout_0", R.layout.store_search_layout);
      layoutIdMap.put("layout/t_n_c_layout_0", R.layout.t_n_c_layout);
      layoutIdMap.put("layout/wallet_option_point_balance_0", R.layout.wallet_option_point_balance);
      layoutIdMap.put("layout/wallet_option_stamp_0", R.layout.wallet_option_stamp);
      layoutIdMap.put("layout/cart_item_layout_0", R.layout.cart_item_layout);
      layoutIdMap.put("layout/product_group_item_0", R.layout.product_group_item);
      layoutIdMap.put("layout/recycler_panel_0", R.layout.recycler_panel);
      layoutIdMap.put("layout/cover_flow_home_0", R.layout.cover_flow_home);
      layoutIdMap.put("layout/icon_row_0", R.layout.icon_row);
      layoutIdMap.put("layout/live_order_item_0", R.layout.live_order_item);
      layoutIdMap.put("layout/two_text_base_0", R.layout.two_text_base);
      layoutIdMap.put("layout/my_card_fragment_0", R.layout.my_card_fragment);
      layoutIdMap.put("layout/avatar_2_0", R.layout.avatar_2);
      layoutIdMap.put("layout/card_panel_res_0", R.layout.card_panel_res);
      layoutIdMap.put("layout/cart_button_snackbar_screen_0", R.layout.cart_button_snackbar_screen);
      layoutIdMap.put("layout/coupon_layout_0", R.layout.coupon_layout);
      layoutIdMap.put("layout/coupon_shimmer_res_0", R.layout.coupon_shimmer_res);
      layoutIdMap.put("layout/customise_header_item_0", R.layout.customise_header_item);
      layoutIdMap.put("layout/divider_layout_0", R.layout.divider_layout);
      layoutIdMap.put("layout/fragment_menu_0", R.layout.fragment_menu);
      layoutIdMap.put("layout/fragment_menu_detail_0", R.layout.fragment_menu_detail);
      layoutIdMap.put("layout/fragment_offers_0", R.layout.fragment_offers);
      layoutIdMap.put("layout/fragment_pickup_store_list_0", R.layout.fragment_pickup_store_list);
      layoutIdMap.put("layout/guideline_text_0", R.layout.guideline_text);
      layoutIdMap.put("layout/image_slider_0", R.layout.image_slider);
      layoutIdMap.put("layout/inflated_layout_0", R.layout.inflated_layout);
      layoutIdMap.put("layout/profile_header_0", R.layout.profile_header);
      layoutIdMap.put("layout/relative_image_0", R.layout.relative_image);
      layoutIdMap.put("layout/order_list_item_0", R.layout.order_list_item);
      layoutIdMap.put("layout/summary_detail_0", R.layout.summary_detail);
      layoutIdMap.put("layout/notification_group_item_0", R.layout.notification_group_item);
      layoutIdMap.put("layout/card_item_0", R.layout.card_item);
      // The last entry pairs with case 242; a new layout needs a line here as well as an index in
      // keyToIndex and a case in its block's creation method.
      layoutIdMap.put("layout/order_item_layout_0", R.layout.order_item_layout);
    }
  }
}
