/*
 * Reads a RootTelemetryConfiguration from a SafeParcelable-formatted Parcel. Ids 1, 4 and 5 are
 * read as ints and ids 2 and 3 as booleans, while unknown ids are skipped. The values go to the
 * constructor in id order, so that order must match its parameter list.
 */
package auth.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FilterPolicyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for any field missing from the parcel: 0 for the ints and false for the
        // booleans.
        int version = 0;
        boolean primaryEnabled = false;
        boolean secondaryEnabled = false;
        int firstLimit = 0;
        int secondLimit = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                primaryEnabled = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                secondaryEnabled = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                firstLimit = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondLimit = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at the header's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RootTelemetryConfiguration(version, primaryEnabled, secondaryEnabled, firstLimit, secondLimit);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RootTelemetryConfiguration[size];
    }
}
