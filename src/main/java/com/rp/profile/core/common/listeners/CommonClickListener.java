package com.rp.profile.core.common.listeners;

/**
 * Receives the item a list row was clicked for.
 */
public interface CommonClickListener {
    void onClick(Object data);
}
