package app.outcome

/** What a field check found: whether the value is valid, the message to show and the outcome code. */
class FieldValidateStatus(val isValid: Boolean, val message: String?, val code: OutcomeCode)
