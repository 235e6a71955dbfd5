/*
 * Pairs arrays of attribute ids with int constants that index into them. Each named constant after
 * an array is a position in that array, so the six entries of drawableContainerAttrs are reached
 * by indexes 0 to 5 and the four of transitionAttrs by 0 to 3. Arrays with no constants after
 * them, such as customAttrs, have no named positions here. The int constants are compile-time
 * constants, so javac inlines them where they are read.
 */
package app.res2;

public final class StyleableIds {

    /**
     * drawableContainerAttrs and stateListAttrs hold the same six values in the same order.
     */
    public static final int[] drawableContainerAttrs={16843036,16843156,16843157,16843158,16843532,16843533};
    public static final int drawableContainerDither=0;
    public static final int drawableContainerVisible=1;
    public static final int drawableContainerVariablePadding=2;
    public static final int drawableContainerConstantSize=3;
    public static final int drawableContainerEnterFadeDuration=4;
    public static final int drawableContainerExitFadeDuration=5;
    public static final int[] drawableItemAttrs={16842960,16843161};
    public static final int drawableItemId=0;
    public static final int drawableItemDrawable=1;
    /**
     * The value at index 0 here is also the only entry of stateListItemAttrs and the second entry
     * of drawableItemAttrs.
     */
    public static final int[] transitionAttrs={16843161,16843849,16843850,16843851};
    public static final int transitionDrawable=0;
    public static final int transitionFromId=1;
    public static final int transitionToId=2;
    public static final int transitionReversible=3;
    public static final int[] colorItemAttrs={16843173,16843551,2130968621};
    public static final int[] customAttrs={2130969072,2130969073,2130969074,2130969075,2130969076,2130969077,2130969078};
    public static final int[] customItemAttrs={16844082,16844083,16844095,16844143,16844144,2130969070,2130969079,2130969080,2130969081,2130969801};
    public static final int[] gradientAttrs={16843165,16843166,16843169,16843170,16843171,16843172,16843265,16843275,16844048,16844049,16844050,16844051};
    public static final int[] gradientItemAttrs={16843173,16844052};
    public static final int[] stateListAttrs={16843036,16843156,16843157,16843158,16843532,16843533};
    public static final int[] stateListItemAttrs={16843161};

}
