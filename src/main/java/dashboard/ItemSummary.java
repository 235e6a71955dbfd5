/*
 * Represents one item as a Parcelable with nine private fields, rebuilt by CREATOR through the
 * Parcel constructor. That constructor reads fields in the order writeToParcel writes them, with
 * code last even though it is declared third, so both methods must change together. Only some
 * fields have getters.
 */
package dashboard;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemSummary implements Parcelable {
    private int itemId;
    private String label;
    private String code;
    private String description;
    private boolean selected;
    private String imageUrl;
    private int quantity;
    private String unit;
    private String sku;
    public static final Creator<ItemSummary> CREATOR = new Creator<ItemSummary>() {
        @Override
        public ItemSummary createFromParcel(Parcel parcel) {
            return new ItemSummary(parcel);
        }

        @Override
        public ItemSummary[] newArray(int i) {
            return new ItemSummary[i];
        }
    };

    protected ItemSummary(Parcel in) {
        this.itemId = in.readInt();
        this.label = in.readString();
        this.description = in.readString();
        // selected travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        this.selected = in.readByte() != 0;
        this.imageUrl = in.readString();
        this.quantity = in.readInt();
        this.unit = in.readString();
        this.sku = in.readString();
        // code comes last in the stream because writeToParcel writes it last; reading it earlier
        // would swap it with another string.
        this.code = in.readString();
    }

    public String getLabel() {
        return label;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.itemId);
        parcel.writeString(this.label);
        parcel.writeString(this.description);
        parcel.writeByte((byte) (this.selected ? 1 : 0));
        parcel.writeString(this.imageUrl);
        parcel.writeInt(this.quantity);
        parcel.writeString(this.unit);
        parcel.writeString(this.sku);
        parcel.writeString(this.code);
    }

}
