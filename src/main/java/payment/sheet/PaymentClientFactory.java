/*
 * Its one static create passes the application context, a string and two country maps to
 * og.j_2.a_5.a, passes the result through hi.i_2.d and casts it to Tf.h_2.
 */
package payment.sheet;

import android.content.Context;

import java.util.Map;

public abstract class PaymentClientFactory implements hi.e_2 {
    public static Tf.h_2 create(Context applicationContext,
                                String str,
                                Map eagerCountries,
                                Map lazyCountries) {
        return (Tf.h_2)
                hi.i_2.d(
                        og.j_2.a_5.a(
                                applicationContext, str, eagerCountries, lazyCountries));
    }
}
