/*
 * An immutable pair of an int version and an optional string value, parcelled as fields 1 and 2.
 * Two instances are equal when both parts match, while the hash uses the version alone and
 * toString renders "version:value".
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

@KeepForSdk
@SafeParcelable.Class
@SafeParcelable.Reserved
public class VersionedValue extends AbstractSafeParcelable {
    @NonNull
    @KeepForSdk
    public static final Parcelable.Creator<VersionedValue> CREATOR = new VersionedValueCreator();
    @SafeParcelable.Field
    @KeepForSdk
    public final int version;
    @SafeParcelable.Field
    @KeepForSdk
    @Nullable
    public final String value;

    @SafeParcelable.Constructor
    public VersionedValue(@SafeParcelable.Param int version, @Nullable @SafeParcelable.Param String value) {
        this.version = version;
        this.value = value;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VersionedValue)) {
            return false;
        }
        VersionedValue versionedValue = (VersionedValue) obj;
        // The value is compared through objectsEqual, so two null values count as equal.
        return versionedValue.version == this.version && ObjectsUtil.objectsEqual(versionedValue.value, this.value);
    }

    @Override
    public final int hashCode() {
        // Equal objects always share a version, so hashing on it alone fits equals. Objects that
        // differ only in value collide: (1, "a") and (1, "b") both hash to 1.
        return this.version;
    }

    @Override
    @NonNull
    public final String toString() {
        int version = this.version;
        String value = this.value;
        // The extra 12 characters cover the ":" plus the longest int, which is 11 characters for
        // -2147483648. Example: (3, null) gives "3:null".
        StringBuilder sb = new StringBuilder(String.valueOf(value).length() + 12);
        sb.append(version);
        sb.append(":");
        sb.append(value);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With false, a null value writes no field 2.
        SafeParcelWriter.writeString(parcel, 2, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
