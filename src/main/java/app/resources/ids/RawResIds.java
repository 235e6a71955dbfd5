package app.resources.ids;

/**
 * Holds one raw resource id as an int constant named by its value.
 */
public final class RawResIds {
    public static final int ID_2131689473 = 2131689473;
}
