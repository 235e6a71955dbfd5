/*
 * Backs an order detail screen that combines an order request with store information.
 * `observeNetwork` checks connectivity, then fetches the order whose id is in `orderId`. Every
 * outcome funnels through `handleState`, which converts it into an `ApiResult` posted on
 * `uiEvents`. Separately, `bindOrder` fills the text LiveData fields from a `StoreInfo`, and the
 * open/closed status is computed by comparing today's schedule with the device clock. An
 * `AUTH_FAIL` result refreshes the token and reruns `observeNetwork`. The connectivity
 * subscription is kept apart from the composite so that a repeat call can cancel the previous
 * check; `onCleared` releases both.
 */
package app.di3;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.context.OrderApplication;
import io.reactivex.disposables.CompositeDisposable;
import log.Logger2;
import com.danbro.app.R;
import app.order2.ApiResult;
import app.store.OpeningHours;
import app.store.ParcelableStoreDaySchedule;
import app.store.StoreInfo;
import app.store.StoreListResponse;
import io.reactivex.schedulers.Schedulers;
import app.storedata.LocationChecker;
import app.storedata.NearbyRepository;
import app.storedata.StoreLocalSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.AppEvent;
import app.util.AppUtils;
import com.rp.profile.core.common.refreshtoken.AuthRefreshCallback;
import com.tt.order.core.utils.refreshToken.TokenRefresher;
import com.tt.order.order.core.OrderUseCase;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderDetailViewModel extends ViewModel {

  /**
   * Holds only the latest connectivity check. `observeNetwork` disposes it before replacing it.
   */
  Disposable subscription;
  public MutableLiveData<ApiResult> uiEvents = new MutableLiveData<>();
  public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
  public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>(View.GONE);
  LocationChecker mapper;
  NearbyRepository remoteSource;
  StoreLocalSource useCase;
  private CompositeDisposable disposables = new CompositeDisposable();

  public MutableLiveData<String> orderNumber = new MutableLiveData<>();
  /**
   * Must hold the order id before `observeNetwork` runs. `loadOrderDetail` reads `getValue()`,
   * which is passed on as is, null included.
   */
  public MutableLiveData<Integer> orderId = new MutableLiveData<>();
  public MutableLiveData<Integer> pickupVisibility = new MutableLiveData<>(View.GONE);
   public MutableLiveData<Integer> phoneVisibility= new MutableLiveData<>(View.GONE);
   public MutableLiveData<Integer> noteVisibility = new MutableLiveData<>(View.GONE);
   public MutableLiveData<Integer> statusVisibility = new MutableLiveData<>(View.GONE);
   private MutableLiveData<String> storeName = new MutableLiveData<>();
   private MutableLiveData<String> rating = new MutableLiveData<>();
   private MutableLiveData<String> storePhone = new MutableLiveData<>();
   private MutableLiveData<String> deliveryAddress = new MutableLiveData<>();
   private MutableLiveData<String> estimatedTime = new MutableLiveData<>();
   private MutableLiveData<String> statusMessage = new MutableLiveData<>();
   private MutableLiveData<String> timeMessage = new MutableLiveData<>();
   private MutableLiveData<String> totalPrice = new MutableLiveData<>();
   private MutableLiveData<String> note = new MutableLiveData<>();
   private MutableLiveData<Integer> rewardVisibility = new MutableLiveData<>(View.GONE);
   private MutableLiveData<Integer> discountVisibility = new MutableLiveData<>(View.GONE);
   private MutableLiveData<Integer> discountRowVisibility = new MutableLiveData<>(View.GONE);

    public OrderDetailViewModel(NearbyRepository remoteSource, LocationChecker mapper,
                                StoreLocalSource useCase) {
        this.remoteSource = remoteSource;
        this.mapper = mapper;
        this.useCase = useCase;
    }

   /**
    * `SHIMMER_ENABLE` is posted before the request so the placeholder shows while the order loads.
    */
   private void loadOrderIfConnected(Boolean isAvailable) throws Exception {
      if (isAvailable) {
         handleState(AppEvent.SHIMMER_ENABLE, "");
         loadOrderDetail(orderId.getValue());
      } else {
         handleState(AppEvent.NO_INTERNET_CONNECTION, OrderApplication.getAppContext().getString(R.string.noInternetConnection));
      }
   }


   /**
    * Reruns the whole check-then-load sequence once the token is refreshed, instead of resending
    * only the order request.
    */
   private void retryAfterRefresh() {
      new TokenRefresher(disposables, new AuthRefreshCallback() {
         @Override
         public void onTokenRefreshed() {
            observeNetwork();
         }
      });
   }

   /**
    * Uses `setValue`, so it must run on the main thread.
    */
   private void postUiEvent(AppEvent eventType, Object data) {
      uiEvents.setValue(ApiResult.withStatus(eventType, data));
   }

   private void postFailure() {
      handleState(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.genericError));
   }

    /**
     * `storeInfo` must be non-null, because `updateAddress`, `updateTotalPrice` and others call
     * its getters directly. Null store fields leave the matching LiveData values unchanged.
     */
    public void bindOrder(StoreInfo storeInfo) {

        if (storeInfo.getStoreName() != null) {
            storeName.setValue(storeInfo.getStoreName());
        }

        updateRating(storeInfo);
        updateAddress(storeInfo);
        if (storeInfo.getStoreImagePath() != null) {
            estimatedTime.setValue(storeInfo.getStoreImagePath());
        }
        updateTodayHours(storeInfo);
        updateTotalPrice(storeInfo);
        updateEstimatedTime(storeInfo);
   }


   public void setOrderNumber(final String orderNumber){
       if(orderNumber != null) {
           this.orderNumber.setValue(orderNumber);
       }
   }

    /**
     * Compares each schedule entry's day with today's weekday name, ignoring case, so "monday"
     * matches "Monday". Only the first matching entry is handled. A 24/7 day that is not a holiday
     * shows open all day; any other day goes to `updateHoursForDay`. When no entry matches, both
     * messages keep their old values, and a null day throws `NullPointerException`.
     */
    private void updateTodayHours(StoreInfo storeInfo) {
        if (storeInfo != null) {
            if (storeInfo.getDeliveryHours()  != null) {
                if (!storeInfo.getDeliveryHours().isEmpty()) {
                    for (ParcelableStoreDaySchedule s : storeInfo.getDeliveryHours()) {
                        // `Locale.ENGLISH` keeps the weekday name independent of the device
                        // language, so it can match the schedule's day strings.
                        java.text.SimpleDateFormat weekFormdat = new java.text.SimpleDateFormat("EEEE", Locale.ENGLISH);
                        Date currentDate = new Date();
                        String currentDay = weekFormdat.format(currentDate);
                        if (s.getDay().equalsIgnoreCase(currentDay)) {
                            if (s.getIsAvailable247() != null && s.getIsAvailable247() && (s.getIsHoliday() == null || !s.getIsHoliday())) {
                                statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.openNow));
                                timeMessage.setValue(OrderApplication.getAppContext().getString(R.string.openAllDay));
                                break;
                            } else {
                                updateHoursForDay(s);
                                break;
                             }
                           
                        }
                    }
                }
             }
        }

    }

    /**
     * Builds "address,\nmall, city, country", skipping empty parts. For example, address "1 Main
     * St", an empty mall, city "Springfield" and an empty country give "1 Main St,\nSpringfield, "
     * with the trailing separator kept. A null address leaves the field unchanged.
     */
    private void updateAddress(StoreInfo storeInfo) {

        if(storeInfo.getStoreAddress() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(storeInfo.getStoreAddress());
            stringBuilder.append(",\n");

            if(!TextUtils.isEmpty(storeInfo.getMallName())){
                stringBuilder.append(storeInfo.getMallName());
                stringBuilder.append(", ");
            }

            if(!TextUtils.isEmpty(storeInfo.getCityName())){
                stringBuilder.append(storeInfo.getCityName());
                stringBuilder.append(", ");
            }

            if(!TextUtils.isEmpty(storeInfo.getCountryName())){
                stringBuilder.append(storeInfo.getCountryName());
            }

            deliveryAddress.setValue(stringBuilder.toString());
        }
    }

    /**
     * Converts the store distance with `metersToKm`. When the result is exactly "0.0", the row is
     * hidden and `totalPrice` keeps its old value. Otherwise the string is parsed back to a double
     * (zero if unparsable) and formatted with `formatPrice1`.
     */
    private void updateTotalPrice(StoreInfo storeInfo) {

      String distance = AppUtils.metersToKm(storeInfo.getDistance());
      if (distance.equalsIgnoreCase("0.0")) {
         discountRowVisibility.setValue(View.GONE);
      } else {
         discountRowVisibility.setValue(View.VISIBLE);
         totalPrice.setValue(AppUtils.formatPrice1(OrderUseCase.parseDoubleOrZero(distance)));
      }

   }

    private void updateEstimatedTime(StoreInfo storeInfo) {

        if (storeInfo.getStoreImagePath() != null) {
            estimatedTime.setValue(storeInfo.getStoreImagePath());
        }
    }

    /**
     * Always sets "4.0", whatever `storeInfo` contains.
     */
    private void updateRating(StoreInfo storeInfo) {
      rating.setValue("4.0");
   }

    /**
     * Puts today's date ("yyyy/MM/dd") in front of an "HH:mm" time and parses the result in the
     * default time zone. This gives epoch millis on the same day for every input; for example,
     * "09:30" becomes today at 09:30. A parse failure is logged and returns 0.
     */
    private long parseTimeToMillis(String time) {

        try {
            Calendar calendar = Calendar.getInstance();
            Date now = calendar.getTime();
            System.out.println("Current time => " + now);

            SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
            String formattedDate = df.format(now);

            String d1 = formattedDate + " " + time;

            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

            Date date = timeFormat.parse(d1);
            return date.getTime();
        } catch (ParseException e) {
            Logger2.logError("Exception", e.getMessage());
            return 0;
        }
    }

   /**
    * Disposes any earlier check so repeated calls do not load twice. An error from the check is
    * reported through `postFailure`.
    */
   public void observeNetwork() {
      if (subscription != null) {
         subscription.dispose();
      }
      subscription = remoteSource.checkConnection().subscribe(this::loadOrderIfConnected, throwable -> postFailure());
   }

    /**
     * Every branch in the loop breaks, so only the first timing entry of the day is examined. A
     * holiday shows closed, and an entry with a missing time clears both messages. When the store
     * is open, the close time is the `formatTime12h` text before its first space plus the
     * localized am/pm string, e.g. "10:00 PM" gives "10:00" plus the pm string. Text with neither
     * AM nor PM leaves `closeTime` as "".
     */
    private void updateHoursForDay(ParcelableStoreDaySchedule weekDaySchedule) {
        List<OpeningHours> openHours = weekDaySchedule.getStoreTimings();
        String closeTime = "";
        if (openHours != null && !openHours.isEmpty()) {
            for (OpeningHours s : weekDaySchedule.getStoreTimings()) {
                // `Locale.ENGLISH` gives ASCII digits, which the "HH:mm" parse in
                // `parseTimeToMillis` expects.
                java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat("HH:mm", Locale.ENGLISH);

                String currentTime = timeFormat.format(new Date());
                if (weekDaySchedule.getIsHoliday() != null  && weekDaySchedule.getIsHoliday()) {
                    timeMessage.setValue("");
                    statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.closed));
                    break;
                } else if (s.getOpenTime() != null && s.getCloseTime() != null && !TextUtils.isEmpty(s.getOpenTime()) && !TextUtils.isEmpty(s.getCloseTime())) {

                    if (isTimeInRange(currentTime, s.getOpenTime(), s.getCloseTime())) {
                        statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.openNow));

                        if (OrderUseCase.formatTime12h(s.getCloseTime()).contains("AM")) {
                            closeTime = OrderUseCase.formatTime12h(s.getCloseTime()).substring(0, OrderUseCase.formatTime12h(s.getCloseTime()).indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.am);
                        } else if (OrderUseCase.formatTime12h(s.getCloseTime()).contains("PM")) {
                            closeTime = OrderUseCase.formatTime12h(s.getCloseTime()).substring(0, OrderUseCase.formatTime12h(s.getCloseTime()).indexOf(" ")) + " " + OrderApplication.getAppContext().getString(R.string.pm);
                        }

                        timeMessage.setValue(OrderApplication.getAppContext().getString(R.string.closesAt) + " " + closeTime);
                        break;
                    } else {
                        timeMessage.setValue("");
                        statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.closed));
                        break;
                    }

                } else {
                    timeMessage.setValue("");
                    statusMessage.setValue("");
                    break;
                }

            }
        } else {
            // No timings for the day: show the store as closed
            timeMessage.setValue("");
            statusMessage.setValue(OrderApplication.getAppContext().getString(R.string.closed));
        }
    }

    /**
     * All three times are converted to today's millis. A current time at or before opening is
     * closed, and one after opening up to and including closing is open. A close time past
     * midnight, e.g. open 18:00 and close 02:00, puts close before open, so the result is always
     * false. Any exception also returns false.
     */
    private boolean isTimeInRange(String timeToCheck, String startTime, String endTime) {
        try {

            long currentMillis = parseTimeToMillis(timeToCheck);

            long openMillis = parseTimeToMillis(startTime);
            long closeMillis = parseTimeToMillis(endTime);


            if (currentMillis <= openMillis) {
                return false;
            } else if (currentMillis >= openMillis && currentMillis <= closeMillis) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }


    private CompositeDisposable getDisposables() {
      if (disposables == null) {
         disposables = new CompositeDisposable();
      }
      return disposables;
   }

   /**
    * `clear()` disposes the current subscriptions but keeps the composite usable, unlike
    * `dispose()`.
    */
   @Override
   protected void onCleared() {
      if (subscription != null) {
         subscription.dispose();
      }
      getDisposables().clear();
      super.onCleared();
   }

    /**
     * `HIDE_PROGRESS` with 0 is handled before the result itself, so the progress view is hidden
     * ahead of the success or failure event. Stream errors go to `postFailure`.
     */
    private void loadOrderDetail(Integer orderNumber) {

      getDisposables().add(remoteSource.fetchOrder(orderNumber).subscribeOn(Schedulers.io())
                                      .observeOn(AndroidSchedulers.mainThread())
                                 .subscribe(new Consumer<ApiResult>() {
                                    @Override
                                    public void accept(ApiResult apiResult) throws Exception {
                                       handleState(AppEvent.HIDE_PROGRESS, 0);
                                       handleState(apiResult.status, apiResult.data);
                                    }
                                 }, throwable -> postFailure()));
   }


   /**
    * Maps an incoming state to the posted event. `FAIL` is reposted as `FAILED`. `SUCCESS` casts
    * data to `StoreListResponse`, so another type throws `ClassCastException`, and null posts
    * `FAILED` with the no-data message. States not listed post nothing.
    */
   public void handleState(AppEvent eventState, Object data)  {

      switch (eventState) {

         case SUCCESS:

            final StoreListResponse orderInfo = (StoreListResponse) data;
            if (orderInfo != null ) {
               postUiEvent(AppEvent.SUCCESS, data);
            } else {
               postUiEvent(AppEvent.FAILED, OrderApplication.getAppContext().getString(R.string.noDataFound));
            }

            break;

         case HIDE_PROGRESS:
            // The data is unboxed to int, so null data here throws `NullPointerException`. 0 hides
            // progress; any other value posts `LOADING`.
            final int enable = (int) data;
            if (enable == 0) {
               postUiEvent(AppEvent.HIDE_PROGRESS, "");
            } else {
               postUiEvent(AppEvent.LOADING,"");
            }
            break;

          case SHIMMER_ENABLE:
              postUiEvent(AppEvent.SHIMMER_ENABLE, (String)data);
             break;

         case FAILED:
            postUiEvent(AppEvent.FAILED, (String)data);
            break;

         case FAIL:
            postUiEvent(AppEvent.FAILED, (String) data);
            break;

         case AUTH_FAIL:
            retryAfterRefresh();
            break;

         case NO_INTERNET_CONNECTION:
            postUiEvent(AppEvent.NO_INTERNET_CONNECTION, (String)data);
            break;

         case SNACK_BAR:
            postUiEvent(AppEvent.SNACK_BAR,(String)data);
            break;

          case  LOADING:
             postUiEvent(AppEvent.LOADING,"");
             break;

      }

   }

   public MutableLiveData<Integer> getStatusVisibility() {
      return statusVisibility;
   }

   public MutableLiveData<String> getOrderNumber() {
      return orderNumber;
   }


   public MutableLiveData<Integer> getNoteVisibility() {
      return noteVisibility;
   }

   public MutableLiveData<Integer> getPhoneVisibility() {
      return phoneVisibility;
   }

   public MutableLiveData<String> getDeliveryAddress() {
      return deliveryAddress;
   }

   public MutableLiveData<String> getEstimatedTime() {
      return estimatedTime;
   }

   public MutableLiveData<String> getStoreName() {
      return storeName;
   }

   public MutableLiveData<String> getRating() {
      return rating;
   }

   public MutableLiveData<Integer> getPickupVisibility() {
      return pickupVisibility;
   }

   public MutableLiveData<Integer> getDiscountVisibility() {
      return discountVisibility;
   }

   public MutableLiveData<Integer> getDiscountRowVisibility() {
      return discountRowVisibility;
   }

   public MutableLiveData<String> getTimeMessage() {
      return timeMessage;
   }

   public MutableLiveData<Integer> getOrderId() {
      return orderId;
   }

   public MutableLiveData<String> getStatusMessage() {
      return statusMessage;
   }

   public MutableLiveData<String> getTotalPrice() {
      return totalPrice;
   }

   public MutableLiveData<String> getNote() {
      return note;
   }
}
