package app.resources.ids;

/**
 * Holds style resource ids as int constants, each constant's name repeating its numeric value.
 */
public final class StyleResIds {
    public static final int ID_2131886444 = 2131886444;
    public static final int ID_2131886560 = 2131886560;
    public static final int ID_2131886672 = 2131886672;
    public static final int ID_2131886999 = 2131886999;
}
