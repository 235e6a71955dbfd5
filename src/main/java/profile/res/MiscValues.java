/*
 * Three int constants inlined into callers at compile time, so changing one needs those callers
 * rebuilt.
 */
package profile.res;

public class MiscValues
{

    public static final int valueZero = 0;

    public static final int valueEighty = 80;

    public static final int valueOneFourteen = 114;
}
