/*
 * Three integer request codes, each set once in the static initializer and read as constants.
 */
package app.res3;

public class RequestCodes {
    public static final int requestCodeNone;
    public static final int requestCodeFiftyFive;
    public static final int requestCodeOneFourteen;

    static {
        requestCodeNone = 0;
        requestCodeFiftyFive = 55;
        requestCodeOneFourteen = 114;
    }
}
