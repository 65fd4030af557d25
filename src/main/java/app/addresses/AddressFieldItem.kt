/*
 * Renders one address text field in a lazy list. The field shows getNameText(j), each edit goes
 * back into j through TextChangeHandler, and FocusChangeHandler, attached to the modifier through
 * c_2.a, sets flag h whenever it is called.
 */
package app.addresses

import E1.x_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.c_2
import androidx.compose.ui.res.stringResource
import app.forms.InputTextField

class AddressFieldItem(
    private val h: MutableState<Boolean>,
    private val i: FocusRequester,
    private val j: MutableState<String>,
) {
    @Composable
    fun LazyItemScope.renderItem() {
        // Keyed on h, so the same handler survives recomposition and is rebuilt only when a
        // different state object is passed.
        val function = remember(h) { FocusChangeHandler(h) }
        val modifier = c_2.a(Modifier, function::onFocusChanged)
        val s = getNameText(
            j
        )
        val s1 = x_2.b.c()
        // The bound reference is made inside remember, so InputTextField gets the same callback
        // instance on every recomposition while j stays the same.
        val function1 = remember(
            j
        ) { TextChangeHandler(j)::onValueChange }
        InputTextField(
            modifier = modifier,
            value = s,
            label = stringResource(
                2132018560
            ),
            focusRequester = i,
            autoComplete = s1,
            onValueChange = function1
        )
    }
}
