/*
 * Three button roles, each holding a fixed index from 0 to 2 in field a.
 */
package f.b.a;

public enum f_2 {
    POSITIVE(0),
    NEGATIVE(1),
    NEUTRAL(2);

    public static final a f = new a(null);
    public final int a;

    f_2(int value) {
        this.a = value;
    }

    public static final class a {
        public a(i.z.c.f_2 marker) {
        }
    }
}
