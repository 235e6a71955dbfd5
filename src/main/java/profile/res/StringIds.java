/*
 * Two int constants, inlined into callers at compile time.
 */
package profile.res;

public final class StringIds
{

    public static final int stringIdFirst = 2131951628;

    public static final int stringIdSecond = 2131952223;
}
