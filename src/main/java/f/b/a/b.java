/*
 * Two sizing modes, named after Android's layout parameter constants.
 */
package f.b.a;

public enum b {
    MATCH_PARENT,
    WRAP_CONTENT
}
