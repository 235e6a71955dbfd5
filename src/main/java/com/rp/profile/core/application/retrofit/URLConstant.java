/*
 * Declares an interface with no members, so it defines no constants.
 */
package com.rp.profile.core.application.retrofit;

public interface URLConstant {
}
