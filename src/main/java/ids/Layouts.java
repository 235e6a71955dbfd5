/*
 * Holds a single int constant, inlined wherever code references it.
 */
package ids;

public final class Layouts {

    public static final int value = 2131623941;
}
