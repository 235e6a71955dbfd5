/*
 * Holds a RootTelemetryConfiguration policy, two flags, two optional int arrays and a minimum
 * version, all set once in the constructor and read through getters. writeToParcel takes most
 * values through those getters and writes them as SafeParcelable fields 1 to 6 in declaration
 * order. The CREATOR must read the same id-to-field mapping back.
 */
package auth.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@KeepForSdk
@SafeParcelable.Class
public class CertificateFilter extends AbstractSafeParcelable {
    @NonNull
    @KeepForSdk
    public static final Parcelable.Creator<CertificateFilter> CREATOR = new CertificateFilterCreator();
    @SafeParcelable.Field
    private final RootTelemetryConfiguration policy;
    @SafeParcelable.Field
    private final boolean allowTestKeys;
    @SafeParcelable.Field
    private final boolean allowAll;
    @SafeParcelable.Field
    @Nullable
    private final int[] allowedHashes;
    @SafeParcelable.Field
    private final int minVersion;
    @SafeParcelable.Field
    @Nullable
    private final int[] excludedHashes;

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.policy, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 2, isAllowTestKeys());
        SafeParcelWriter.writeBoolean(parcel, 3, isAllowAll());
        // The false argument means a null array writes no field at all, rather than an explicit
        // null marker.
        SafeParcelWriter.writeIntArray(parcel, 4, getAllowedHashes(), false);
        SafeParcelWriter.writeInt(parcel, 5, getMinVersion());
        SafeParcelWriter.writeIntArray(parcel, 6, getExcludedHashes(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @SafeParcelable.Constructor
    public CertificateFilter(@NonNull @SafeParcelable.Param RootTelemetryConfiguration policy, @SafeParcelable.Param boolean allowTestKeys, @SafeParcelable.Param boolean allowAll, @Nullable @SafeParcelable.Param int[] allowedHashes, @SafeParcelable.Param int minVersion, @Nullable @SafeParcelable.Param int[] excludedHashes) {
        this.policy = policy;
        this.allowTestKeys = allowTestKeys;
        this.allowAll = allowAll;
        this.allowedHashes = allowedHashes;
        this.minVersion = minVersion;
        this.excludedHashes = excludedHashes;
    }

    @KeepForSdk
    @Nullable
    public int[] getAllowedHashes() {
        return this.allowedHashes;
    }

    @KeepForSdk
    @Nullable
    public int[] getExcludedHashes() {
        return this.excludedHashes;
    }

    @KeepForSdk
    public boolean isAllowAll() {
        return this.allowAll;
    }

    @KeepForSdk
    public boolean isAllowTestKeys() {
        return this.allowTestKeys;
    }

    @KeepForSdk
    public int getMinVersion() {
        return this.minVersion;
    }

    @NonNull
    public final RootTelemetryConfiguration getPolicy() {
        return this.policy;
    }
}
