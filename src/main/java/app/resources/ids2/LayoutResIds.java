/*
 * Holds two layout resource ids as fixed integer constants.
 */
package app.resources.ids2;

public final class LayoutResIds {

    public static final int layoutVideo = 2131558440;
    public static final int layoutMain = 2131558655;
}
