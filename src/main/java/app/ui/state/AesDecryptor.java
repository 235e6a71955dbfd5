/*
 * Decrypts Base64 text with a javax.crypto Cipher in decrypt mode. The constructor builds the key
 * and IV specs from the key and iv strings as UTF-8 bytes and obtains the cipher. Each decrypt
 * call then reinitializes that one shared cipher with the same key and IV. Checked crypto
 * exceptions are rethrown wrapped in SecurityException.
 */
package app.ui.state;

import android.util.Base64;

import java.nio.charset.Charset;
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

public final class AesDecryptor {
    private String key = "";
    private String iv = "";
    private final String salt = "";

    private SecretKey secretKey;
    private IvParameterSpec ivSpec;
    private Charset charset = Charset.forName("UTF8");

    private Cipher cipher;

    public AesDecryptor() throws DecryptionException {
        try {
            this.secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            this.ivSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            this.cipher = Cipher.getInstance("");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new SecurityException(e);
        }
    }

    public final String decrypt(String ciphertext) throws DecryptionException {
        try {
            // Re-initializing before each doFinal resets the cipher, so one call's state does not
            // carry into the next.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
            // Decodes Base64 with DEFAULT flags and decrypts, then builds the String with the
            // platform default charset rather than the charset field.
            return new String(cipher.doFinal(Base64.decode(ciphertext.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
        } catch (IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException | InvalidKeyException e) {
            throw new SecurityException(e);
        }
    }

    class DecryptionException extends RuntimeException {
        private static final long serialVersionUID = 7123322995084333687L;

    }
}
