package smsretriever.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import smsclient.SmsRetrieverClientImpl;

/**
 * This api can be used to receive SMS(Short Message Service) messages on the host device using the SMS Retriever API.
 */
public final class SmsRetriever {

  /**
   * Allows for the creation of an client that can interface with the api.
   * 
   * @param context
   *                  The calling {@link Activity}.
   * 
   * @return The {@link SmsRetrieverClient}.
   */
  @NonNull
  public static SmsRetrieverClient getClient(@NonNull Activity context) {
    // Both overloads build the same SmsRetrieverClientImpl; the Activity overload only picks the
    // Activity constructor at compile time.
    return new SmsRetrieverClientImpl(context);
  }

  /**
   * Allows for the creation of an client that can interface with the api.
   * 
   * @param context
   *          The calling {@link Context}.
   *
   * @return The {@link SmsRetrieverClient}.
   */
  @NonNull
  public static SmsRetrieverClient getClient(@NonNull Context context) {
    // Any Context is accepted here, so callers without an Activity can still obtain a client.
    return new SmsRetrieverClientImpl(context);
  }

}
