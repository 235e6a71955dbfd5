/*
 * Holds two fixed integer resource identifiers as compile-time constants.
 */
package app.res;

public final class ResIds {

  public static final int primaryResId = 2131165970;
  public static final int secondaryResId = 2131165977;
}
