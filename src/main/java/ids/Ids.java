/*
 * Three int constants grouped together, each inlined at compile time.
 */
package ids;

public final class Ids {
    public static final int first = 2131427335;

    public static final int second = 2131427363;
 public static final int third = 2131427364;
}
