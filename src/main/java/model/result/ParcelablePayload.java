/*
 * Pairs an arbitrary data object with an integer code, though only the code is written to a
 * Parcel.
 */
package model.result;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelablePayload implements Parcelable {

    private Object data;
    private int code;

    public ParcelablePayload() {
    }

    public Object getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // data is not written, so an instance rebuilt by CREATOR has the same code and a null
        // data.
        dest.writeInt(this.code);
    }

    /**
     * Reads the single int that writeToParcel wrote.
     */
    protected ParcelablePayload(Parcel in) {
        this.code = in.readInt();
    }

    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new Parcelable.Creator<ParcelablePayload>() {
        @Override
        public ParcelablePayload createFromParcel(Parcel source) {
            return new ParcelablePayload(source);
        }

        @Override
        public ParcelablePayload[] newArray(int size) {
            return new ParcelablePayload[size];
        }
    };
}
