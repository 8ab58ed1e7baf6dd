/*
 * Spring Security AuthenticationException subtype; each constructor forwards its message, and the
 * optional cause, directly to AuthenticationException without adding anything.
 */
package com.sydadex.web.core.exception;

import org.springframework.security.core.AuthenticationException;

public class GagaLockedAccountException extends AuthenticationException {

    public GagaLockedAccountException(String msg) {
        super(msg);
    }

    public GagaLockedAccountException(String msg, Throwable t) {
        super(msg, t);
    }

}
