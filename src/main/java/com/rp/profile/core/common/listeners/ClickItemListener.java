/*
 * Declares an interface with no methods for implementers to supply.
 */
package com.rp.profile.core.common.listeners;

public interface ClickItemListener {
}
