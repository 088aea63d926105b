/*
 * Treats only '#' as a mask slot; every other character is a literal.
 */
package app.mask;

public final class MaskUtils {
    public static final boolean isMaskChar(char c) {
        return c == '#';
    }
}
