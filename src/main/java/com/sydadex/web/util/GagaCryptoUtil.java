package com.sydadex.web.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 암호화 유틸
 */
public class GagaCryptoUtil {

    private static final Logger log = LoggerFactory.getLogger(GagaCryptoUtil.class);

    /**
     * AES 키(UTF-8 16, 24, 32 바이트)를 담는 시스템 프로퍼티
     */
    public static final String AES_KEY_PROPERTY = "gaga.crypto.aes.key";

    private static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 평문을 SHA-512 해시(소문자 16진수)로 바꾸는 메소드
     * @param rawValue 평문
     * @return SHA-512 해시, 만들 수 없으면 null
     */
    public static String encryptSha512(String rawValue) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(rawValue.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            log.error("SHA-512 digest unavailable", e);
            return null;
        }
    }

    /**
     * 평문을 AES 암호화 하는 메소드 (IV + 암호문, Base64)
     * @param rawValue 평문
     * @return AES 암호화 된 값
     * @throws Exception
     */
    public static String encryptAES(String rawValue) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(iv);
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(rawValue.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.getEncoder().encodeToString(out);
    }

    /**
     * encryptAES 로 암호화된 값을 평문으로 바꿔주는 메소드
     * @param rawValue AES 암호화 된 값
     * @return 평문
     * @throws Exception
     */
    public static String decryptAES(String rawValue) throws Exception {
        byte[] data = Base64.getDecoder().decode(rawValue);
        if (data.length <= IV_LENGTH) {
            throw new IllegalArgumentException("AES value too short");
        }
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, IV_LENGTH))
                .doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, byte[] iv) throws Exception {
        String key = System.getProperty(AES_KEY_PROPERTY);
        if (key == null || key.isEmpty()) {
            throw new IllegalStateException("AES key not set: system property " + AES_KEY_PROPERTY);
        }
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
