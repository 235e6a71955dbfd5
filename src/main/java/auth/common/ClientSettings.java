/*
 * Gathers the account, requested scopes, per-API options and sign-in options for one client. It
 * computes the union of all scopes once, at construction. The constructor replaces null scopes,
 * options and sign-in options with an empty set, an empty map and SignInOptions.zaa, so those
 * getters never return null. Builder collects the account, scopes, package name and attribution
 * tag, then calls the constructor with no API options, gravity 0 and no view. The session id is
 * the only mutable field and stays null until setSessionId is called.
 */
package auth.common;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import com.google.android.gms.common.internal.zab;
import com.google.android.gms.signin.SignInOptions;

@VisibleForTesting
@KeepForSdk
public final class ClientSettings {
    private final String attributionTag;
    @Nullable
    private final Account account;

    /**
     * A read-only view over the caller's set, not a copy. Later changes to that set show up here,
     * but not in allScopes, which is computed once.
     */
    private final Set<Scope> scopes;

    private final Map<Api<?>, zab> apiOptions;

    private final int viewGravity;

    @Nullable
    private final View view;

    private final String packageName;
    private final SignInOptions signInOptions;
    private Integer sessionId;

    /**
     * The union of scopes and the zaa entries of every zab value in apiOptions, fixed when the
     * constructor runs.
     */
    private final Set<Scope> allScopes;

    public ClientSettings(@Nullable Account account, @NonNull Set<Scope> scopes, @NonNull Map<Api<?>, zab> apiOptions, int viewGravity, @Nullable View view, @NonNull String packageName, @NonNull String attributionTag, @Nullable SignInOptions signInOptions, boolean flag) {
        this.account = account;
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        // A non-null map is kept as given, not wrapped, so getApiOptions returns the caller's own
        // map.
        this.apiOptions = apiOptions == null ? Collections.emptyMap() : apiOptions;
        this.view = view;
        this.viewGravity = viewGravity;
        this.packageName = packageName;
        this.attributionTag = attributionTag;
        this.signInOptions = signInOptions == null ? SignInOptions.zaa : signInOptions;
        // Example: scopes {A}, with one option holding {B} and another holding {A, C}, yields
        // allScopes {A, B, C}, because the HashSet drops the duplicate A.
        HashSet hashSet = new HashSet(this.scopes);
        for (zab settings : this.apiOptions.values()) {
            hashSet.addAll(settings.zaa);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    @KeepForSdk
    @androidx.annotation.Nullable
    @Deprecated
    public String getAccountName() {
        Account account = this.account;
        if (account != null) {
            return account.name;
        }
        return null;
    }

    @NonNull
    @KeepForSdk
    public Account getAccountOrDefault() {
        Account account = this.account;
        // Without a stored account, each call builds a new Account named "<<default account>>" of
        // type "com.google", and this.account stays null.
        return account != null ? account : new Account("<<default account>>", "com.google");
    }

    @NonNull
    @KeepForSdk
    public Set<Scope> getScopesForApi(@NonNull Api<?> api) {
        // Only this API's entries are merged, unlike allScopes. If the API has no entry, or its
        // zaa is empty, the stored scopes set itself is returned. Otherwise a new mutable HashSet
        // holds scopes plus that zaa; for example, {A} plus {B} gives {A, B}.
        zab settings = this.apiOptions.get(api);
        if (settings == null || settings.zaa.isEmpty()) {
            return this.scopes;
        }
        HashSet hashSet = new HashSet(this.scopes);
        hashSet.addAll(settings.zaa);
        return hashSet;
    }

    @KeepForSdk
    public static final class Builder {
        @Nullable
        private Account account;
        private ArraySet<Scope> scopes;
        private String packageName;
        private String attributionTag;
        private SignInOptions signInOptions = SignInOptions.zaa;

        @NonNull
        @KeepForSdk
        public ClientSettings build() {
            // scopes is still null if addScopes was never called; the constructor then turns it
            // into an empty set and the null options into an empty map.
            return new ClientSettings(account, scopes, null, 0, null, packageName, attributionTag, signInOptions, false);
        }

        @NonNull
        public final Builder addScopes(@NonNull Collection<Scope> collection) {
            // The set is created on first use, so repeated calls accumulate scopes, and the
            // ArraySet drops duplicates.
            if (scopes == null) {
                scopes = new ArraySet<>();
            }
            scopes.addAll(collection);
            return this;
        }

        @NonNull
        @KeepForSdk
        public Builder setPackageName(@NonNull String packageName) {
            this.packageName = packageName;
            return this;
        }

        @NonNull
        public final Builder setAccount(@Nullable Account account) {
            this.account = account;
            return this;
        }

        @NonNull
        public final Builder setAttributionTag(@NonNull String attributionTag) {
            this.attributionTag = attributionTag;
            return this;
        }
    }

    @androidx.annotation.Nullable
    @KeepForSdk
    public Account getAccount() {
        return this.account;
    }

    @KeepForSdk
    @NonNull
    public Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    @KeepForSdk
    @NonNull
    public String getPackageName() {
        return this.packageName;
    }

    @KeepForSdk
    @NonNull
    public Set<Scope> getScopes() {
        return this.scopes;
    }

    @NonNull
    public final SignInOptions getSignInOptions() {
        return this.signInOptions;
    }

    @androidx.annotation.Nullable
    public final Integer getSessionId() {
        return this.sessionId;
    }

    @androidx.annotation.Nullable
    public final String getAttributionTag() {
        return this.attributionTag;
    }

    @NonNull
    public final Map<Api<?>, zab> getApiOptions() {
        return this.apiOptions;
    }

    public final void setSessionId(@NonNull Integer sessionId) {
        this.sessionId = sessionId;
    }
}
