package com.sydadex.web.core;

public class GagaConstants {
    /**
     * String Gaga Prefix Package Name of Framework
     */
    public static final String GAGA_PACKAGE = "com.sydadex";

}
