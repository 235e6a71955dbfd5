package app.giftcard

import androidx.annotation.Keep

/**
 * A gift-card answer that carries an error instead of templates; GiftCardTemplateViewModel passes
 * it on to the screen like a template answer. No member of it is read.
 */
@Keep
class GiftCardErrorResponse
