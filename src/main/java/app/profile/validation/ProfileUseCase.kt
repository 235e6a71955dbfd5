/*
 * Validates profile and login inputs (email, mobile number, four- and five-digit OTPs and the full
 * profile form) and reports each outcome as a Single<ActionResult>. Each public validate method
 * wraps a private companion check in Single.create. The check calls onSuccess with either a
 * success result or a failure that carries a localized message from ProfileApp.mainAppContext and
 * a Status2 code naming the failed field. A Single delivers only its first onSuccess, so when a
 * check calls it more than once, the earliest failing test decides the result. Checks run when the
 * Single is subscribed, not when the validate method is called.
 */
package app.profile.validation

import android.text.TextUtils
import app.di5.BaseUseCase
import app.result4.ActionResult
import app.result4.InputValidator
import app.result4.Status2
import app.util4.hasInternetConnection
import app2.ProfileApp
import com.google.gson.Gson
import com.rp.profile.data.repository.ProfileRepo
import io.reactivex.SingleEmitter
import io.reactivex.Observable
import io.reactivex.Single
import com.danbro.app.R
import session.PrefManager

class ProfileUseCase(profileRepo: ProfileRepo.ProfileRemoteData, gson: Gson?) : BaseUseCase() {

    fun validateEmail(email: String?): Single<ActionResult> {
        return Single.create { e -> checkEmail(email, e) }
    }

    /**
     * Satisfies BaseUseCase's internet check by returning hasInternetConnection's Observable
     * directly.
     */
    override fun checkInternet(): Observable<Boolean> {
        return hasInternetConnection()
    }

    /**
     * Counts characters only: any five-character text passes, since no digit check is made.
     */
    private fun isFiveDigit(input: String): Boolean {
        return !TextUtils.isEmpty(input) && input.length == 5
    }

    /**
     * Same length-only rule with four characters, so "1234" passes and "123" or "12345" fail.
     */
    private fun isFourDigit(input: String): Boolean {
        return !TextUtils.isEmpty(input) && input.length == 4
    }

    fun validateMobile(mobile: String?): Single<ActionResult> {
        return Single.create { e -> checkMobile(mobile, e) }
    }

    fun validateFourDigitOtp(otp: String?): Single<ActionResult> {
        // The use case passes itself in so the companion check can reach the private isFourDigit.
        return Single.create<ActionResult> { e -> checkFourDigitOtp(otp, this, e) }
    }

    fun validateFiveDigitOtp(otp: String?): Single<ActionResult> {
        return Single.create<ActionResult> { e -> checkFiveDigitOtp(otp, this, e) }
    }

    /**
     * Arguments are handed on by position in checkProfileFields's order, where mobile comes after
     * city; keep both lists in step when adding a field.
     */
    fun validateProfile(
        firstName: String?,
        lastName: String?,
        dateOfBirth: String?,
        gender: String?,
        email: String?,
        mobile: String?,
        nationality: String?,
        country: String?,
        city: String?
    ): Single<ActionResult> {
        return Single.create { e ->
            checkProfileFields(
                firstName,
                lastName,
                dateOfBirth,
                gender,
                email,
                nationality,
                country,
                city,
                mobile,
                e
            )
        }
    }

    companion object {

        /**
         * An empty email first emits EMAIL_REQUIRED; the isValidEmail test still runs and calls
         * onSuccess again, but that second result is ignored. A null email skips the empty test,
         * since null?.length == 0 is false, and goes straight to isValidEmail.
         */
        private fun checkEmail(email: String?, e: SingleEmitter<ActionResult>) {
            if (email?.length == 0) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext.getString(R.string.EMAIL_REQUIRED),
                        Status2.EMAIL_ERROR
                    )
                )
            }
            if (!InputValidator.isValidEmail(email)) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext.getString(R.string.EMAIL_INVALID),
                        Status2.EMAIL_ERROR
                    )
                )
            } else {
                e.onSuccess(ActionResult(true, "", Status2.SUCCESS))
            }
        }

        /**
         * Tests run in order and stop at the first match: empty text, then a number
         * InputValidator.startsWithZero accepts (MOBILE_ERROR_ZERO), then a number invalid for the
         * country phone code stored in the PrefManager user session. A null mobile skips the empty
         * test.
         */
        private fun checkMobile(mobile: String?, e: SingleEmitter<ActionResult>) {
            if (mobile?.length == 0) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext
                            .getString(R.string.MOBILE_REQUIRED),
                        Status2.MOBILE_ERROR
                    )
                )
            } else if (InputValidator.startsWithZero(mobile)) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext.getString(R.string.MOBILE_INVALID),
                        Status2.MOBILE_ERROR_ZERO
                    )
                )
            } else if (!InputValidator.isValidPhoneNumber(mobile, PrefManager.INSTANCE.getUserSession().getCountryPhoneCode())) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext.getString(R.string.MOBILE_INVALID),
                        Status2.MOBILE_ERROR
                    )
                )
            } else {
                e.onSuccess(ActionResult(true, "", Status2.SUCCESS))
            }
        }

        private fun checkFourDigitOtp(
            otp: String?,
            useCase: ProfileUseCase,
            e: SingleEmitter<ActionResult>
        ) {
            // isNullOrEmpty smart-casts otp to String in the else branch so isFourDigit can take
            // it; null and "" both give FOUR_DIGIT_OTP_REQUIRED, "1234" gives success and "12345"
            // gives FOUR_DIGIT_OTP_INVALID.
            if (otp.isNullOrEmpty()) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext
                            .getString(R.string.FOUR_DIGIT_OTP_REQUIRED),
                        Status2.INVALID_OTP
                    )
                )
            } else {
                if (useCase.isFourDigit(otp)) {
                    e.onSuccess(ActionResult(true, "", Status2.SUCCESS))
                } else {
                    e.onSuccess(
                        ActionResult(
                            false,
                            ProfileApp.mainAppContext
                                .getString(R.string.FOUR_DIGIT_OTP_INVALID),
                            Status2.INVALID_OTP
                        )
                    )
                }
            }
        }

        private fun checkFiveDigitOtp(
            tempOtp: String?,
            useCase: ProfileUseCase,
            e: SingleEmitter<ActionResult>
        ) {
            // Same rule as the four-digit check but with length five: null or "" gives
            // FIVE_DIGIT_OTP_REQUIRED, "1234" gives FIVE_DIGIT_OTP_INVALID and "12345" gives
            // success.
            if (tempOtp.isNullOrEmpty()) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext
                            .getString(R.string.FIVE_DIGIT_OTP_REQUIRED),
                        Status2.INVALID_OTP
                    )
                )
            } else {
                if (useCase.isFiveDigit(tempOtp)) {
                    e.onSuccess(ActionResult(true, "", Status2.SUCCESS))
                } else {
                    e.onSuccess(
                        ActionResult(
                            false,
                            ProfileApp.mainAppContext
                                .getString(R.string.FIVE_DIGIT_OTP_INVALID),
                            Status2.INVALID_OTP
                        )
                    )
                }
            }
        }

        /**
         * Runs every test in sequence and calls onSuccess for each one that fails; only the first
         * call reaches the subscriber, so the order of tests decides which error the form shows.
         * For example, firstName "A" with everything else filled yields FIRST_NAME_TOO_SHORT. An
         * empty firstName yields FIRST_NAME_REQUIRED because that test runs before the length
         * test. Success is emitted only from the final else, and it is ignored if an earlier test
         * already emitted.
         */
        private fun checkProfileFields(
            firstName: String?,
            lastName: String?,
            dateOfBirth: String?,
            gender: String?,
            email: String?,
            nationality: String?,
            country: String?,
            city: String?,
            mobile: String?,
            e: SingleEmitter<ActionResult>
        ) {

            // The all-empty test covers eight fields but not mobile, and null fields never count
            // as empty here, since null?.length == 0 is false.
            if (firstName?.length == 0 && lastName?.length == 0 && dateOfBirth?.length == 0 && gender?.length == 0 && email?.length == 0 && nationality?.length == 0 && country?.length == 0 && city?.length == 0) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext
                            .getString(R.string.PROFILE_REQUIRED),
                        Status2.ON_SHOW_ERROR
                    )
                )
            }

            if (firstName?.length == 0) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext
                            .getString(R.string.FIRST_NAME_REQUIRED),
                        Status2.ON_FN_ERROR
                    )
                )
            }
            // firstName!! throws when firstName is null, and no result has been emitted by that
            // point, so Single.create hands the subscriber an error instead of an ActionResult.
            if (firstName!!.length < 2) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext
                            .getString(R.string.FIRST_NAME_TOO_SHORT),
                        Status2.ON_FN_ERROR
                    )
                )
            }

            // Names of 2 to 100 characters pass both length tests; 101 characters gives
            // NAME_TOO_LONG with ON_FN_ERROR.
            if (firstName.length > 100) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext.getString(R.string.NAME_TOO_LONG),
                        Status2.ON_FN_ERROR
                    )
                )
            }

            if (lastName?.length == 0) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext.getString(R.string.LAST_NAME_REQUIRED),
                        Status2.ON_LN_ERROR
                    )
                )
            }

            // lastName!! throws when lastName is null; that ends the check, and the error reaches
            // the subscriber only if no earlier test emitted a result.
            if (lastName!!.length < 2) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext
                            .getString(R.string.LAST_NAME_TOO_SHORT),
                        Status2.ON_LN_ERROR
                    )
                )
            }

            // ON_LN_ERROR reuses the same NAME_TOO_LONG message as the first-name test.
            if (lastName.length > 100) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext.getString(R.string.NAME_TOO_LONG),
                        Status2.ON_LN_ERROR
                    )
                )
            }

            if (dateOfBirth?.length == 0) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext.getString(R.string.DOB_REQUIRED),
                        Status2.DOB_ERROR
                    )
                )
            }

            if (gender?.length == 0) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext.getString(R.string.GENDER_REQUIRED),
                        Status2.GEN_ERROR
                    )
                )
            }

            if (email?.length == 0) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext.getString(R.string.EMAIL_REQUIRED),
                        Status2.EMAIL_ERROR
                    )
                )
            }

            // mobile gets only an empty test here, not the zero and country-code tests of
            // checkMobile.
            if (mobile?.length == 0) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext
                            .getString(R.string.MOBILE_REQUIRED),
                        Status2.MOBILE_ERROR
                    )
                )
            }

            if (nationality?.length == 0) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext
                            .getString(R.string.NATIONALITY_REQUIRED),
                        Status2.NATIONALITY_ERROR
                    )
                )
            }
            if (country?.length == 0) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext.getString(R.string.COUNTRY_REQUIRED),
                        Status2.COUNTRY_ERROR
                    )
                )
            }
            // The final else pairs only with the city test, so success is called whenever city is
            // non-empty or null; that call has an effect only when no earlier test emitted.
            if (city?.length == 0) {
                e.onSuccess(
                    ActionResult(
                        false,
                        ProfileApp.mainAppContext.getString(R.string.CITY_REQUIRED),
                        Status2.CITY_ERROR
                    )
                )
            } else {
                e.onSuccess(ActionResult(true, "", Status2.SUCCESS))
            }
        }

    }
}
