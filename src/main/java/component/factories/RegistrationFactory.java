/*
 * Returns a new qd.c_2.a_2 pairing the class qd.a_2 with what component.f yields for pd.a_2, one
 * per call.
 */
package component.factories;

public final class RegistrationFactory implements Wb.g_2 {
    @Override
    public final Object a(Wb.d_2 component) {
        return new qd.c_2.a_2(qd.a_2.class, component.f(pd.a_2.class));
    }

    public static final RegistrationFactory INSTANCE = new RegistrationFactory();

    private RegistrationFactory() {
    }
}
