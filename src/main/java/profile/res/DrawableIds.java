/*
 * Holds two int constants, inlined into callers at compile time.
 */
package profile.res;

public final class DrawableIds
{

    public static final int drawableIconId = 2131230911;

    public static final int drawableImageId = 2131231624;
}
