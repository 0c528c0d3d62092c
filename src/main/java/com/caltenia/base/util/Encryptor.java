/*
 * Converts strings to Base64 ciphertext and back, either with AES in ECB mode under a
 * caller-supplied key or with RSA under a Base64-encoded X.509 public key. The RSA pair cuts its
 * input into fixed-size blocks, runs each block through its own Cipher.doFinal, and joins the
 * outputs. The String overloads only add text and Base64 conversion around the byte[] ones. Every
 * checked failure is rethrown wrapped in a RuntimeException.
 */
package com.caltenia.base.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Encryptor {
    private static final String KEY_RSA = "RSA";

    private static final String AES_ECB_PKCS = "AES/ECB/PKCS5Padding";

    private static final String AES = "AES";



    public static String encryptAES(String content, String encryptKey) {

        try {
            Cipher cipher = Cipher.getInstance(AES_ECB_PKCS);

            // The key string's bytes in the platform default charset become the raw AES key, so
            // they must be 16, 24 or 32 bytes long or init throws.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encryptKey.getBytes(), AES));

            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }



    public static String decryptAES(String encryptStr, String decryptKey) {

        try {

            Cipher cipher = Cipher.getInstance(AES_ECB_PKCS);

            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(decryptKey.getBytes(), AES));

            // The input must be Base64 of whole 16-byte blocks with valid PKCS5 padding; a wrong
            // key or truncated text fails in doFinal.
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptStr)), StandardCharsets.UTF_8);

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }





    public static String encryptRSAPublic(String content, String publicKey) {

        return Base64.getEncoder().encodeToString(encryptRSAPublic(content.getBytes(), publicKey));

    }



    public static byte[] encryptRSAPublic(byte[] content, String publicKey) {

        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {

            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey));

            PublicKey pubKey = KeyFactory.getInstance(KEY_RSA).generatePublic(x509EncodedKeySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            cipher.init(Cipher.ENCRYPT_MODE, pubKey);

            int inputLen = content.length;

            int offset = 0;

            int i = 0;

            // For example, a 300-byte input is encrypted as three blocks of 117, 117 and 66 bytes,
            // each padded separately. Empty input skips the loop and returns an empty array.
            while (inputLen - offset > 0) {

                byte[] cache;

                if (inputLen - offset > MAX_ENCRYPT_BLOCK) {

                    cache = cipher.doFinal(content, offset, MAX_ENCRYPT_BLOCK);

                } else {

                    cache = cipher.doFinal(content, offset, inputLen - offset);

                }
                bos.write(cache, 0, cache.length);

                i++;

                // The offset is recomputed from the block count instead of being accumulated; this
                // gives the same position because every block except the last is full.
                offset = i * MAX_ENCRYPT_BLOCK;

            }

            return bos.toByteArray();

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }



    public static String decryptRSAPublic(String encryptStr, String publicKey) {

        return new String(decryptRSAPublic(Base64.getDecoder().decode(encryptStr), publicKey), StandardCharsets.UTF_8);



    }



    public static byte[] decryptRSAPublic(byte[] content, String publicKey) {

        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {

            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey));

            PublicKey pubKey = KeyFactory.getInstance(KEY_RSA).generatePublic(x509EncodedKeySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            cipher.init(Cipher.DECRYPT_MODE, pubKey);

            int inputLen = content.length;

            int offset = 0;

            int i = 0;

            while (inputLen - offset > 0) {

                byte[] cache;

                // The ciphertext is read in 128-byte blocks, so it must be whole encrypted blocks
                // of that size: 384 bytes decrypt as three blocks whose plaintexts are
                // concatenated.
                if (inputLen - offset > MAX_DECRYPT_BLOCK) {

                    cache = cipher.doFinal(content, offset, MAX_DECRYPT_BLOCK);

                } else {

                    cache = cipher.doFinal(content, offset, inputLen - offset);

                }
                bos.write(cache, 0, cache.length);

                i++;

                offset = i * MAX_DECRYPT_BLOCK;

            }

            return bos.toByteArray();

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }



    /**
     * The largest plaintext slice per RSA call: 117 leaves room for the 11 bytes that PKCS#1 v1.5
     * padding adds within one 128-byte block.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * The ciphertext length consumed by each decryption step.
     */
    private static final int MAX_DECRYPT_BLOCK = 128;



}
