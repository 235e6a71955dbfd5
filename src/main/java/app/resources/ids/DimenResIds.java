/*
 * Holds dimension resource ids as int constants, each named after its own numeric value.
 */
package app.resources.ids;

public final class DimenResIds {
    public static final int ID_2131099707 = 2131099707;
    public static final int ID_2131099981 = 2131099981;
    public static final int ID_2131100151 = 2131100151;
    public static final int ID_2131100949 = 2131100949;
}
