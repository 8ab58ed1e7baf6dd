/*
 * Abstract unchecked base built on Spring's NestedRuntimeException; the cause-only constructor
 * reuses the cause's own message as this exception's message text.
 */
package com.sydadex.web.core.exception;

import org.springframework.core.NestedRuntimeException;

public abstract class GagaRuntimeException extends NestedRuntimeException {

    public GagaRuntimeException(String msg) {
        super(msg);
    }

    public GagaRuntimeException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public GagaRuntimeException(Throwable cause) {
        this(cause.getMessage(), cause);
    }

}
