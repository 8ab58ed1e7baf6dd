/*
 * Unchecked Spring Security AuthenticationException carrying a message, optionally with a cause,
 * both passed unchanged to the superclass constructor.
 */
package com.sydadex.web.core.exception;

import org.springframework.security.core.AuthenticationException;

public class GagaDormantAccountException extends AuthenticationException {

    public GagaDormantAccountException(String msg) {
        super(msg);
    }

    public GagaDormantAccountException(String msg, Throwable t) {
        super(msg, t);
    }

}
