/*
 * Renders the address form's save button. Its title depends on the boolean read from i, its
 * loading indicator on h, and a click runs SaveAction.submitAddress with the remaining sixteen
 * fields.
 */
package app.addresses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.ui.components.PrimaryButton
import com.backend.type.UserAddressInput

class SaveButtonItem(
    private val h: Boolean,
    private val i: State<Boolean>,
    private val j: UserAddressInput,
    private val k: AddressViewModel,
    private val l: MutableState<String>,
    private val m: MutableState<String>?,
    private val n: MutableState<String>,
    private val o: MutableState<String>?,
    private val p: State<String?>,
    private val q: State<String?>,
    private val r: MutableState<String?>,
    private val s: MutableState<String?>,
    private val t: State<String?>,
    private val u: Boolean,
    private val v: AddressesViewModel,
    private val w: (String) -> Unit,
    private val x: () -> Unit,
    private val y: MutableState<Boolean>,
) {
    @Composable
    fun LazyItemScope.renderSubmitButton() {
        val b1 = i.readBooleanValue()
        // Fields j to y map in order onto SaveAction's parameters; for example, l becomes name and
        // u becomes editMode. The action is rebuilt on each recomposition, so it carries the value
        // of u current at that composition.
        val action =
            SaveAction(j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y)
        PrimaryButton(
            title = stringResource((if (b1) 2132018625 else 2132018624)),
            primaryBlock = action::submitAddress,
            isLoading = h
        )
    }
}
