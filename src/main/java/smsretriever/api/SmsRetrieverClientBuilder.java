/*
 * Builds the SmsRetrieverApiClient for the SmsRetriever.API object defined in SmsRetrieverClient,
 * which holds one instance of this class as its client builder.
 */
package smsretriever.api;

import android.content.Context;
import android.os.Looper;

import auth.common.ClientSettings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import smsclient.SmsRetrieverApiClient;

final class SmsRetrieverClientBuilder extends Api.AbstractClientBuilder<SmsRetrieverApiClient, Api.ApiOptions.NoOptions> {

  @Override
  public final SmsRetrieverApiClient buildClient(
                            final Context context,
                            final Looper looper,
                            final ClientSettings clientSettings,
                            final Api.ApiOptions.NoOptions apiOptions,
                            final ConnectionCallbacks connectionCallbacks,
                            final OnConnectionFailedListener onConnectionFailedListener) {
    // NoOptions carries no settings, so apiOptions is dropped and the other arguments are passed
    // through unchanged.
    return new SmsRetrieverApiClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
  }
}
