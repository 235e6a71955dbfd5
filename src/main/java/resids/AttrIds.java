/*
 * Gives names to three consecutive int constants for use elsewhere.
 */
package resids;

public final class AttrIds
{
    public static final int firstAttr = 2130772023;
    public static final int secondAttr = 2130772024;
    public static final int thirdAttr = 2130772025;
}
