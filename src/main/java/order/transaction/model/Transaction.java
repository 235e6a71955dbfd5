/*
 * Holds one past order in three roles at once. It is a Gson model filled from the keys in
 * @SerializedName, a Room row in table past_order keyed by localId, and a Parcelable. Store and
 * the TransactionRating list are nested Parcelables written inside this one, and Room stores them
 * through OrderTypeConverters. The Parcel constructor must read every value in exactly the order
 * writeToParcel writes it. Boxed numbers carry a presence byte so that null comes back as null.
 * Some fields have no JSON key and are filled only through setters.
 */
package order.transaction.model;

import app.util.TextUtil;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.cart.convert.OrderTypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "past_order")
public class Transaction implements Parcelable {

    /**
     * This is a primitive long, so it reads as 0 when the JSON lacks it. It uses the same txnOid
     * key as FavoriteRequest, FeedbackRequest and TransactionIdRequest.
     */
    @SerializedName("txnOid")
    @Expose
    @ColumnInfo
    private  long     txnOid;
    @SerializedName("txnDate")
    @Expose
    @ColumnInfo
    private  String   txnDate;
    /**
     * The four totals below and billAmount are boxed, so a missing JSON key leaves them null.
     * writeToParcel encodes null as a single 0 byte with no value after it.
     */
    @SerializedName("totalBurnPoints")
    @Expose
    @ColumnInfo
    private  Integer  totalBurnPoints;
    @SerializedName("totalEarnPoints")
    @Expose
    @ColumnInfo
    private  Integer  totalEarnPoints;
    @SerializedName("totalFreeProducts")
    @Expose
    @ColumnInfo
    private  Integer  totalFreeProducts;
    @SerializedName("totalEarnStamps")
    @Expose
    @ColumnInfo
    private  Integer  totalEarnStamps;
    @SerializedName("billAmount")
    @Expose
    @ColumnInfo
    private  Double   billAmount;
    /**
     * store and transactionRatings are objects rather than plain column values, so Room converts
     * them through OrderTypeConverters.
     */
    @SerializedName("store")
    @Expose
    @ColumnInfo
    @TypeConverters(OrderTypeConverters.class)
    private  Store    store;
    @SerializedName("transactionRatings")
    @Expose
    @ColumnInfo
    @TypeConverters(OrderTypeConverters.class)
    private  List<TransactionRating> transactionRatings = null;
    /**
     * The JSON key txnId is stored in transactionId, a string id that is separate from the numeric
     * txnOid.
     */
    @SerializedName("txnId")
    @Expose
    @ColumnInfo
    private  String   transactionId;

    @ColumnInfo
    private  String receiptNumber;
    @ColumnInfo
    private  String terminalId;
    @ColumnInfo
    private  String cashierId;
    private Integer pointsBalance;
    @ColumnInfo
    private  int      quantity;
    @ColumnInfo
    private  int      pointsEarned;
    /**
     * Starts as an empty string rather than null when the JSON has no currencyCode key, because
     * Gson builds this class through its public no-arg constructor.
     */
    @SerializedName("currencyCode")
    @Expose
    @ColumnInfo
    private  String   currencyCode = "";
    @SerializedName("orderStatus")
    @Expose
    @ColumnInfo
    private  String   orderStatus;
    @SerializedName("channelType")
    @Expose
    @ColumnInfo
    private  String   channelType;
    @SerializedName("brandImage")
    @Expose
    @ColumnInfo
    private  String   brandImage;
    @SerializedName("feedbackUrl")
    @Expose
    private  String   feedbackUrl;
    @SerializedName("feedbackRating")
    @Expose
    private  String   feedbackRating;
    /**
     * resolveAppStatus rewrites this field in place.
     */
    @SerializedName("currentAppStatus")
    @Expose
    private  String   currentAppStatus;
    /**
     * Defaults to 0 rather than null when the JSON has no brandOid key.
     */
    @SerializedName("brandOid")
    @Expose
    private Integer brandOid = 0;
    @SerializedName("brandName")
    @Expose
    private  String   brandName;
    @SerializedName("isComplete")
    @Expose
    private  boolean  isComplete;
    @SerializedName("scheduledTime")
    @Expose
    private  String   scheduledTime;
    /**
     * The JSON key isScheduled is stored in the field scheduled, which is read through
     * isScheduled().
     */
    @SerializedName("isScheduled")
    @Expose
    private  boolean  scheduled;
    @SerializedName("deliveryType")
    @Expose
    private  String   deliveryType;
    @SerializedName("favoritesFlag")
    @Expose
    private  boolean  favoritesFlag;
    /**
     * Room primary key. It has no JSON key and no setter here, and it is the first value written
     * to and read from a Parcel.
     */
    @PrimaryKey
    private  long     localId;

    public void setPointsEarned(int pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * setPageNumber stores its argument in pointsEarned and setPageSize stores it in quantity, so
     * getPointsEarned and getQuantity return those values afterwards.
     */
    public void setPageNumber(int pageNumber) { setPointsEarned(pageNumber); }
    public void setPageSize(int pageSize) { setQuantity(pageSize); }
    /**
     * Returns the same txnDate string as getTxnDate.
     */
    public String getOrderDate() { return getTxnDate(); }


    public void setPointsBalance(Integer pointsBalance) {
        this.pointsBalance = pointsBalance;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public Transaction() {
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public String getBrandImage() {
        return brandImage;
    }


    public String getBrandName() {
        return brandName;
    }


    public Integer getBrandOid() {
        return brandOid;
    }


    public String getCurrencyCode() {
        return currencyCode;
    }


    /**
     * Changes the stored field rather than a copy. currentAppStatus is replaced by
     * TextUtil.replaceUnderscores of itself and then returned, so a second call works on the
     * already changed value.
     */
    public String resolveAppStatus() {

        this.currentAppStatus = TextUtil.replaceUnderscores(this.currentAppStatus);
        return currentAppStatus;
    }


    public String getDeliveryType() {
        return deliveryType;
    }


    public String getFeedbackRating() {
        return feedbackRating;
    }


    public String getFeedbackUrl() {
        return feedbackUrl;
    }


    public String getOrderStatus() {
        return orderStatus;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }

    public int getQuantity() {
        return quantity;
    }


    public String getScheduledTime() {
        return scheduledTime;
    }

    public Store getStore() {
        return store;
    }


    public Integer getTotalBurnPoints() {
        return totalBurnPoints;
    }

    public Integer getPointsBalance() {
        return pointsBalance;
    }

    public Integer getTotalEarnPoints() {
        return totalEarnPoints;
    }


    public Integer getTotalEarnStamps() {
        return totalEarnStamps;
    }

    public Integer getTotalFreeProducts() {
        return totalFreeProducts;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public long getTxnOid() {
        return txnOid;
    }

    public boolean isFavoritesFlag() {
        return favoritesFlag;
    }

    /**
     * Writes localId and txnOid first. Next come the boxed numbers, each as a presence byte (0 for
     * null, 1 before the value), then Store, the ratings, the strings, the three booleans as
     * bytes, and pointsBalance last. For example, a null totalBurnPoints and a totalEarnPoints of
     * 5 write 0, then 1, then 5. The Parcel constructor mirrors this sequence, so any new field
     * must go in the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.localId);
        dest.writeLong(this.txnOid);
        dest.writeString(this.txnDate);
        if (this.totalBurnPoints == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalBurnPoints);
        }
        if (this.totalEarnPoints == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalEarnPoints);
        }
        if (this.totalFreeProducts == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalFreeProducts);
        }
        if (this.totalEarnStamps == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalEarnStamps);
        }
        if (this.billAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.billAmount);
        }
        // Store is written together with its class name so that readParcelable can locate
        // Store.CREATOR. A null store is written as null and comes back as null.
        dest.writeParcelable(this.store, flags);
        // Writes the list size and then each TransactionRating through its own writeToParcel. A
        // null list is read back as null by createTypedArrayList.
        dest.writeTypedList(this.transactionRatings);
        dest.writeString(this.transactionId);
        dest.writeString(this.receiptNumber);
        dest.writeString(this.terminalId);
        dest.writeString(this.cashierId);
        dest.writeInt(this.quantity);
        dest.writeInt(this.pointsEarned);
        dest.writeString(this.currencyCode);
        dest.writeString(this.orderStatus);
        dest.writeString(this.channelType);
        dest.writeString(this.brandImage);
        dest.writeString(this.feedbackUrl);
        dest.writeString(this.feedbackRating);
        // Writes the field as stored, which is already changed if resolveAppStatus has been
        // called.
        dest.writeString(this.currentAppStatus);
        if (this.brandOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.brandOid);
        }
        dest.writeString(this.brandName);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.isComplete ? 1 : 0));
        dest.writeByte((byte) (this.scheduled ? 1 : 0));
        dest.writeByte((byte) (this.favoritesFlag ? 1 : 0));
        dest.writeString(this.deliveryType);
        dest.writeString(this.scheduledTime);
        // Nullable, so it uses the same presence byte as the other boxed values.
        if (this.pointsBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pointsBalance);
        }
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    /**
     * Reads the values back in writeToParcel's order. Reading one value too few, or reading in a
     * different order, shifts every later read, so a string could end up read where an int was
     * written.
     */
    protected Transaction(Parcel in) {
        this.localId = in.readLong();
        this.txnOid = in.readLong();
        this.txnDate = in.readString();
        // A 0 byte means null was written and no int follows. Any other byte means an int comes
        // next.
        if (in.readByte() == 0) {
            this.totalBurnPoints = null;
        } else {
            this.totalBurnPoints = in.readInt();
        }
        if (in.readByte() == 0) {
            this.totalEarnPoints = null;
        } else {
            this.totalEarnPoints = in.readInt();
        }
        if (in.readByte() == 0) {
            this.totalFreeProducts = null;
        } else {
            this.totalFreeProducts = in.readInt();
        }
        if (in.readByte() == 0) {
            this.totalEarnStamps = null;
        } else {
            this.totalEarnStamps = in.readInt();
        }
        if (in.readByte() == 0) {
            this.billAmount = null;
        } else {
            this.billAmount = in.readDouble();
        }
        // Store's class loader is passed so the Store class can be resolved while the Parcel is
        // read.
        this.store = in.readParcelable(Store.class.getClassLoader());
        this.transactionRatings = in.createTypedArrayList(TransactionRating.CREATOR);
        this.transactionId = in.readString();
        this.receiptNumber=in.readString();
        this.terminalId=in.readString();
        this.cashierId=in.readString();

        this.quantity = in.readInt();
        this.pointsEarned = in.readInt();
        this.currencyCode = in.readString();
        this.orderStatus = in.readString();
        this.channelType= in.readString();
        this.brandImage = in.readString();
        this.feedbackUrl = in.readString();
        this.feedbackRating = in.readString();
        this.currentAppStatus = in.readString();
        if (in.readByte() == 0) {
            this.brandOid = null;
        } else {
            this.brandOid = in.readInt();
        }
        this.brandName = in.readString();
        // A nonzero byte means true, which matches the 1 or 0 written for each boolean.
        this.isComplete = in.readByte() != 0;
        this.scheduled = in.readByte() != 0;
        this.favoritesFlag = in.readByte() != 0;
        this.deliveryType = in.readString();
        this.scheduledTime = in.readString();
        // Restored as null when the presence byte is 0.
        if (in.readByte() == 0) {
            this.pointsBalance = null;
        } else {
            this.pointsBalance = in.readInt();
        }
    }

    /**
     * Android looks up this field to rebuild a Transaction from a Parcel. newArray builds typed
     * arrays of this class.
     */
    public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel source) {
            return new Transaction(source);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
