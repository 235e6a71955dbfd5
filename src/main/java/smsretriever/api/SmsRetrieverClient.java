package smsretriever.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.phone.SmsRetrieverApi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.Task;

import smsclient.SmsRetrieverApiClient;

/**
 * The client is bound to the single shared API descriptor below, so every instance shares one key
 * and builder.
 */
public abstract class SmsRetrieverClient extends com.google.android.gms.common.api.GoogleApi<Api.ApiOptions.NoOptions>
                                         implements SmsRetrieverApi {

  /**
   * The key must be the same instance passed to the API descriptor below, since it identifies
   * which connected client the framework hands back.
   */
  private static final Api.ClientKey<SmsRetrieverApiClient> CLIENT_KEY = new Api.ClientKey<>();

  private static final Api.AbstractClientBuilder<SmsRetrieverApiClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
      new SmsRetrieverClientBuilder();

  /**
   * The key and builder are created above this line; static initialisers run in order, so moving
   * this line up would pass nulls.
   */
  private static final Api<Api.ApiOptions.NoOptions> API = new Api<>("SmsRetriever.API", CLIENT_BUILDER,
                                                              CLIENT_KEY);

  /**
   * Allows for the creation of an client that can interface with the api.
   * 
   * @param context
   *                  The calling {@link Activity}.
   */
  public SmsRetrieverClient(@NonNull final Activity context) {
    // Both constructors pass identical options and settings; keep them in step so Activity and
    // Context clients behave alike.
    super(context, API, Api.ApiOptions.NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  /**
   * Allows for the creation of an client that can interface with the api.
   *
   * @param context
   *          The calling {@link Context}.
   */
  public SmsRetrieverClient(@NonNull final Context context) {
    super(context, API, Api.ApiOptions.NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  /**
   * Starts the SMS retriever.
   */
  @NonNull
  public abstract Task<Void> startSmsRetriever();

  /**
   * The sender number may be null, in which case no single sender is named for the consent
   * request.
   */
  @NonNull
  public abstract Task<Void> startSmsUserConsent(@Nullable String senderPhoneNumber);

}
