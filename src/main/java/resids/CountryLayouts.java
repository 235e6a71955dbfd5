/*
 * Gives names to two fixed int constants for use elsewhere.
 */
package resids;

public final class CountryLayouts
{
    public static final int firstLayout = 2131558691;
    public static final int secondLayout = 2131558917;
}
