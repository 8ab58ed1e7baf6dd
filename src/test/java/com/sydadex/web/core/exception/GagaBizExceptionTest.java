/*
 * Checks that GagaBizException built from a cause keeps that same cause and starts its message
 * with the cause's message.
 */
package com.sydadex.web.core.exception;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GagaBizExceptionTest {

    @Test
    void causeGivesMessage() {
        IllegalStateException cause = new IllegalStateException("boom");
        GagaBizException e = new GagaBizException(cause);
        assertSame(cause, e.getCause());
        assertTrue(e.getMessage().startsWith("boom"));
    }
}
