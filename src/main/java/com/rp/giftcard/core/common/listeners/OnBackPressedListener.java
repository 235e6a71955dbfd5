package com.rp.giftcard.core.common.listeners;

/**
 * The interface Backpress listener.
 */
public interface OnBackPressedListener {
}
