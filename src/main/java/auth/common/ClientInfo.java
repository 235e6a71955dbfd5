/*
 * Bundles three ints, a start and an end time as longs, two optional strings and two more ints
 * into one parcelable value. Every field is private and has no getter, so writeToParcel is the
 * only way the values leave the object. It writes them as fields 1 to 9 in declaration order, and
 * the CREATOR must use the same numbering to read them back.
 */
package auth.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class
@KeepForSdk
public class ClientInfo extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ClientInfo> CREATOR = new ClientInfoCreator();
    @SafeParcelable.Field
    private final int key;
    @SafeParcelable.Field
    private final int resultCode;
    @SafeParcelable.Field
    private final int detailCode;
    /**
     * The two times are longs written with writeLong, so full 64-bit values round-trip, while the
     * surrounding ints use writeInt.
     */
    @SafeParcelable.Field
    private final long startTime;
    @SafeParcelable.Field
    private final long endTime;
    /**
     * May be null; the same holds for origin.
     */
    @SafeParcelable.Field
    @Nullable
    private final String label;
    @SafeParcelable.Field
    @Nullable
    private final String origin;
    @SafeParcelable.Field
    private final int serviceId;
    @SafeParcelable.Field
    private final int elapsed;

    /**
     * The constructor stores each argument unchanged, so any range rules on these values are up to
     * the caller.
     */
    @SafeParcelable.Constructor
    public ClientInfo(@SafeParcelable.Param int key, @SafeParcelable.Param int resultCode, @SafeParcelable.Param int detailCode, @SafeParcelable.Param long startTime, @SafeParcelable.Param long endTime, @Nullable @SafeParcelable.Param String label, @Nullable @SafeParcelable.Param String origin, @SafeParcelable.Param int serviceId, @SafeParcelable.Param int elapsed) {
        this.key = key;
        this.resultCode = resultCode;
        this.detailCode = detailCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.origin = origin;
        this.serviceId = serviceId;
        this.elapsed = elapsed;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Every field write below must stay between this header and finishObjectHeader, which
        // patches in the object's total length.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.key);
        SafeParcelWriter.writeInt(parcel, 2, this.resultCode);
        SafeParcelWriter.writeInt(parcel, 3, this.detailCode);
        SafeParcelWriter.writeLong(parcel, 4, this.startTime);
        SafeParcelWriter.writeLong(parcel, 5, this.endTime);
        // With false, a null label or origin writes no field, and a reader sees the field as
        // absent.
        SafeParcelWriter.writeString(parcel, 6, this.label, false);
        SafeParcelWriter.writeString(parcel, 7, this.origin, false);
        SafeParcelWriter.writeInt(parcel, 8, this.serviceId);
        SafeParcelWriter.writeInt(parcel, 9, this.elapsed);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
