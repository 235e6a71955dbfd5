/*
 * One compile-time int constant, inlined into any class that reads it.
 */
package profile.res;

public final class LayoutIds
{

    public static final int layoutId = 2130903041;
}
