package com.tt.order.core.utils.callback;

import app.faq.FaqCategoryResponse;

/**
 * An FAQ category row was tapped; the screen opens that category's questions.
 */
public interface FaqItemTapped {
    void onFaqItemTapped(FaqCategoryResponse.FaqCategory faqCategory);
}
