/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using one fixed key and
 * IV built from the UTF-8 bytes of the two field strings. The constructor prepares the key, the IV
 * and a single Cipher, and every call re-inits that shared Cipher before doFinal. Because of that,
 * one instance should not be used from two threads at once. Ciphertext is carried as Base64 text,
 * and checked crypto exceptions are rethrown as SecurityException.
 */
package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    private String key = "AES_KEY_16_BYTES";
    private String iv = "AES_IV_16_BYTES_";
    private String transformation = "AES/CBC/PKCS5PADDING";
    private Cipher cipher;
    private SecretKey secretKey;
    private IvParameterSpec ivSpec;

    public AesCipher() {
        try {
            secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            // CBC requires exactly 16 IV bytes; any other length makes init throw
            // InvalidAlgorithmParameterException, which is rethrown as SecurityException.
            ivSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            cipher = Cipher.getInstance(transformation);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new SecurityException(e);
        }
    }

    public final String decrypt(String cipherText) {
        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
            return new String(cipher.doFinal(Base64.decode(cipherText.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
        } catch (IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException |
                 InvalidKeyException e) {
            throw new SecurityException(e);
        }
    }

    public final String encrypt(String plainText) {
        try {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
            // Base64.DEFAULT ends the output with a newline, which trim removes.
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT).trim();
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException |
                 BadPaddingException e) {
            throw new SecurityException(e);
        }
    }
}
