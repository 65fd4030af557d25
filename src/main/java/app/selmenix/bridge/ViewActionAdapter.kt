/*
 * Implements a_2 by passing k_2.e_2.a to the supplied handler on every a() call.
 */
package app.selmenix.bridge

import com.stripe.android.customersheet.k_2
import uh.a_2

internal class ViewActionAdapter(
    private val viewActionHandler: (k_2) -> Unit
) : a_2 {

    override fun a() {
        viewActionHandler(
            k_2.e_2.a
        )
    }
}
