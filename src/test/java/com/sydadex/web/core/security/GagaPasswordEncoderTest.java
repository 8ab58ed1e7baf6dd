/*
 * Builds GagaPasswordEncoder from a Spring context scanned over the application package, after
 * putting the AES key in a system property. It then checks salted hashing, acceptance of old
 * unsalted SHA-512 hashes, refusal of wrong, null or empty hashes, and the AES round trip and its
 * failure cases.
 */
package com.sydadex.web.core.security;

import static org.junit.jupiter.api.Assertions.*;

import com.sydadex.web.core.GagaConstants;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class GagaPasswordEncoderTest {

    private static final String KEY_PROPERTY = "gaga.crypto.aes.key";
    private static GagaPasswordEncoder encoder;

    @BeforeAll
    static void setUp() {
        // Sixteen UTF-8 bytes is a valid AES key length, and the key must be set before any AES
        // call.
        System.setProperty(KEY_PROPERTY, "0123456789abcdef");
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(GagaConstants.GAGA_PACKAGE)) {
            encoder = context.getBean(GagaPasswordEncoder.class);
        }
    }

    @Test
    void encodesSaltedAndMatchesOldSha512() {
        // The two hashes of the same password must differ, which shows that each encode call adds
        // a salt.
        assertNotEquals(encoder.encode("abc"), encoder.encode("abc"));
        // An unsalted 128-character hex SHA-512 digest must still match its password.
        assertTrue(encoder.matches("abc", "ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f"));
    }

    @Test
    void matchesOnlyTheRightPassword() {
        String hash = encoder.encode("secret");
        assertTrue(encoder.matches("secret", hash));
        assertFalse(encoder.matches("wrong", hash));
        assertFalse(encoder.matches("secret", null));
        assertFalse(encoder.matches("secret", ""));
    }

    @Test
    void aesRoundTrip() throws Exception {
        String encrypted = encoder.encryptAES("value");
        assertNotEquals("value", encrypted);
        // A fresh IV on each call makes two encryptions of the same text differ.
        assertNotEquals(encrypted, encoder.encryptAES("value"));
        assertEquals("value", encoder.decryptAES(encrypted));
    }

    @Test
    void aesRejectsForeignTextAndMissingKey() throws Exception {
        // The Base64 decoder rejects the space and the exclamation mark with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> encoder.decryptAES("not base64!"));
        assertThrows(IllegalArgumentException.class, () -> encoder.decryptAES("AAAAAAAAAAAAAAAAAAAAAA=="));
        String encrypted = encoder.encryptAES("value");
        // The key is read on each call, so clearing it makes decryption fail with a message that
        // names the property.
        System.clearProperty(KEY_PROPERTY);
        try {
            Exception e = assertThrows(IllegalStateException.class, () -> encoder.decryptAES(encrypted));
            assertTrue(e.getMessage().contains(KEY_PROPERTY));
        } finally {
            // The key is restored so that tests run after this one still find it.
            System.setProperty(KEY_PROPERTY, "0123456789abcdef");
        }
    }
}
