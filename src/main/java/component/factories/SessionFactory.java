/*
 * Ignores the component and returns the result of the static rd.a_2.a() instead of building
 * anything from it.
 */
package component.factories;

public final class SessionFactory implements Wb.g_2 {
    @Override
    public final Object a(Wb.d_2 component) {
        rd.a_2 instance = rd.a_2.a();
        return instance;
    }

    public static final SessionFactory INSTANCE = new SessionFactory();

    private SessionFactory() {
    }
}
