/*
 * Holds one compile-time int constant, inlined into code reading it.
 */
package app.order.res;

public final class LayoutIds {
	public static final int layoutId = 2130968584;
}
