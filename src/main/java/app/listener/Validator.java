/*
 * Single-method check that reports whether some state is currently valid.
 */
package app.listener;

public interface Validator {
    boolean isValid();
}
