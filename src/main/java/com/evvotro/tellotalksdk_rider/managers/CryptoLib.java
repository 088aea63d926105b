/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, producing and accepting
 * Base64 text. init must run first: it stores the first 32 hex characters of the SHA-256 of the
 * given key, and the IV string as given. The public encrypt and decrypt pass these two fields to
 * encryptDecrypt, which turns them into a 32-byte key and a 16-byte IV. Calling encrypt or decrypt
 * before init leaves key null, so key.getBytes throws NullPointerException. generateRandomIV and
 * md5 are static helpers that build hex strings.
 */
package com.evvotro.tellotalksdk_rider.managers;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoLib {
    private static CryptoLib instance = null;
    /**
     * Set by init and used as the IV string for every encrypt and decrypt call on this instance.
     */
    public String iv;
    /**
     * Holds the hex string that init derives, not the raw key passed to init.
     */
    public String key;
    public CryptoLib() {
    }

    /**
     * Hex-encodes the SHA-256 digest as 64 lowercase characters and keeps at most the first length
     * of them. With length 32 it returns 32 characters, whose UTF-8 form is exactly 32 bytes.
     */
    private static String SHA256(String text, int length) throws UnsupportedEncodingException, NoSuchAlgorithmException {

        String resultString;
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(text.getBytes("UTF-8"));
        byte[] digest = md.digest();

        StringBuffer result = new StringBuffer();
        for (byte b : digest) {
            result.append(String.format("%02x", b)); //convert to hex
        }
        if (length > result.toString().length()) {
            resultString = result.toString();
        } else {
            resultString = result.toString().substring(0, length);
        }

        return resultString;

    }

    private String decrypt(String message, String key, String iv) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        return encryptDecrypt(message, key, EncryptMode.DECRYPT, iv);
    }

    private String encrypt(String message, String key, String iv)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {
        return encryptDecrypt(message, key, EncryptMode.ENCRYPT, iv);
    }

    /**
     * Returns null if the cipher cannot be created. Other failures, such as a wrong key or corrupt
     * input, propagate as the declared exceptions.
     */
    private String encryptDecrypt(String input, String key, EncryptMode mode, String
            iv) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        }

        // Both buffers start zeroed, so a shorter key or IV string is padded with zero bytes and a
        // longer one is cut to 32 or 16 bytes. For example, a 10-byte IV leaves bytes 10 to 15 as
        // zero.
        byte[] key_bytes = new byte[32];
        int length_key;
        byte[] iv_bytes = new byte[16];
        int length_iv;

        length_key = (key.getBytes("UTF-8").length <= 32) ? key.getBytes("UTF-8").length : 32;
        length_iv = (iv.getBytes("UTF-8").length <= 16) ? iv.getBytes("UTF-8").length : 16;

        System.arraycopy(key.getBytes("UTF-8"), 0, key_bytes, 0, length_key);
        System.arraycopy(iv.getBytes("UTF-8"), 0, iv_bytes, 0, length_iv);

        SecretKeySpec keySpecification = new SecretKeySpec(key_bytes, "AES");
        IvParameterSpec ivSpecification = new IvParameterSpec(iv_bytes);

        String out = "";
        if (mode.equals(EncryptMode.ENCRYPT)) {

            cipher.init(Cipher.ENCRYPT_MODE, keySpecification, ivSpecification);
            byte[] results = cipher.doFinal(input.getBytes("UTF-8"));
            // Base64.DEFAULT wraps long lines and ends the text with a newline, which the trim
            // below removes.
            out = Base64.encodeToString(results, Base64.DEFAULT);
        }

        if (mode.equals(EncryptMode.DECRYPT)) {
            cipher.init(Cipher.DECRYPT_MODE, keySpecification, ivSpecification);
            byte[] decodedValue = Base64.decode(input.getBytes(), Base64.DEFAULT);
            byte[] decryptedVal = cipher.doFinal(decodedValue);
            out = new String(decryptedVal);
        }
        // In decrypt mode this trim also strips leading and trailing whitespace from the recovered
        // plaintext.
        out = out.trim();
        return out;
    }

    /**
     * Draws 16 random bytes as 32 hex characters and returns the first length of them, or all 32
     * when length is larger. Length 16 yields 16 ASCII characters, which fill the 16-byte IV
     * exactly.
     */
    public static String generateRandomIV(int length) {
        String iv;
        SecureRandom ranGen = new SecureRandom();
        byte[] aesKey = new byte[16];
        ranGen.nextBytes(aesKey);
        StringBuffer result = new StringBuffer();
        for (byte b : aesKey) {
            result.append(String.format("%02x", b)); //convert to hex
        }
        if (length > result.toString().length()) {
            iv = result.toString();
        } else {
            iv = result.toString().substring(0, length);
        }
        return iv;
    }


    /**
     * Creates the shared instance on the first call and returns that same instance afterwards. The
     * constructor stays public, so separate instances with their own key and iv can also exist.
     */
    public static CryptoLib getInstance() {

        if (instance == null) {
            instance = new CryptoLib();
        }
        return instance;
    }

    /**
     * Returns the MD5 of the string's bytes in the default charset as 32 lowercase hex characters.
     * Returns an empty string if MD5 is unavailable.
     */
    public static final String md5(final String toEncrypt) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(toEncrypt.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder sb = new StringBuilder();
            for (byte aByte : bytes) {
                // Masking with 0xFF turns negative bytes positive, and the loop below pads
                // one-digit results, so 0x0A becomes "0a".
                String s = Integer.toHexString(aByte & 0xFF);
                while (s.length() < 2) {
                    s = "0" + s;
                }
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException exc) {
            exc.printStackTrace();
            return "";
        }
    }

    public String decrypt(String message) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        return decrypt(message, this.key, this.iv);
    }

    public String encrypt(String message)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {
        return encrypt(message, this.key, this.iv);
    }

    /**
     * If hashing throws, the exception is printed and swallowed before either field is assigned,
     * so key and iv both keep their previous values.
     */
    public void init(String key, String iv) {

        try {
            this.key = SHA256(key, 32); // 32 bytes = 256 bit
            this.iv = iv;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }


    public enum EncryptMode {
        ENCRYPT, DECRYPT;
    }
}
