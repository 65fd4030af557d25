/*
 * Takes the set that component.c returns for qd.c_2.a_2, the type RegistrationFactory produces,
 * and wraps it in a new qd.c_2 on each call.
 */
package component.factories;

import java.util.Set;

public final class SetProviderFactory implements Wb.g_2 {
    @Override
    public final Object a(Wb.d_2 component) {
        Set registrations = component.c(qd.c_2.a_2.class);
        return new qd.c_2(registrations);
    }

    public static final SetProviderFactory INSTANCE = new SetProviderFactory();

    private SetProviderFactory() {
    }
}
