/*
 * Builds a new rd.b_2 from the rd.a_2 that component.a returns, through the single shared
 * INSTANCE.
 */
package component.factories;

public final class ClientFactory implements Wb.g_2 {
    @Override
    public final Object a(Wb.d_2 component) {
        return new rd.b_2((rd.a_2) component.a(rd.a_2.class));
    }

    public static final ClientFactory INSTANCE = new ClientFactory();

    private ClientFactory() {
    }
}
