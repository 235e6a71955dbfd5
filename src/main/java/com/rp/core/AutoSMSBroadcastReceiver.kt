/*
 * Receives SMS Retriever broadcasts and passes the outcome to one listener held in the companion
 * object. A SUCCESS status hands the consent intent to launchConsent with request code 2, and a
 * TIMEOUT status calls onTimeout. register or setListener must run before a broadcast arrives,
 * because with no listener both outcomes are dropped. An ActivityNotFoundException from
 * launchConsent is caught and reported to Crashlytics instead of propagating.
 */
package com.rp.core

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.JvmStatic
import log.Logger2

class AutoSMSBroadcastReceiver : BroadcastReceiver() {

    /**
     * Notifies the interested class of an SMS retriever timeout and
     * asks it to launch the consent dialogue
     */
    interface OTPReceiveListener {
        fun onTimeout()
        fun launchConsent(intent: Intent?, requestCode: Int)
    }

    companion object {
        /**
         * Static, so every receiver instance shares it; a later register replaces the earlier
         * listener and null clears it.
         */
        private var listener: OTPReceiveListener? = null

        fun setListener(listener: OTPReceiveListener?) {
            Companion.listener = listener
        }

        @JvmStatic
        fun register(listener: OTPReceiveListener?) {
            setListener(listener)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.action, ignoreCase = true)) {
            val extras = intent.extras
            if (extras != null) {
                // A missing status, or any code other than SUCCESS or TIMEOUT, matches no branch
                // and nothing is called.
                val smsRetrieverStatus = extras[SmsRetriever.EXTRA_STATUS] as Status?
                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val intent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // request code 2 identifies the consent result
                            listener?.launchConsent(intent, 2)
                        } catch (e: ActivityNotFoundException) {
                            // The message goes to the Crashlytics log and Logger2 only when it is
                            // non-null; the exception is recorded either way.
                            e.message?.let {
                                FirebaseCrashlytics.getInstance().log(it)
                                Logger2.logError(this::class.java.simpleName, e.message)
                            }
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        listener?.onTimeout()
                    }
                }
            }
        }
    }
}
