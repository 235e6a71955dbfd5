package com.rp.giftcard.core.application.retrofit;

/**
 * Url Constant class.
 */
public interface URLConstant {
}
