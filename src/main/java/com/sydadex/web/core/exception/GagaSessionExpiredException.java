/*
 * Spring Security AuthenticationException subtype with no state of its own; both constructors only
 * forward message and optional cause upward.
 */
package com.sydadex.web.core.exception;

import org.springframework.security.core.AuthenticationException;

public class GagaSessionExpiredException extends AuthenticationException {

    public GagaSessionExpiredException(String msg) {
        super(msg);
    }

    public GagaSessionExpiredException(String msg, Throwable t) {
        super(msg, t);
    }
}
