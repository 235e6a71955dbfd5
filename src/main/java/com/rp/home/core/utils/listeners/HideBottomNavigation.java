/*
 * Declares no methods, so implementing it only marks a type.
 */
package com.rp.home.core.utils.listeners;

public interface HideBottomNavigation {
}
