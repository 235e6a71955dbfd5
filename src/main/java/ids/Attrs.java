/*
 * Holds a single int constant, inlined by the compiler wherever referenced.
 */
package ids;

public final class Attrs {

        public static final int value = 2130969826;
}
