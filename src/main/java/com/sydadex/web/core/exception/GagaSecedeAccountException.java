/*
 * Unchecked AuthenticationException subtype whose two constructors take a message or a message
 * plus cause and hand both straight up.
 */
package com.sydadex.web.core.exception;

import org.springframework.security.core.AuthenticationException;

public class GagaSecedeAccountException extends AuthenticationException {

    public GagaSecedeAccountException(String msg) {
        super(msg);
    }

    public GagaSecedeAccountException(String msg, Throwable t) {
        super(msg, t);
    }

}
