/*
 * Static helpers used across the app, most of them reading shared state through the application
 * context from OrderApplication. Login state, the auth header and the guest token come from
 * SharedPreferences named after the package, where login data sits as one JSON string under
 * PREF_OBJECT. City, country and delivery type come from PreferenceStore; for city and country,
 * SharedPreferences named AUTH_TOKEN is the fallback. Location-based helpers start from
 * getCurrentCart, which prefers LocationHelper's cached location over its saved one. The rest
 * cover network checks, Glide image loading, Firebase screen logging, price formatting and a read
 * more / read less toggle, in which setTrimmedText and buildClickableTerms call each other on each
 * tap.
 */
package app.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.context.OrderApplication;
import com.danbro.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tt.order.coupon.presentation.view.fragment.TermConditionDialog;
import com.tt.order.order.core.OrderUseCase;
import com.tt.order.order.menu.data.model.Location2;

import device.DeviceIdProvider;

import io.reactivex.annotations.NonNull;

import java.util.Locale;

import org.json.JSONObject;

import log.Logger2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONException;
import storage.PreferenceStore;

import io.reactivex.Observable;

import com.tt.order.core.database.AppDatabase;

public class AppUtils {

    /**
     * Every path yields India. A looked-up country is returned only when it equals that value, and
     * any exception, for example from a null location, falls through to the same value.
     */
    public static String getCountryFromLocation() {
        try {
            Location2 mCurrentLocationPojo = AppUtils.getCurrentCart();
            String country = OrderUseCase.getCountryName(NumberConverter.INSTANCE.safeParseDouble(mCurrentLocationPojo.getLatitude()), NumberConverter.INSTANCE.safeParseDouble(mCurrentLocationPojo.getLongitude()));
            if (!TextUtils.isEmpty(country) && country.equals("India")) {
                return country;
            } else {
                return "India";
            }
        } catch (Exception ex) {
        }
        return "India";
    }

    public static String getCity() {
        // A non-null PreferenceStore value wins even if it is empty. Only a null there falls back
        // to the AUTH_TOKEN preferences, which default to an empty string.
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("CITY") != null)
            return PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("CITY");
        return OrderApplication.getAppContext().getSharedPreferences("AUTH_TOKEN", Context.MODE_PRIVATE).getString("CITY", "");

    }

    /***
     * @return country
     */

    public static String getCountry() {
        // Same lookup order as getCity, under the key COUNTRY.
        if (PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("COUNTRY") != null)
            return PreferenceStore.getInstance(OrderApplication.getAppContext()).getString("COUNTRY");
        return OrderApplication.getAppContext().getSharedPreferences("AUTH_TOKEN", Context.MODE_PRIVATE).getString("COUNTRY", "");
    }

    public static String getAppVersionCode() {
        String versionCode = "";
        try {
            // An unknown package name is logged and leaves the empty string as the result.
            PackageInfo pinfo = OrderApplication.getAppContext().getPackageManager().getPackageInfo(OrderApplication.getAppContext().getPackageName(), 0);
            versionCode = pinfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
        }
        return versionCode;
    }

    public static String getAppVersionName(Context context) {
        String version = "";
        try {
            PackageManager manager = context.getPackageManager();
            // Returns the empty string when the package lookup fails; that failure is not logged.
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return version;
    }

    public static Observable<Boolean> isOnlineAsync() {
        // Nothing runs until subscription. The connectivity query then runs on the IO scheduler,
        // and its single Boolean is delivered on the main thread, so callers can touch views in
        // onNext.
        return Observable.fromCallable(AppUtils::isNetworkAvailable).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static void hideKeyboard(Context context) {
        // The context must be an AppCompatActivity, since it is cast without a check; a null
        // context returns at once.
        if (null == context) return;
        AppCompatActivity activity = ((AppCompatActivity) context);
        View view = activity.getCurrentFocus();
        // With a focused view, that view's window token is used. Otherwise the method tries the
        // token of a new, unattached View and then, if the input method is active, the decor
        // view's token.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(new View(context).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            if (inputManager.isActive()) {
                inputManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static boolean isLocationEnabled(Context context) {
        int locationMode;
        // From KitKat on, the LOCATION_MODE setting decides, and a missing setting counts as
        // disabled. Earlier versions treat any non-empty allowed-providers list as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            return !TextUtils.isEmpty(Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
        }
    }

    public static Boolean isLoggedIn() {
        try {
            // Login data is one JSON string under PREF_OBJECT. An empty or missing string, or a
            // missing isLogin key, throws JSONException and yields false.
            SharedPreferences prefs = OrderApplication.getAppContext().getSharedPreferences(OrderApplication.getAppContext().getPackageName(), Context.MODE_PRIVATE);
            JSONObject mainObject = new JSONObject(prefs.getString("PREF_OBJECT", ""));
            return (Boolean) mainObject.get("isLogin");
        } catch (JSONException e) {
            Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
            return false;
        }
    }

    private static Boolean isNetworkAvailable() throws Exception {
        ConnectivityManager cm =
                (ConnectivityManager) OrderApplication.getAppContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only an active network of type WIFI or MOBILE counts. No ConnectivityManager, no active
        // network or any other network type gives false.
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                }
                return activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
            }
        }
        return false;
    }

    private static void handleTermsAction(TermConditionDialog dialog, int action) {
        // Only the close and dismiss buttons dismiss the dialog; any other item id is ignored.
        if (action != R.id.closeButton && action != R.id.dismissButton) return;
        dialog.dismiss();
    }


    public static void loadRoundedImage(ImageView imageView, String ImageUrl, Drawable placeHolder) {
        // One drawable serves as both the placeholder and the error image. The bitmap goes to a
        // target that rounds its corners with radius 10.
        RequestBuilder<Bitmap> requestCreator = Glide.with(imageView.getContext()).asBitmap()
                .load(ImageUrl).dontAnimate().priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).error(placeHolder).placeholder(placeHolder).fitCenter();

        requestCreator.into(AppUtils.roundedBitmapTarget(imageView.getContext(), imageView, 10));
    }

    public static void loadImageWithPlaceholder(ImageView imageView, Drawable uri, int imageWidth,
                                                int imageHeight, Drawable placeHolder, boolean isFadeIn) {

        // Loads a Drawable rather than a URL, center-cropped, and shows the given placeholder on
        // error as well as while loading.
        Glide.with(imageView.getContext()).load(uri).apply(new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeHolder)
                .error(placeHolder)
                .priority(Priority.IMMEDIATE)
                .dontAnimate()
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, String uri, int imageWidth,
                                 int imageHeight, Drawable placeHolder,
                                 boolean isFadeIn) {

        // Shows the fixed placeholder_image resource while loading and on error, and applies no
        // crop or fit transform.
        Glide.with(imageView.getContext()).load(uri).apply(new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .priority(Priority.IMMEDIATE)
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    public static void loadImageNoFade(ImageView imageView, String uri, int imageWidth,
                                       int imageHeight, Drawable placeHolder,
                                       boolean isFadeIn) {
        // Same request as loadImage, with dontAnimate set on both the options and the request
        // builder.
        Glide.with(imageView.getContext()).load(uri).apply(new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .priority(Priority.IMMEDIATE)
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)).dontAnimate()
                .into(imageView);
    }

    public static void logScreenView(String screenName, String screenClass) {
        // Logs a screen_view event with the given name and class as its parameters.
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(OrderApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);
        firebase.logEvent("screen_view", bundle);
    }

    public static void setTrimmedText(final TextView tv, final int maxlength, final String text, final boolean isShowingMore) {

        // The tag keeps the full text from the first call only; later calls leave it alone, so a
        // tap can restore the untrimmed text.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // Line positions exist only after layout, so the trim runs in a global-layout callback.
        // The callback removes itself first and therefore runs once per call.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                ViewTreeObserver vtok;
                String text_view_text;
                vtok = tv.getViewTreeObserver();
                vtok.removeGlobalOnLayoutListener(this);
                int end;
                /* 0: cut after the first line. */
                if (maxlength == 0) {
                    // Keeps end - text.length() + 1 characters before the appended space and
                    // label. A first line ending at 40 with a 9-character label keeps 32
                    // characters, giving 42 in all.
                    end = tv.getLayout().getLineEnd(0);
                    text_view_text = tv.getText().subSequence(0, end - text.length() + 1) + " " + text;
                    /* Cut after the given number of lines. */
                } else if (maxlength > 0 && tv.getLineCount() >= maxlength) {
                    // Line index maxlength - 1 is the last kept line, so maxlength 2 cuts at the
                    // end of the second line. A text with fewer lines than maxlength falls to the
                    // branch below.
                    end = tv.getLayout().getLineEnd(maxlength - 1);
                    text_view_text = tv.getText().subSequence(0, end - text.length() + 1) + " " + text;
                    /* Otherwise keep all lines. */
                } else {
                    // A negative maxlength, as used when expanding, and a short text both keep
                    // every line and simply append the label.
                    end = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text_view_text = tv.getText().subSequence(0, end) + " " + text;
                }
                tv.setText(text_view_text);
                // LinkMovementMethod is needed for the clickable span set next to receive taps.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                // The span is built over the text just set; buildClickableTerms marks the first
                // occurrence of the label in it.
                tv.setText(AppUtils.buildClickableTerms(tv.getText().toString(), tv, end, text, isShowingMore));

            }
        });

    }

    public static void dialPhone(final Context context, String number) {
        // ACTION_DIAL opens the dialer with the number filled in; it places no call itself.
        final Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + number));
        context.startActivity(callIntent);
    }

    public static double roundDouble(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        // Scales, rounds half up to a whole number and scales back. For example, 1.2345 with 2
        // places becomes 123.45, then 123, then 1.23.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    public static void showSnackbarMessage(View view, String message) {
        SnackbarHelper.showSnackbar(view, message);
    }

    public static void showErrorMessage(View view, String message) {
        SnackbarHelper.showStyledSnackbar(view, message);
    }

    public static void showTermsDialog(String tnc, Context context) {
        // The terms text travels as the dialog argument TERM_CONDITION, and the dialog is shown
        // under the tag Terms. The context must be an AppCompatActivity so its fragment manager
        // can be used.
        TermConditionDialog termConditionDialog = new TermConditionDialog();
        Bundle args = new Bundle();
        args.putString("TERM_CONDITION", tnc);
        termConditionDialog.setArguments(args);
        termConditionDialog.setItemClickCallback(itemId -> handleTermsAction(termConditionDialog, itemId));
        termConditionDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "Terms");
    }

    private static SpannableStringBuilder buildClickableTerms(String str, TextView tv, int end, String text, boolean isShowingMore) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        {
            // If the label is not in the text, the builder comes back with no span. Otherwise the
            // span covers the label's first occurrence.
            if (str.contains(text)) {
                ssb.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {
                        // A tap restores the full text from the tag and then trims again. A label
                        // shown with isShowingMore true expands to all lines with the read-less
                        // label, and any other label collapses to two lines with the read-more
                        // label, so each tap flips the state.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString());
                        tv.invalidate();
                        if (isShowingMore) {
                            AppUtils.setTrimmedText(tv, -1, OrderApplication.getAppContext().getString(R.string.readLess), false);
                        } else {
                            AppUtils.setTrimmedText(tv, 2, OrderApplication.getAppContext().getString(R.string.readMore), true);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Draws the label in linkColor without the default link underline.
                        ds.setUnderlineText(false);
                        ds.setColor(OrderApplication.getAppContext().getResources().getColor(R.color.linkColor));
                    }

                }, str.indexOf(text), str.indexOf(text) + text.length(), 0);
            }
        }
        return ssb;
    }

    public static String getOrderValue(String _latitude, String _longitude) {
        // Returns the distance text from the current location to the given coordinates. The result
        // is an empty string when no location or coordinate is stored, or when the calculation
        // throws.
        Location2 mCurrentLocationPojo = AppUtils.getCurrentCart();

        try {
            if (mCurrentLocationPojo != null && mCurrentLocationPojo.getLatitude() != null
                    && mCurrentLocationPojo.getLongitude() != null) {
                String orderValue = OrderUseCase.distanceInKm(mCurrentLocationPojo.getLatitude(), mCurrentLocationPojo.getLongitude(), _latitude, _longitude);
                return orderValue;
            } else {
                return "";
            }
        } catch (Exception ex) {
            return "";
        }
    }

    /***
     * @param meters
     * @return kilometers
     */
    public static String metersToKm(float meters) {
        // Divides in float and then widens, so 1500 meters gives 1.5.
        Double value = (double) (meters / (float) 1000);
        return String.valueOf(value);
    }

    public static boolean isConnected2(Context mActivity) {
        boolean isConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Counts only an active network reported as connected. Any exception, such as a
            // context without a connectivity service, is logged and leaves false.
            if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
                isConnected = true;
            }
        } catch (Exception e) {
            Logger2.logError("tag", e.toString());
        }

        return isConnected;

    }

    public static void cancelNotifications(Context c) {
        // Cancels the notifications this app has posted; a failure is only logged.
        try {
            ((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        } catch (Exception e) {
            Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
        }
    }

    public static float dpToPx(float dp, Context context) {
        // densityDpi over 160 is the dp scale, so 10 dp at 480 dpi gives 30 px.
        float px = dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
        return px;
    }

    public static String parseErrorMessage(String defaultMessage, String responseData) {
        try {
            // Reads the first entry of the errorDetails array. A body that is not JSON, lacks the
            // array or has it empty throws and yields the default message.
            JSONObject obj = (JSONObject) new JSONObject(responseData).getJSONArray("errorDetails").get(0);
            // Returns description when it is non-empty, else TxnId, so an entry with description
            // Out of stock gives Out of stock. With neither key present the result is an empty
            // string, not the default.
            String description = obj.optString("description").isEmpty() ? "TxnId" : "description";
            return obj.optString(description);
        } catch (Exception ignored) {
        }
        return defaultMessage;
    }

    public static String getAuthHeader() {
        String authHeader = "";
        try {
            SharedPreferences prefs = OrderApplication.getAppContext().getSharedPreferences(OrderApplication.getAppContext().getPackageName(), Context.MODE_PRIVATE);

            // Built as tokenType, a space, then accessToken from the PREF_OBJECT JSON; for
            // example, Bearer and xyz give Bearer xyz. A missing string or key leaves the header
            // empty.
            JSONObject mainObject = new JSONObject(prefs.getString("PREF_OBJECT", ""));

            authHeader = (String) mainObject.get("tokenType") + " " + (String) mainObject.get("accessToken");
        } catch (JSONException e) {
            Logger2.logError(AppUtils.class.getSimpleName(), e.getMessage());
        }
        return authHeader;
    }

    public static String getGuestToken() {
        // Read from the package-named preferences; empty when never stored.
        return OrderApplication.getAppContext().getSharedPreferences(OrderApplication.getAppContext().getPackageName(), Context.MODE_PRIVATE)
                .getString("guestToken", "");
    }

    public static Long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getDeviceId() {
        return DeviceIdProvider.getDeviceId(OrderApplication.getAppContext());
    }

    public static int getItemRestriction() {
        String deliveryType;
        // The delivery type comes from the cart item table when it returns a non-null value for
        // the current language code. Otherwise it comes from PreferenceStore's DELIVERY_TYPE.
        if (AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), getEmptyString()) != null)
            deliveryType =
                    AppDatabase.getInstance().shoppingCartItemDao().getItemId(LocationHelper.INSTANCE.getLanguageCode(), getEmptyString());
        else
            deliveryType = PreferenceStore.getInstance(OrderApplication.getInstance()).getString("DELIVERY_TYPE");

        int itemRestriction = 0;

        // DELIVERY, PICKUP and CURBSIDE, in any letter case, each map to their own stored limit;
        // any other type leaves 0.
        if (deliveryType.equalsIgnoreCase("DELIVERY"))
            itemRestriction = PreferenceStore.getInstance(OrderApplication.getInstance()).getInt("DELIVERY_ITEM_RESTRICTION");
        else if (deliveryType.equalsIgnoreCase("PICKUP"))
            itemRestriction = PreferenceStore.getInstance(OrderApplication.getInstance()).getInt("PICKUP_ITEM_RESTRICTION");
        else if (deliveryType.equalsIgnoreCase("CURBSIDE"))
            itemRestriction = PreferenceStore.getInstance(OrderApplication.getInstance()).getInt("CURBSIDE_ITEM_RESTRICTION");
        return itemRestriction;

    }

    public static String getLanguageCode() {
        Locale loc;
        // From Android N the first entry of the system locale list is used, and before that the
        // single system locale. These are device settings, not the app's resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            loc = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            loc = Resources.getSystem().getConfiguration().locale;
        }
        String language = loc.getLanguage();
        // Only Arabic is kept and every other language maps to English, in upper case, so ar gives
        // AR and fr gives EN.
        language = language.equalsIgnoreCase("ar") ? language : "en";
        return language.toUpperCase();
    }

    public static Location2 getCurrentCart() {
        // The cached location wins only when it has a non-empty latitude; otherwise the saved
        // location is returned as is.
        if (LocationHelper.INSTANCE.getCachedLocation() != null && LocationHelper.INSTANCE.getCachedLocation().getLatitude() != null && !LocationHelper.INSTANCE.getCachedLocation().getLatitude().isEmpty())
            return LocationHelper.INSTANCE.getCachedLocation();
        else
            return LocationHelper.INSTANCE.getSavedLocation();
    }

    public static int getScreenWidth() {
        // Takes the width of the default display from WindowManager, while getSystemScreenWidth
        // reads the system resources' metrics instead.
        WindowManager wm = (WindowManager) OrderApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static float distanceMeters(double sLatitude, double sLongitude,
                                       double eLatitude, double eLongitude) {
        // Logs both coordinate pairs at error level on every call.
        Log.e(AppUtils.class.getCanonicalName(), sLatitude + "," + sLongitude + " end " + eLatitude + "," + eLongitude);
        // A one-element array receives only the distance in meters; Location.distanceBetween fills
        // bearings only into longer arrays.
        float[] distance = new float[1];
        Location.distanceBetween(sLatitude, sLongitude,
                eLatitude, eLongitude, distance);
        return distance[0];
    }

    public static com.bumptech.glide.request.target.BitmapImageViewTarget roundedBitmapTarget(@NonNull final Context context, @NonNull final ImageView imageView, final float cornerRadius) {
        return new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap bitmap) {
                // Replaces the plain bitmap with a rounded drawable; cornerRadius is in pixels, as
                // RoundedBitmapDrawable takes it.
                androidx.core.graphics.drawable.RoundedBitmapDrawable roundedBitmapDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                roundedBitmapDrawable.setCornerRadius(cornerRadius);
                imageView.setImageDrawable(roundedBitmapDrawable);
            }
        };
    }

    public static int getSystemScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static String getEmptyString() {
        return "";
    }

    public static String formatPrice2(double value) {
        // Locale.ENGLISH fixes the decimal point as a dot, which getTwoDecimalPrice relies on when
        // it parses the text back; 2.5 gives 2.50.
        return String.format(java.util.Locale.ENGLISH, "%.2f", value);
    }

    public static String formatPrice1(double value) {
        // One decimal with half-up rounding, so 2.46 gives 2.5.
        return String.format(java.util.Locale.ENGLISH, "%.1f", value);
    }

    /** The price rounded to two decimals, as formatPrice2 shows it: 3.456 gives 3.46. */
    public static double getTwoDecimalPrice(double value) {
        return Double.parseDouble(formatPrice2(value));
    }

    public static String identity(String s) {
        // Returns its argument unchanged, null included.
        return s;
    }

    /** The cart row (CartItemProductViewModel) calls identity under this name. */
    public static String formatText(String text) {
        return identity(text);
    }

    public static Typeface getTypeface(String font, Context context) {
        Typeface ret = null;
        try {
            // Loads assets/fonts/ plus the given file name; a missing or unreadable font yields
            // null.
            ret = Typeface.createFromAsset(context.getAssets(), "fonts/" + font);
        } catch (Exception ignored) {
        }
        return ret;
    }

    public static String getCartCountry() {
        try {
            Location2 mCurrentLocationPojo = AppUtils.getCurrentCart();
            // Uses OrderUseCase.getLocality on the current location, and returns an empty string
            // when that is empty or any step throws.
            String country = OrderUseCase.getLocality(
                    NumberConverter.INSTANCE.safeParseDouble(mCurrentLocationPojo.getLatitude()),
                    NumberConverter.INSTANCE.safeParseDouble(mCurrentLocationPojo.getLongitude()));
            if (!TextUtils.isEmpty(country)) {
                return country;
            }
        } catch (Exception ex) {
        }
        return "";
    }
}
