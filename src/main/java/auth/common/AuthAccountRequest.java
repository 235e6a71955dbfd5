/*
 * Carries an account, an integer mode and an optional sign-in account across a Parcel in the
 * SafeParcelable field format. The public constructor fixes the version at 2. writeToParcel emits
 * the four values under field ids 1 to 4, and AuthAccountRequestCreator reads those same ids back
 * through the package-private constructor, so both sides must keep the same id numbering.
 */
package auth.common;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class
public final class AuthAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new AuthAccountRequestCreator();
    @SafeParcelable.VersionField
    final int version;
    @SafeParcelable.Field
    private final Account account;
    @SafeParcelable.Field
    private final int mode;
    @SafeParcelable.Field
    @Nullable
    private final GoogleSignInAccount signInAccount;

    /**
     * Public callers can't choose the version, so every request built through this constructor is
     * written with version 2.
     */
    public AuthAccountRequest(Account account, int mode, @Nullable GoogleSignInAccount signInAccount) {
        this(2, account, mode, signInAccount);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a length slot that finishObjectHeader fills in, which lets a
        // reader bound or skip the object; every field write must fall between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.mode);
        // With the last argument false, a null sign-in account is left out of the parcel, and the
        // reader then keeps its default of null.
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Used by the creator with whatever version the parcel carried, which may differ from 2.
     */
    @SafeParcelable.Constructor
    AuthAccountRequest(@SafeParcelable.Param int version, @SafeParcelable.Param Account account, @SafeParcelable.Param int mode, @Nullable @SafeParcelable.Param GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }
}
