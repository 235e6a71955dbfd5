/*
 * A single int constant; each reference compiles to its literal value directly.
 */
package ids;

public final class Styles {

        public static final int value = 2131952457;
}
