/*
 * Ignores the component argument and returns a fresh rd.i_2 on each call; INSTANCE is shared.
 */
package component.factories;

import rd.i_2;

public final class HeartbeatFactory implements Wb.g_2 {
    @Override
    public final Object a(Wb.d_2 component) {
        return new i_2();
    }

    public static final HeartbeatFactory INSTANCE = new HeartbeatFactory();

    private HeartbeatFactory() {
    }
}
