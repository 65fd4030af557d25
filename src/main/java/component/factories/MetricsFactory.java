/*
 * Builds a new pd.a_2 from the rd.h_2 that component.a returns, one per call, via the shared
 * INSTANCE.
 */
package component.factories;

public final class MetricsFactory implements Wb.g_2 {
    @Override
    public final Object a(Wb.d_2 component) {
        return new pd.a_2((rd.h_2) component.a(rd.h_2.class));
    }

    public static final MetricsFactory INSTANCE = new MetricsFactory();

    private MetricsFactory() {
    }
}
