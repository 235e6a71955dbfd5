/*
 * Three drawable resource identifiers held as int constants, each set once in the static
 * initializer.
 */
package app.res3;

public final class ResourceIds {
    public static final int drawableOne;
    public static final int drawableTwo;
    public static final int drawableThree;

    static {
        drawableOne = 2131231388;
        drawableTwo = 2131231614;
        drawableThree = 2131231709;
    }
}
