/*
 * Bundles a Context, a CompositeDisposable and an AuthRefreshCallback, all set once through the
 * constructor.
 */
package auth;

import android.content.Context;

import com.rp.giftcard.core.common.refreshtoken.AuthRefreshCallback;

import io.reactivex.disposables.CompositeDisposable;

public class AuthRefreshHandler {
    private Context context;
    private AuthRefreshCallback refreshCallback;
    /**
     * Package-private, unlike the other two fields.
     */
    CompositeDisposable config;

    public AuthRefreshHandler(Context context, CompositeDisposable config, AuthRefreshCallback refreshCallback) {
        this.config = config;
        this.context = context;
        this.refreshCallback = refreshCallback;
    }
}
