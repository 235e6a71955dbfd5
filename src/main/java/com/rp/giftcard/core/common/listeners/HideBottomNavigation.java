/*
 * Marker interface with no methods; implementing it adds no behavior here.
 */
package com.rp.giftcard.core.common.listeners;

public interface HideBottomNavigation {
}
