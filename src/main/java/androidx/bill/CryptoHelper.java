/*
 * Encrypts text with AES-256 in CBC mode, under a key derived once per instance from a fixed
 * password and salt through PBKDF2 with HMAC-SHA1. The instance initializer builds secretKey
 * before any method can run. For each call, encrypt draws a fresh 16-byte IV from the instance's
 * SecureRandom and prepends it to the ciphertext. encryptToString wraps that step, taking the
 * input as UTF-8 and returning hex output.
 */
package androidx.bill;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoHelper {

    public final CharSequence salt = "deadbeef";
    public final String password = "PASSWORD_PLACEHOLDER";
    public final SecretKey secretKey;

    // Password derived AES 256 bits secret key
    {
        String algo = "PBKDF2WithHmacSHA1";
        int keySize = 256;
        // Uses 1024 iterations and a 256-bit output; the salt is the hex literal decoded to bytes.
        PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray(), HexCodec.decode("deadbeef"), 1024, keySize);
        Key key = deriveKey(algo, pbeKeySpec);
        // The derived bytes are re-wrapped with the algorithm name AES so that Cipher accepts them
        // as an AES key.
        secretKey = new SecretKeySpec(key.getEncoded(), "AES");
    }

    public final SecureRandom random = new SecureRandom();

    /**
     * Declares these checked exceptions because the instance initializer calls deriveKey, and that
     * initializer runs before this body.
     */
    public CryptoHelper() throws NoSuchAlgorithmException, InvalidKeySpecException {
    }

    public static SecretKey deriveKey(String pbeAlgo, PBEKeySpec pbeKeySpec)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance(pbeAlgo);
        // Pass the PBE KeySpec to the factory to create a Secret Key
        SecretKey secretKey = factory.generateSecret(pbeKeySpec);
        return secretKey;
    }

    // Return an encoded AES encrypted text
    public String encryptToString(String content) {
        try {
            // When any crypto step fails, this prints the stack trace and returns null instead of
            // throwing.
            return new String(HexCodec.encode(encrypt(content.getBytes(StandardCharsets.UTF_8))));
        } catch (InvalidKeyException |
                NoSuchAlgorithmException |
                NoSuchPaddingException |
                InvalidAlgorithmParameterException |
                IllegalBlockSizeException |
                BadPaddingException e) {
            e.printStackTrace();
        }
        return null;
    }

    // AES 256 encrypt, the IV is put in front of the ciphertext
    public final byte[] encrypt(byte[] content) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] iv = generateIv();
        IvParameterSpec ivSpec = new IvParameterSpec(iv);

        String transformation = "AES/CBC/PKCS5Padding";
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        // The output is the IV followed by the ciphertext, so a 5-byte input padded to one block
        // gives 16 + 16 = 32 bytes. A reader must split off the first 16 bytes as the IV.
        return ByteArrays.concat(iv, cipher.doFinal(content));
    }

    public final byte[] generateIv() {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        return iv;
    }
}
