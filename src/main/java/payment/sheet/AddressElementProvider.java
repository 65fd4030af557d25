/*
 * Provider whose get builds a new a_2 on every call, while the provider itself is a singleton that
 * the JVM creates once, when Holder is first used by create.
 */
package payment.sheet;

import com.stripe.android.paymentsheet.addresselement.a_2;

public final class AddressElementProvider implements hi.e_2 {
    private abstract static class Holder {
        private static final AddressElementProvider INSTANCE = new AddressElementProvider();

        static AddressElementProvider instance() {
            return INSTANCE;
        }
    }

    public static AddressElementProvider create() {
        return Holder.instance();
    }

    /**
     * Static so callers can build an a_2 without the provider; get delegates here, so nothing is
     * cached.
     */
    public static a_2 newInstance() {
        return new a_2();
    }

    @Override
    public a_2 get() {
        return newInstance();
    }
}
