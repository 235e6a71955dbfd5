/*
 * Four int constants whose compile-time values are inlined into every class using them.
 */
package ids;

public final class Strings {

    public static final int first = 2131886166;
 public static final int second = 2131886415;

    public static final int third = 2131886416;

    public static final int fourth = 2131886931;
}
