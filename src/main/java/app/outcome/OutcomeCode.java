package app.outcome;

/**
 * Codes of the login and sign-up flow: the outcome of a request, the call it answers, a form
 * field's error or a click.
 */
public enum OutcomeCode {
    SUCCESS,
    FAIL,
    FAIL_400,
    AUTH_FAIL,
    NO_INTERNET,
    DEFAULT_MSG,
    VERSION_CHECK,
    MOPBILE_VERIFY,
    NEW_USER,
    REGISTERED_USER,
    VERIFY_LOGIN_PIN,
    OTP_VERIFY,
    RESEND_OTP,
    SET_PIN,
    RESET_PIN,
    FORGOT_PIN_RESEND_OTP,
    FORGOT_PIN_OTP_VERIFY,
    NEXT_CLICK,
    CLICK_SUBMIT,
    DOB_CLICK,
    AGREE_TERMS_CONDITION,
    ERROR_MOBILE,
    ERROR_MOBILE_ZERO,
    INVALID_OTP,
    OTP_ERROR,
    INVALID_PASSWORD,
    INVALID_NEW_PASSWORD,
    INVALID_CONFIRM_PASSWORD,
    DOB_ERROR
}
