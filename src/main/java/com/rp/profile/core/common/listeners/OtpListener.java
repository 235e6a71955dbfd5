/*
 * Declares an interface that has no methods or constants at all.
 */
package com.rp.profile.core.common.listeners;

public interface OtpListener {
}
