/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.rp.profile.core.common;

public interface MySMSBroadcastReceiver$OTPReceiveListener {
}
