/*
 * Builds a new sd.a_2 around the rd.h_2 that component.a returns; one shared INSTANCE, private
 * constructor.
 */
package component.factories;

public final class ConfigServiceFactory implements Wb.g_2 {
    @Override
    public final Object a(Wb.d_2 component) {
        return new sd.a_2((rd.h_2) component.a(rd.h_2.class));
    }

    public static final ConfigServiceFactory INSTANCE = new ConfigServiceFactory();

    private ConfigServiceFactory() {
    }
}
