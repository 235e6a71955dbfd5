/*
 * Empty interface in the retrofit package, declaring no constants or methods.
 */
package com.rp.e_wallet.core.application.retrofit;

public interface URLConstant {

}
