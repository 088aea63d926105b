/*
 * A no-argument function that, when invoked, passes the stored dialog and the
 * colorBackgroundFloating attribute id to j.a1 and returns its Integer.
 */
package f.b.a;

import f.b.a.g.j;

import i.z.c.k_2;

public final class c extends k_2 implements i.z.b.a<Integer> {

    public final d b;

    public c(d dialog) {
        super(0);
        this.b = dialog;
    }

    @Override
    public Integer b() {
       return j.a1(b, null, com.telvino.R.attr.colorBackgroundFloating, null, 5);
    }
}
