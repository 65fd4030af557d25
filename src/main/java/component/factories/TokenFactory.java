/*
 * Builds a new rd.d_2 from what component.f yields for rd.i_2, the type HeartbeatFactory creates.
 */
package component.factories;

import rd.i_2;

public final class TokenFactory implements Wb.g_2 {
    @Override
    public final Object a(Wb.d_2 component) {
        return new rd.d_2(component.f(i_2.class));
    }

    public static final TokenFactory INSTANCE = new TokenFactory();

    private TokenFactory() {
    }
}
