/*
 * Declares an interface with no methods, usable only as a type marker.
 */
package com.tt.order.order.menu.presentation.view.others;

public interface OnBottomReachedListener {

}
