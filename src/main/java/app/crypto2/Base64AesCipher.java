/*
 * Instance-based AES/CBC/PKCS5 cipher: the constructor builds the key, the IV and one Cipher
 * object, and each encrypt or decrypt call reinitialises that shared Cipher in the needed mode
 * before running it. Checked setup and crypto exceptions are rethrown wrapped in the unchecked
 * SecurityException, so callers must catch that type to handle failures.
 */
package app.crypto2;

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

public final class Base64AesCipher {


    private String key = "PLACEHOLDER_KEY!";
    private String iv = "PLACEHOLDER_KEY!";
    private final String transformation = "AES/CBC/PKCS5PADDING";
    private SecretKey secretKey;
    private IvParameterSpec ivSpec;
    /**
     * Reused by both methods; because each call re-inits it, calls on one instance must not
     * overlap across threads.
     */
    private Cipher cipher;


    public Base64AesCipher() {
        try {
            this.secretKey = new SecretKeySpec(this.key.getBytes(StandardCharsets.UTF_8), "AES");
            ivSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            this.cipher = Cipher.getInstance(this.transformation);
        } catch (final NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new SecurityException(e);
        }
    }

    public final String decrypt(final String input) {
        try {
            this.cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
            // A null input throws NullPointerException here, which the catch below does not cover.
            final byte[] decryptedData = Base64.decode(input.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            return new String(this.cipher.doFinal(decryptedData));
        } catch (final IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            throw new SecurityException(e);
        }
    }

    public final String encrypt(final String input) {
        try {
            this.cipher.init(1, this.secretKey, this.ivSpec);
            // Mode 1 is Cipher.ENCRYPT_MODE. DEFAULT Base64 breaks long output into lines and ends
            // with a newline, which trim removes; the inner breaks remain.
            return Base64.encodeToString(this.cipher.doFinal(input.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT).trim();
        } catch (final InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            throw new SecurityException(e);
        }
    }

}
