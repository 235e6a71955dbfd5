package com.tt.order.core.utils.callback;

import app.faq3.FaqResponse;

/**
 * An FAQ question row was tapped; the screen opens its answer.
 */
public interface ItemTappedQuesAnsFAQ {
    void onQuestionTapped(FaqResponse.FaqItem faqItem);
}
