/*
 * Empty interface that declares no methods, so implementers take on no obligations.
 */
package com.tt.order.faq.presentation.Adapter;

public interface FaqCategoryQuesAdapter$SearchResultListener {
}
