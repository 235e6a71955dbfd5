/*
 * Declares an empty interface with no methods to implement.
 */
package com.tt.order.payment.datamodel.servicehandler;

public interface PreferredClickListnerInterface {
}
