/*
 * One constant int; readers embed its value, so changes need recompiling.
 */
package app.order.res;

public final class PluralIds {
	public static final int pluralId = 2131820546;
}
