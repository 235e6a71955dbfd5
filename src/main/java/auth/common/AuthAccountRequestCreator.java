/*
 * Rebuilds an AuthAccountRequest from a SafeParcelable-formatted Parcel. The loop reads one field
 * header at a time until the end offset returned by validateObjectHeader, and stores each value by
 * field id. Unknown ids are skipped, so a parcel with extra fields still reads.
 */
package auth.common;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults survive for any field the parcel lacks: null for both accounts, 0 for
        // mode and version.
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        int mode = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (fieldId == 3) {
                mode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end offset, so a bad field length fails here
        // instead of misplacing later reads.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthAccountRequest(version, account, mode, signInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthAccountRequest[size];
    }
}
