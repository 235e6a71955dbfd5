package payment

/**
 * Reply body that the payment gateway parses for status 453; none of its fields is read.
 */
class OfferResponse
