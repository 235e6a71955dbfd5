/*
 * Static AES helper using CBC with PKCS5 padding, carrying ciphertext as Base64 text. encrypt and
 * decrypt share the static secretKey, which initKey rebuilds from the secret string on every call
 * before the cipher is initialised. Checked crypto exceptions in either direction produce an empty
 * string, so a caller cannot tell such a failure from an empty plaintext.
 */
package app.crypto2;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Null until initKey first runs; both public methods call initKey before cipher.init, so it is
     * set by the time it is used.
     */
    private static SecretKeySpec secretKey;
    /**
     * Its UTF-8 byte length must suit both an AES key (16, 24 or 32 bytes) and the 16-byte CBC IV
     * built from it; otherwise init throws and both methods return an empty string.
     */
    private static String secret = "PLACEHOLDER_KEY!";

    private static String algorithm = "AES";
    private static IvParameterSpec ivSpec = new IvParameterSpec(secret.getBytes(StandardCharsets.UTF_8));

    public static String decrypt(String strToDecrypt) {
        String strData = "";
        // Null input short-circuits to an empty string before any key work.
        if (strToDecrypt == null){
            return "";
        }
        try {
            initKey();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(secret.getBytes(StandardCharsets.UTF_8)));
            // Input is Base64 text of the kind encrypt produces; a wrong key or altered data
            // usually surfaces as BadPaddingException, while malformed Base64 throws
            // IllegalArgumentException, which is not among the caught exceptions and reaches the
            // caller.
            byte[] cipherData = cipher.doFinal(Base64.decode(strToDecrypt, Base64.DEFAULT));
            strData = new String(cipherData, "UTF-8");
            return strData;
        } catch (NoSuchAlgorithmException e) {
        } catch (NoSuchPaddingException e) {

        } catch (InvalidKeyException e) {

        } catch (InvalidAlgorithmParameterException e) {

        } catch (IllegalBlockSizeException e) {

        } catch (BadPaddingException e) {

        } catch (UnsupportedEncodingException e) {

        }
        // Reached only after one of the caught exceptions, so strData still holds its initial
        // empty string.
        return strData;
    }

    public static String encrypt(String strToEncrypt) {
        // Runs before the null check, so the key is rebuilt even when the input is null and the
        // result is empty.
        initKey();
        String strData;
        if (strToEncrypt != null) {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(secret.getBytes(StandardCharsets.UTF_8)));
                byte[] cipherByte = cipher.doFinal(strToEncrypt.getBytes("UTF-8"));
                // NO_WRAP yields a single line of Base64 with no line breaks, which decrypt's
                // DEFAULT decoding accepts.
                strData = new String(Base64.encodeToString(cipherByte, Base64.NO_WRAP)).trim();
            } catch (NoSuchAlgorithmException e) {
                strData = "";
            } catch (UnsupportedEncodingException e) {
                strData = "";
            } catch (NoSuchPaddingException e) {
                strData = "";
            } catch (InvalidKeyException e) {
                strData = "";
            } catch (InvalidAlgorithmParameterException e) {
                strData = "";
            } catch (IllegalBlockSizeException e) {
                strData = "";
            } catch (BadPaddingException e) {
                strData = "";
            }
            return strData;
        }
        return "";
    }

    private static void initKey() {
        secretKey = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), algorithm);
    }

}
