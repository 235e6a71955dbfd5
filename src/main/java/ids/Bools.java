/*
 * Holds two int constants, inlined by the compiler at each use site.
 */
package ids;

public final class Bools {

    public static final int first = 2131034115;

    public static final int second = 2131034116;
}
