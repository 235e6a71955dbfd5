/*
 * Pairs an untyped payload object with an int code and can be passed as a Parcelable. Parcelling
 * carries only the code, so a rebuilt Payload has a null payload.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

public class Payload implements Parcelable{
    private Object payload;

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    /**
     * Only the Parcel constructor assigns code, so a Payload made with the no-argument constructor
     * reports 0.
     */
    public int getCode() {
        return code;
    }

    private int code;

    // Only the code is parcelled; the payload object is not carried across.
    protected Payload(final Parcel in) {
        code = in.readInt();

    }
    public static final Parcelable.Creator<Payload> CREATOR
            = new Parcelable.Creator<Payload>() {

        @Override
        public Payload createFromParcel(final Parcel parcel) {

            return new Payload(parcel);
        }

        @Override
        public Payload[] newArray(final int size) {

            return new Payload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Payload() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the single int that the Parcel constructor reads back.
        dest.writeInt(code);
    }


}
