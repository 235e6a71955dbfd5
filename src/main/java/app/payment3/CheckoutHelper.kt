/*
 * Prepares Razorpay Checkout and validates payment amounts. buildCheckoutOptions first sets the
 * key and logo on the passed Checkout. It then assembles the options JSON from string resources,
 * the caller's order values, stored session and preference data, and an asset file. Any exception
 * during assembly is logged and turns the result into null. validateAsync wraps checkAmount in a
 * Single that emits one Response, which compares the amount against the minimum and maximum.
 */
package app.payment3

import android.util.Log
import com.razorpay.Checkout
import com.danbro.app.R
import app.ui.state.Response
import app.ui.state.ResultStatus
import app.ui.state.WalletUtils
import app.prefs.PrefsStore
import app.WalletApp
import io.reactivex.Single
import org.json.JSONObject

class CheckoutHelper {

    /**
     * Builds a JSONObject for Razorpay Checkout with given parameters
     */
    fun buildCheckoutOptions(
        orderId: String?,
        currency: String?,
        amount: String?,
        keyId: String?,
        checkout: Checkout,
        prefillEmail: String?
    ): JSONObject? {
        // Configure the checkout key and logo
        checkout.setKeyID(keyId)
        // These calls run before the try block, so they take effect even when option building
        // later fails and null is returned.
        checkout.setImage(R.drawable.checkout_logo)

        return try {
            val options = JSONObject()
            options.put("name", WalletApp.mainAppContext.getString(R.string.checkout_name))
            options.put("description", WalletApp.mainAppContext.getString(R.string.checkout_description))
            options.put("order_id", orderId)
            options.put(
                "theme.color",
                WalletApp.mainAppContext.getString(R.string.checkout_theme_color)
            )
            options.put("currency", currency)
            // The amount goes in exactly as the caller's string; no conversion or validation
            // happens here.
            options.put("amount", amount)
            options.put("remember_customer", true)

            // Prefill the contact number from the stored profile
            val finalPhone = when {
                // The contact is added only when the session mobile number is non-empty. Otherwise
                // the prefill.contact key is left out entirely.
                PrefsStore.INSTANCE.getSession().mobileNumber?.isNotEmpty() == true ->
                    PrefsStore.INSTANCE.getSession().mobileNumber
                else -> null
            }
            if (finalPhone != null) {
                options.put("prefill.contact", finalPhone)
            }

            // The email comes from the caller's prefillEmail if non-empty, then from the stored
            // Email_Id preference, and otherwise null.
            val finalEmail = when {
                !prefillEmail.isNullOrEmpty() -> prefillEmail
                PrefsStore.INSTANCE.getString4("Email_Id").isNotEmpty() ->
                    PrefsStore.INSTANCE.getString4("Email_Id")
                else -> null
            }
            // A missing email is sent as a single space, so prefill.email is present in every
            // result, unlike prefill.contact.
            options.put("prefill.email", finalEmail ?: " ")
            options.put("timeout", 600)

            val retry = JSONObject()
            retry.put("enabled", false)
            retry.put("max_count", 0)
            options.put("retry", retry)

            val modal = JSONObject()
            modal.put("confirm_close", true)
            options.put("modal", modal)

            // If pg_options does not hold valid JSON, the JSONObject constructor throws
            // JSONException. The catch below handles it, so the whole method returns null.
            val config = JSONObject(WalletUtils.readAssetJson("pg_options"))
            options.put("config", config)

            options
        } catch (e: Exception) {
            Log.e(CheckoutHelper::class.simpleName, "Error in starting Razorpay Checkout", e)
            null
        }
    }

    /**
     * Validates the amount and returns the validation result
     */
    fun validateAsync(
        amount: String?,
        minimum: String?,
        maximum: String?,
        currency: String?
    ): Single<Response> {
        // checkAmount runs when the Single is subscribed. A valid or invalid amount both arrive as
        // onSuccess with a Response. An exception thrown inside, such as a failed number parse,
        // arrives as onError instead.
        return Single.create { e ->
            val response = checkAmount(amount, minimum, maximum, currency)
            e.onSuccess(response)
        }
    }

    private fun checkAmount(
        amount: String?,
        minimum: String?,
        maximum: String?,
        currency: String?
    ): Response {
        val isValid: Boolean
        val message: String
        var resultStatus = ResultStatus.SUCCESS

        if (!amount.isNullOrEmpty()) {
            val currentAmount = amount.toDouble()
            val minAmount = minimum!!.toDouble()
            val maxAmount = maximum!!.toDouble()

            // Both out-of-range branches build the same message with EMPTY_AMOUNT. For example,
            // with min 100, max 5000 and currency INR, an amount of 50 gives the amount_prefix
            // text followed by "INR 100 to INR 5000". toInt truncates the bounds, so 99.9 shows as
            // 99.
            if (currentAmount < minAmount) {
                message = WalletApp.mainAppContext.resources
                    .getString(R.string.amount_prefix) + " " + currency + " " +
                        minAmount.toInt() + " to " + currency + " " + maxAmount.toInt()
                isValid = false
                resultStatus = ResultStatus.EMPTY_AMOUNT
            } else if (currentAmount > maxAmount) {
                message = WalletApp.mainAppContext.resources
                    .getString(R.string.amount_prefix) + " " + currency + " " +
                        minAmount.toInt() + " to " + currency + " " + maxAmount.toInt()
                isValid = false
                resultStatus = ResultStatus.EMPTY_AMOUNT
            } else {
                // Amounts equal to either bound pass. For example, 100 with minimum 100 is valid
                // and gets an empty message.
                message = ""
                isValid = true
                resultStatus = ResultStatus.SUCCESS
            }
        } else {
            // A null or empty amount fails with the amount_required message, without reading the
            // bounds.
            isValid = false
            message = WalletApp.mainAppContext.getString(R.string.amount_required)
            resultStatus = ResultStatus.EMPTY_AMOUNT
        }

        return Response(isValid, message, resultStatus)
    }
}
