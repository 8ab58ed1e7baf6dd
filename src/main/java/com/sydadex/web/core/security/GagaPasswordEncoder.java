package com.sydadex.web.core.security;

import com.sydadex.web.util.GagaCryptoUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.crypto.password.Pbkdf2PasswordEncoder;
import org.springframework.stereotype.Component;

/**
 * 패스워드 인코더
 */
@Component
public class GagaPasswordEncoder implements PasswordEncoder {

    private static final Logger log = LoggerFactory.getLogger(GagaPasswordEncoder.class);

    private final Pbkdf2PasswordEncoder pbkdf2 = new Pbkdf2PasswordEncoder("", 16, 210000,
            Pbkdf2PasswordEncoder.SecretKeyFactoryAlgorithm.PBKDF2WithHmacSHA512);

    /**
     * 평문으로된 password(인토딩 안됬을 경우) 암호화 하는 메소드
     * @param rawPassword 평문
     * @return 암호화 된 패스워드
     */
    @Override
    public String encode(CharSequence rawPassword) {
        return pbkdf2.encode(rawPassword);
    }

    /**
     * rawPassword, encodedPassword matche(match된 패스워드 확인) 메소드
     * @param rawPassword     평문
     * @param encodedPassword 암호화 된 패스워드
     * @return 일치 여부
     */
    @Override
    public boolean matches(CharSequence rawPassword, String encodedPassword) {
        if (encodedPassword == null || encodedPassword.length() == 0) {
            log.warn("Empty encoded password");
            return false;
        }
        if (encodedPassword.length() != 128) {
            return pbkdf2.matches(rawPassword, encodedPassword);
        }
        String computed = GagaCryptoUtil.encryptSha512(rawPassword.toString());
        if (computed == null) {
            return false;
        }
        return MessageDigest.isEqual(encodedPassword.getBytes(StandardCharsets.UTF_8),
                computed.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 평문 값을 AES 암호화 하는 메소드
     * @param rawValue 평문
     * @return AES 암호화 된 값
     * @throws Exception
     */
    public String encryptAES(String rawValue) throws Exception {
        return GagaCryptoUtil.encryptAES(rawValue);
    }

    /**
     * AES 암호화된 값을 평문으로 바꿔주는 메소드
     * @param rawValue AES 암호화 된 값
     * @return 평문
     * @throws Exception
     */
    public String decryptAES(String rawValue) throws Exception {
        return GagaCryptoUtil.decryptAES(rawValue);
    }

}
