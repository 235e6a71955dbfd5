/*
 * Empty interface that declares no methods, so implementing it adds no behavior.
 */
package com.tt.order.order.cart.presentation.view.fragment;

public interface CartAddNoteFragment$AddNoteCallback {
}
