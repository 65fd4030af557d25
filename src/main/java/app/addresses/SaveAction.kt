/*
 * Holds the sixteen values a save needs and, when submitAddress runs, hands them all by name to
 * submitAddressWithCallbacks. The state holders themselves are kept rather than their values, so
 * the callee can read their contents at the moment of the click.
 */
package app.addresses

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.backend.type.UserAddressInput

/**
 * SaveButtonItem builds this positionally. Several parameters share a type, so reordering them
 * would still compile but would swap values such as name and postal code.
 */
class SaveAction(
    private val h: UserAddressInput,
    private val i: AddressViewModel,
    private val j: MutableState<String>,
    private val k: MutableState<String>?,
    private val l: MutableState<String>,
    private val m: MutableState<String>?,
    private val n: State<String?>,
    private val o: State<String?>,
    private val p: MutableState<String?>,
    private val q: MutableState<String?>,
    private val r: State<String?>,
    private val s: Boolean,
    private val t: AddressesViewModel,
    private val u: (String) -> Unit,
    private val v: () -> Unit,
    private val w: MutableState<Boolean>,
) {
    fun submitAddress() {
        submitAddressWithCallbacks(
            address = h,
            viewModel = i,
            name = j,
            city = k,
            postalCode = l,
            unit = m,
            unitErr = n,
            postalErr = o,
            focusedOnName = p,
            focusedOnCity = q,
            cityErr = r,
            editMode = s,
            addressesViewModel = t,
            popBack = u,
            clearFocusedOnName = v,
            clearFocusedOnCity = w
        )
    }
}
