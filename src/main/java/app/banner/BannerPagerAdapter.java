/*
 * Turns a list of mixed Coupon, ItemSummary and Banner objects into ViewPager pages, each an image
 * loaded with Glide (as a GIF when its URL contains ".gif"), and routes a tap on a page to a
 * screen. instantiateItem inflates the page, picks the URL through getItemText and attaches a
 * click listener that goes through onItemClick to handleItemAction. That method first stores a
 * delivery preference, then picks an activity intent or a navigation destination from the item's
 * type and its description or link text. Logged-out users who tap an account screen get a login
 * activity instead. The list is held by reference, and the binding field is overwritten for each
 * page built.
 */
package app.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.tt.order.home.view.HomeActivity;

import java.util.List;

import app.ui.binding.CardImageBaseBinding;
import app.analytics.AnalyticsKey;
import app.analytics2.AnalyticsLogger;
import app.context.OrderApplication;
import app.database.converters.SessionStore;
import com.bumptech.glide.request.RequestOptions;
import dashboard.Banner;
import dashboard.Coupon;
import dashboard.ItemSummary;
import log.Logger2;
import storage.PreferenceStore;
import com.danbro.app.R;

/**
 * Pager adapter that shows coupon, item and banner images and opens the matching screen when one
 * is tapped.
 */
public class BannerPagerAdapter  extends PagerAdapter{
  /**
   * Used for inflation, Glide requests and the HomeActivity intents. Those intents carry no
   * new-task flag, and the GIF path casts this context to Activity, so it is expected to be an
   * Activity.
   */
  private Context context = null;
  /**
   * Binding of the page most recently built by instantiateItem; earlier pages keep their views but
   * can no longer be reached through this field.
   */
  private CardImageBaseBinding binding;

  /**
   * Pager data in display order. An entry of any type other than the three handled gets a null
   * URL, and a tap on it only writes the delivery preference.
   */
  private List<Object> items;

  /**
   * Keeps the caller's list itself, so later edits to that list show in the pager only after
   * notifyDataSetChanged, as PagerAdapter requires.
   */
  public BannerPagerAdapter(Context context, List<Object> item, ViewPager viewPager) {
    super();
    this.context = context;
    if (items != null && !items.isEmpty())
      items.clear();
    this.items = item;
  }

  /** Returns the image URL of a pager item, or null for an unknown item type. */
  public String getItemText(Object obj) {
    // The result decides the loader in instantiateItem; a null result ends up showing the banner
    // placeholder.
    if (obj instanceof Coupon) {
      return ((Coupon) obj).getImagePath();
    } else if (obj instanceof ItemSummary) {
      return ((ItemSummary) obj).getImageUrl();
    } else if (obj instanceof Banner) {
      return ((Banner) obj).getBannerImageUrl();
    }
    return null;
  }

  /**
   * Looks the item up at click time, so the position is resolved against the list as it is then.
   * The page root is passed on so that navigation lookups start from the inflated page.
   */
  private void onItemClick(int position, View view, View v) {
    handleItemAction(items.get(position), view);
  }

  /**
   * Dispatches on the runtime type first, then on text. A coupon always opens HomeActivity, while
   * ItemSummary descriptions and Banner link texts share one table of targets. Some targets
   * compare case-sensitively and others ignore case: "menu" reaches the MENU branch, but "store"
   * matches no branch. Such a tap does nothing beyond the preference write and analytics. Text
   * that is null or matches no branch also falls through silently.
   */
  private void handleItemAction(Object item, View view) {
    // Runs before the type check, so every tap, even on an item of an unknown type, sets the
    // delivery type preference to DELIVERY.
    PreferenceStore.getInstance(OrderApplication.getAppContext()).putString("DELIVERY_TYPE","DELIVERY" );
    if (item instanceof Coupon) {
      Coupon coupon = (Coupon) item;
      Intent intent = new Intent(context, HomeActivity.class);
      intent.putExtra("OFFER", true);
      intent.putExtra("COMING_FROM", "COUPON_SLIDER");
      // The receiving screen gets the coupon as a Gson JSON string under COUPON_DATA and must
      // parse it back with a matching Coupon structure.
      intent.putExtra("COUPON_DATA", new Gson().toJson(coupon));
      context.startActivity(intent);
    } else if (item instanceof ItemSummary) {
      ItemSummary summary = (ItemSummary) item;
      // Analytics failures are swallowed so that logging can never stop the navigation that
      // follows.
      try {
        AnalyticsLogger.INSTANCE.logEvent(AnalyticsKey.home, AnalyticsKey.banner_clilck, this.getClass().getName(), "",
            summary.getCode(), "", "", "", "", "", "", "", true, true, true);
      } catch (Exception e) {
      }
      // A null description skips the whole table, leaving the tap with no navigation.
      if (summary.getDescription() != null) {
        if (summary.getDescription().equals("Category Menu")) {
          context.startActivity(new Intent(context, HomeActivity.class));
        } else if (summary.getDescription().equals("Press Releases")) {


          // findNavController searches from the page view up through its parents, so the pager
          // must sit inside a navigation host or this call throws.
          Navigation.findNavController(view).navigate(R.id.pressReleases);

        } else if (summary.getDescription().equals("Store")) {


          Navigation.findNavController(view).navigate(R.id.store);

        } else if (summary.getDescription().equalsIgnoreCase("MENU")) {
          Intent intent = new Intent(context, HomeActivity.class);
          intent.putExtra("fragment_name", "OFFER_BANNER");
          context.startActivity(intent);
        } else if (summary.getDescription().equalsIgnoreCase("My Transactions")) {
          // Account screens check the session first; when logged out, the login activity is
          // started instead of the requested screen.
          if (SessionStore.INSTANCE.getSession().isLogin()) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("fragment_name", "past_order_action");
            context.startActivity(intent);
          } else {
            try {
              // The login activity is looked up by class name and started from the application
              // context. That needs FLAG_ACTIVITY_NEW_TASK because the context is not an Activity.
              // If the class is absent, the error is logged and the tap opens nothing.
              Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        } else if (summary.getDescription().equalsIgnoreCase("Refer and Earn")) {
          if (SessionStore.INSTANCE.getSession().isLogin()) {
            // Refer and Earn and Customer Profile both open the profile activity when logged in.
            openProfile();
          } else {
            try {
              Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        } else if (summary.getDescription().equalsIgnoreCase("Rewards Dashboard")) {
          Intent intent;
          if (SessionStore.INSTANCE.getSession().isLogin()) {
            // Rewards Dashboard, Points Summary and Customer Tier all lead to the same rewards
            // destination.
            Navigation.findNavController(view).navigate(R.id.rewards);
          } else {
            try {
              intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        } else if (summary.getDescription().equalsIgnoreCase("Customer Profile")) {
          if (SessionStore.INSTANCE.getSession().isLogin()) {
            openProfile();
          } else {
            try {

              Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        } else if (summary.getDescription().equalsIgnoreCase("Points Summary")) {
          if (SessionStore.INSTANCE.getSession().isLogin()) {

            Navigation.findNavController(view).navigate(R.id.rewards);

          } else {
            try {
              Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        } else if (summary.getDescription().equals("Our Brands")) {

          // Reaches the same destination as Store, but only on an exact, case-sensitive match.
          Navigation.findNavController(view).navigate(R.id.store);

        } else if (summary.getDescription().equals("FAQ")) {

          Navigation.findNavController(view).navigate(R.id.faq);

        } else if (summary.getDescription().equalsIgnoreCase("Customer Tier")) {

          if (SessionStore.INSTANCE.getSession().isLogin()) {

            Navigation.findNavController(view).navigate(R.id.rewards);

          } else {
            try {
              Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        } else if (summary.getDescription().equalsIgnoreCase("About Us")) {

          Navigation.findNavController(view).navigate(R.id.aboutUs);

        } else if (summary.getDescription().equalsIgnoreCase("All Orders")) {
          if (SessionStore.INSTANCE.getSession().isLogin()) {
            // All Orders and My Transactions open HomeActivity with the same past_order_action
            // fragment name.
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("fragment_name", "past_order_action");
            context.startActivity(intent);
          } else {
            try {
              Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        }
      }
    } else if (item instanceof Banner) {
      Banner banner = (Banner) item;
      try {
        // The banner title is the logged label. A null title throws inside the try and is
        // swallowed, so the link handling below still runs.
        AnalyticsLogger.INSTANCE.logEvent(AnalyticsKey.home, AnalyticsKey.banner_clilck, this.getClass().getName(), "",
            banner.title.toString(), "", "", "", "", "", "", "", true, true, true);
      } catch (Exception e) {
      }


      // Link text goes through the same targets and case rules as the description table above. For
      // example, "About us" matches About Us because that branch ignores case, whereas "faq"
      // matches nothing.
      if (banner.getLinkTo() != null) {
        if (banner.getLinkTo().equals("Category Menu")) {
          context.startActivity(new Intent(context, HomeActivity.class));
        } else if (banner.getLinkTo().equals("Press Releases")) {


          Navigation.findNavController(view).navigate(R.id.pressReleases);

        } else if (banner.getLinkTo().equals("Store")) {


          Navigation.findNavController(view).navigate(R.id.store);

        } else if (banner.getLinkTo().equalsIgnoreCase("MENU")) {
          Intent intent = new Intent(context, HomeActivity.class);
          intent.putExtra("fragment_name", "OFFER_BANNER");
          context.startActivity(intent);
        } else if (banner.getLinkTo().equalsIgnoreCase("My Transactions")) {
          if (SessionStore.INSTANCE.getSession().isLogin()) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("fragment_name", "past_order_action");
            context.startActivity(intent);
          } else {
            try {
              Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        } else if (banner.getLinkTo().equalsIgnoreCase("Refer and Earn")) {
          if (SessionStore.INSTANCE.getSession().isLogin()) {
            openProfile();
          } else {
            try {
              Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        } else if (banner.getLinkTo().equalsIgnoreCase("Rewards Dashboard")) {
          if (SessionStore.INSTANCE.getSession().isLogin()) {

            Navigation.findNavController(view).navigate(R.id.rewards);

          } else {
            try {
              Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        } else if (banner.getLinkTo().equalsIgnoreCase("Customer Profile")) {
          if (SessionStore.INSTANCE.getSession().isLogin()) {
            openProfile();
          } else {
            try {

              Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        } else if (banner.getLinkTo().equalsIgnoreCase("Points Summary")) {
          if (SessionStore.INSTANCE.getSession().isLogin()) {

            Navigation.findNavController(view).navigate(R.id.rewards);

          } else {
            try {
              Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        } else if (banner.getLinkTo().equals("Our Brands")) {


          Navigation.findNavController(view).navigate(R.id.store);

        } else if (banner.getLinkTo().equals("FAQ")) {


          Navigation.findNavController(view).navigate(R.id.faq);

        } else if (banner.getLinkTo().equalsIgnoreCase("Customer Tier")) {


          if (SessionStore.INSTANCE.getSession().isLogin()) {

            Navigation.findNavController(view).navigate(R.id.rewards);

          } else {
            try {
              Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        } else if (banner.getLinkTo().equalsIgnoreCase("About Us")) {


          Navigation.findNavController(view).navigate(R.id.aboutUs);

        } else if (banner.getLinkTo().equalsIgnoreCase("All Orders")) {
          if (SessionStore.INSTANCE.getSession().isLogin()) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("fragment_name", "past_order_action");
            context.startActivity(intent);
          } else {
            try {
              Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.login.presentation.view.LoginActivity"));
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
            } catch (ClassNotFoundException e) {
              Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
            }
          }
        }
      }
    }
  }

  /**
   * Uses the banner placeholder both while loading and on failure and disables the crossfade. It
   * asks for immediate priority and caches both the source and the transformed image on disk, so
   * revisiting a page avoids a new download.
   */
  private void loadImage(final ImageView photoImageView, final String url) {
    Glide
        .with(context)
        .load(url)
        .apply(RequestOptions.placeholderOf(R.drawable.banner_placeholder).error(R.drawable.banner_placeholder).dontAnimate().priority(Priority.IMMEDIATE)
            .diskCacheStrategy(DiskCacheStrategy.ALL))

        .into(photoImageView);

  }

  /**
   * Loads the profile activity by class name and starts it from the application context with
   * FLAG_ACTIVITY_NEW_TASK. A missing class is logged and nothing opens.
   */
  private void openProfile() {
    try {
      Intent intent = new Intent(OrderApplication.getAppContext(), Class.forName("com.rp.profile.presentation.view.activity.ProfileActivity"));
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      ContextCompat.startActivity(OrderApplication.getAppContext(), intent, new Bundle());
    } catch (ClassNotFoundException e) {
      Logger2.logError(BannerPagerAdapter.class.getSimpleName(), e.getMessage());
    }
  }

  /**
   * Static, so it can be used without an adapter instance. The request is cleared when the view
   * detaches from its window. Any exception from Glide, such as one for a destroyed activity, is
   * swallowed and leaves the view unchanged.
   */
  public static void loadGif(final Activity context, final String url, ImageView imageView) {
    try {
      Glide.with(context).asGif()
          .load(url)
          .apply(new RequestOptions().placeholder(R.drawable.gif_placeholder).error(R.drawable.gif_placeholder).priority(Priority.IMMEDIATE))
          .into(imageView)
          .clearOnDetach();
    } catch (Exception ex) {

    }
  }

  @Override
  public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
    // The object is the page view returned by instantiateItem, so it can be removed directly.
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    // A null list gives zero pages rather than an exception.
    return items != null ? items.size() : 0;
  }


  @Override
  @NonNull
  public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
    // Inflated with attachToRoot false and added to the container explicitly below, so the view is
    // attached exactly once.
    final View imageLayout = ((LayoutInflater) context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_coupon_slider, container, false);
    // Overwrites the shared binding field with this page's binding.
    binding = DataBindingUtil.bind(imageLayout);

    if (items != null && items.size() > 0) {
      String adsImageUrl = getItemText(items.get(position));
      if (adsImageUrl != null) {

        // This is a substring test, so a URL such as .../promo.gif?v=2 still goes to the GIF
        // loader, which needs the context to be an Activity for the cast.
        if (adsImageUrl.contains(".gif")) {
          loadGif((Activity) context, adsImageUrl, binding.imageView);
        } else {
          loadImage(binding.imageView, adsImageUrl);
        }
      } else {
        // A null URL, from an unknown item type or a missing URL, still goes through loadImage, so
        // the page shows the banner placeholder.
        loadImage(binding.imageView, adsImageUrl);
      }
      // The listener keeps this page's position, and the whole page is the click target.
      imageLayout.setOnClickListener(view -> onItemClick(position, imageLayout, view));
    }


    container.addView(imageLayout);
    return imageLayout;
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // Identity comparison works because instantiateItem returns the page view itself as the key
    // object.
    return view == object;
  }
}
