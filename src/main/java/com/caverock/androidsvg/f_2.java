/*
 * Holds optional settings in fields that stay null until set. There is one boolean check per
 * field, and setters return this so calls can be chained.
 */
package com.caverock.androidsvg;

public class f_2 {
    b_2.r a = null;

    e_2 b = null;

    String c = null;

    g_2.b_2 d = null;

    String e = null;

    g_2.b_2 f = null;

    public f_2 a(String cssSelector) {
        a = new b_2(b_2.u_2.RenderOptions).d(cssSelector);
        return this;
    }

    public boolean b() {
        // Beyond being non-null, a must also report a.f() above zero.
        return a != null && a.f() > 0;
    }

    public boolean c() {
        return b != null;
    }

    public boolean d() {
        return c != null;
    }

    public boolean e() {
        return e != null;
    }

    public boolean f() {
        return d != null;
    }

    public boolean g() {
        return f != null;
    }

    public f_2 h(float minX, float minY, float width, float height) {
        f = new g_2.b_2(minX, minY, width, height);
        return this;
    }
}
