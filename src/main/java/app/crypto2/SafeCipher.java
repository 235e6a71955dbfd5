/*
 * Null-returning wrappers that build a fresh Base64AesCipher per call; any exception, including
 * one from null input, becomes null.
 */
package app.crypto2;

public class SafeCipher {

    public static String decrypt(String strToDecrypt) {
        try {
            return new Base64AesCipher().decrypt(strToDecrypt);
        } catch (Exception e) {
        }
        return null;
    }

    public static String encrypt(String strToEncrypt) {
        try {
            // Empty input returns null without encrypting.
            if (!strToEncrypt.isEmpty()) {
                return new Base64AesCipher().encrypt(strToEncrypt);
            }
        } catch (Exception e) {
        }
        return null;
    }

}
