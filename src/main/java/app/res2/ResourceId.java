/*
 * Holds a single integer resource identifier as a compile-time constant.
 */
package app.res2;

public final class ResourceId {

    public static final int resourceId=2131230845;

}
