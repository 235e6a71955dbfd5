/*
 * Static wrappers that build a fresh AesCipher per call and return null instead of throwing on any
 * failure.
 */
package app.crypto;

public class CryptoUtil {

    public static String decrypt(String cipher) {
        String str;
        try {
            str = new AesCipher().decrypt(cipher);
        } catch (Exception e) {
            return null;
        }
        return str;
    }

    public static String encrypt(String value) {
        String str;
        try {
            // Empty input yields null; a null input also ends as null because the exception from
            // isEmpty is caught.
            if (value.isEmpty()) {
                return null;
            }
            str = new AesCipher().encrypt(value);
        } catch (Exception e) {
            return null;
        }
        return str;
    }
}
