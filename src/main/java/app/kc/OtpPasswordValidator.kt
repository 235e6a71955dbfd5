/*
 * Validates login and password-change form input, wrapping each check in an RxJava Single that
 * emits a FieldValidateStatus with a localized message and an OutcomeCode. Each public method
 * creates the Single lazily, so the private check runs only when subscribed, and the check reports
 * through emitter.onSuccess instead of returning a value. Messages come from
 * LoginApplication.mainAppContext strings, and the phone check also reads the saved user's mobile
 * number from PreferenceManager2. Each rule failure is reported as a successful emission with
 * isValid false, not as an error.
 */
package app.kc

import android.text.TextUtils
import android.view.View
import io.reactivex.SingleEmitter
import app.login.LoginApplication
import app.session3.PreferenceManager2
import io.reactivex.Single
import com.danbro.app.R
import app.outcome.FieldValidateStatus
import app.outcome.OutcomeCode
import validation.ValidationUtils

class OtpPasswordValidator {
    
    /**
     * Only the length is tested, not whether the characters are digits: "12345" and "abcde" both
     * pass, "1234" fails, and null or empty returns false before the !! is reached.
     */
    private fun isFiveDigitCode(otp: String?): Boolean {
        return !TextUtils.isEmpty(otp) && otp!!.length == 5
    }
    
    /**
     * Same length-only rule with four characters; verifyOtp and both password fields use it.
     */
    private fun isFourDigitCode(password: String?): Boolean {
        return !TextUtils.isEmpty(password) && password!!.length == 4
    }
    
    /**
     * Backs verifyOtp: a null or empty OTP gets the enterOtp message, and any other length than
     * four gets invalidOtp, both with INVALID_OTP; "123" fails, "1234" passes.
     */
    private fun checkOtp(otp: String?, emitter: SingleEmitter<FieldValidateStatus>) {
        if (!otp.isNullOrEmpty()) {
            if (isFourDigitCode(otp)) {
                emitter.onSuccess(
                    FieldValidateStatus(
                        isValid = true,
                        message = "",
                        code = OutcomeCode.SUCCESS
                    )
                )
            } else {
                emitter.onSuccess(
                    FieldValidateStatus(
                        isValid = false,
                        message = LoginApplication.mainAppContext.getString(R.string.invalidOtp),
                        code = OutcomeCode.INVALID_OTP
                    )
                )
            }
        } else {
            emitter.onSuccess(
                FieldValidateStatus(
                    isValid = false,
                    message = LoginApplication.mainAppContext.getString(R.string.enterOtp),
                    code = OutcomeCode.INVALID_OTP
                )
            )
        }
    }
    
    /**
     * Backs validateOtp and differs from checkOtp by expecting five characters and reporting
     * OTP_ERROR with the code strings, so "12345" succeeds here while "1234" gets invalidCode.
     */
    private fun checkOtpFormat(otp: String?, emitter: SingleEmitter<FieldValidateStatus>) {
        if (!otp.isNullOrEmpty()) {
            if (isFiveDigitCode(otp)) {
                emitter.onSuccess(
                    FieldValidateStatus(
                        isValid = true,
                        message = "",
                        code = OutcomeCode.SUCCESS
                    )
                )
            } else {
                emitter.onSuccess(
                    FieldValidateStatus(
                        isValid = false,
                        message = LoginApplication.mainAppContext.getString(R.string.invalidCode),
                        code = OutcomeCode.OTP_ERROR
                    )
                )
            }
        } else {
            emitter.onSuccess(
                FieldValidateStatus(
                    isValid = false,
                    message = LoginApplication.mainAppContext.getString(R.string.enterCode),
                    code = OutcomeCode.OTP_ERROR
                )
            )
        }
    }
    
    /**
     * Runs the checks in a fixed order (date of birth, new password length, confirm length,
     * match), emitting on each failure without returning. A Single delivers only the first
     * onSuccess and ignores later ones, so the earliest failing check decides the result; an empty
     * visible date of birth plus mismatched passwords yields DOB_ERROR.
     */
    private fun checkPasswordChange(
        dobVisibility: Int?,
        dobText: String?,
        newPasswordText: String?,
        confirmPasswordText: String?,
        emitter: SingleEmitter<FieldValidateStatus>
    ) {
        // Check DOB if visible
        if (dobVisibility == View.VISIBLE && dobText != null && dobText.isEmpty()) {
            // A hidden field, or a null dobText, skips the
            // date-of-birth check.
            emitter.onSuccess(
                FieldValidateStatus(
                    isValid = false,
                    message = LoginApplication.mainAppContext.getString(R.string.enterDob),
                    code = OutcomeCode.DOB_ERROR
                )
            )
        }
        
        // Validate new password format
        val newPasswordValid = newPasswordText?.let { isFourDigitCode(it) }
        // A new password of the wrong length, such as "12", fails here even if the confirm field
        // holds the same text.
        if (!newPasswordValid!!) {
            emitter.onSuccess(
                FieldValidateStatus(
                    isValid = false,
                    message = LoginApplication.mainAppContext.getString(R.string.invalidNewPassword),
                    code = OutcomeCode.INVALID_NEW_PASSWORD
                )
            )
        }
        
        // Validate confirm password format
        val confirmPasswordValid = confirmPasswordText?.let { isFourDigitCode(it) }
        if (!confirmPasswordValid!!) {
            emitter.onSuccess(
                FieldValidateStatus(
                    isValid = false,
                    message = LoginApplication.mainAppContext.getString(R.string.invalidConfirmPassword),
                    code = OutcomeCode.INVALID_CONFIRM_PASSWORD
                )
            )
        }
        
        // Validate passwords match
        if (newPasswordText != confirmPasswordText) {
            // Both branches emit, but the success here reaches the subscriber only if no earlier
            // check failed; with the date of birth hidden, "1234" and "1234" give SUCCESS, while
            // "1234" and "1243" give INVALID_PASSWORD.
            emitter.onSuccess(
                FieldValidateStatus(
                    isValid = false,
                    message = LoginApplication.mainAppContext.getString(R.string.passwordMismatch),
                    code = OutcomeCode.INVALID_PASSWORD
                )
            )
        } else {
            emitter.onSuccess(
                FieldValidateStatus(
                    isValid = true,
                    message = "",
                    code = OutcomeCode.SUCCESS
                )
            )
        }
    }
    
    private fun checkPhoneNumber(
        phoneText: String?,
        isCheckboxChecked: Boolean?,
        emitter: SingleEmitter<FieldValidateStatus>
    ) {
        emitter.onSuccess(buildPhoneResult(phoneText, isCheckboxChecked))
    }
    
    /**
     * Maps the inputs to exactly one status, so checkPhoneNumber emits once; the when branches are
     * tried top to bottom and the first match wins.
     */
    private fun buildPhoneResult(
        phoneText: String?,
        isCheckboxChecked: Boolean?
    ): FieldValidateStatus {
        // The text test is case-sensitive, so "null" counts as empty while "NULL" falls to the
        // numeric branch and fails toLongOrNull. Parsing to Long and back drops leading zeros
        // before comparing with the saved number, so "0987" is compared as "987". The zero check
        // runs only after the number matched, and the terms checkbox comes last, with null treated
        // as unchecked.
        return when {
            // Check if phone is empty or contains "null"
            phoneText.isNullOrEmpty() || phoneText.contains("null", ignoreCase = false) ->
                FieldValidateStatus(
                    isValid = false,
                    message = LoginApplication.mainAppContext.getString(R.string.enterMobile),
                    code = OutcomeCode.ERROR_MOBILE
                )
            
            // Check if phone is a number and matches user's number
            phoneText.toLongOrNull() == null || !ValidationUtils.isSameNumber(
                phoneText.toLong().toString(),
                PreferenceManager2.INSTANCE.user.mobileNumber
            ) ->
                FieldValidateStatus(
                    isValid = false,
                    message = LoginApplication.mainAppContext.getString(R.string.invalidMobile),
                    code = OutcomeCode.ERROR_MOBILE
                )
            
            // Check for a zero number
            ValidationUtils.isZeroNumber(phoneText) ->
                FieldValidateStatus(
                    isValid = false,
                    message = LoginApplication.mainAppContext.getString(R.string.invalidMobile),
                    code = OutcomeCode.ERROR_MOBILE_ZERO
                )
            
            // Check if checkbox is checked
            isCheckboxChecked == true ->
                FieldValidateStatus(
                    isValid = true,
                    message = "",
                    code = OutcomeCode.SUCCESS
                )
            
            // Checkbox not checked
            else ->
                FieldValidateStatus(
                    isValid = false,
                    message = LoginApplication.mainAppContext.getString(R.string.agreeTerms),
                    code = OutcomeCode.AGREE_TERMS_CONDITION
                )
        }
    }
    
    fun verifyOtp(otp: String?): Single<FieldValidateStatus> {
        return Single.create { emitter ->
            checkOtp(otp, emitter)
        }
    }
    
    fun validateOtp(otp: String?): Single<FieldValidateStatus> {
        return Single.create { emitter ->
            checkOtpFormat(otp, emitter)
        }
    }
    
    /**
     * dobVisibility is compared with View.VISIBLE, so null, INVISIBLE or GONE all skip the
     * date-of-birth rule.
     */
    fun validatePasswordChange(
        dobVisibility: Int?,
        dobText: String?,
        newPasswordText: String?,
        confirmPasswordText: String?
    ): Single<FieldValidateStatus> {
        return Single.create { emitter ->
            checkPasswordChange(
                dobVisibility,
                dobText,
                newPasswordText,
                confirmPasswordText,
                emitter
            )
        }
    }
    
    /**
     * A null isCheckboxChecked ends in the agreeTerms result once the number itself is accepted.
     */
    fun validatePhoneNumber(
        phoneText: String?,
        isCheckboxChecked: Boolean?
    ): Single<FieldValidateStatus> {
        return Single.create { emitter ->
            checkPhoneNumber(phoneText, isCheckboxChecked, emitter)
        }
    }
}
