package com.telvino;

/**
 * Current map's color mode.
 */
public enum MapMode {
    /**
     * DEFAULT is listed first, so its ordinal is 0 and NIGHT's is 1.
     */
    DEFAULT,
    NIGHT
}
