/*
 * Carries an integer code and an arbitrary data object, and can travel through an Android Parcel.
 * Only code is written and read back, so an instance recreated by CREATOR has null data.
 */
package app.ui.state;

import android.os.Parcel;
import android.os.Parcelable;

public class Payload implements Parcelable {


    private Object data;
    private int code;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public static final Parcelable.Creator<Payload> CREATOR = new Parcelable.Creator<Payload>() {
        public Payload createFromParcel(Parcel in) {
            return new Payload(in);
        }

        public Payload[] newArray(int size) {
            return new Payload[size];
        }
    };

    public Payload() {
    }

    @Override
    public int describeContents() {
        // 0 says the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(code);
    }

    protected Payload(Parcel in) {
        // Must read fields in the order writeToParcel writes them, which is just the single int
        // code.
        code = in.readInt();

    }
}
