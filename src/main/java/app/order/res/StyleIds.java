/*
 * Exposes one int constant, which cannot be reassigned at runtime.
 */
package app.order.res;

public final class StyleIds {
	public static final int styleId = 2132082688;
}
