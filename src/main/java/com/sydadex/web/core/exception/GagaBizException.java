/*
 * Concrete, instantiable subclass of the abstract GagaRuntimeException; every constructor
 * delegates unchanged to the matching superclass constructor.
 */
package com.sydadex.web.core.exception;

public class GagaBizException extends GagaRuntimeException {

    public GagaBizException(String msg) {
        super(msg);
    }

    public GagaBizException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public GagaBizException(Throwable cause) {
        super(cause);
    }
}
