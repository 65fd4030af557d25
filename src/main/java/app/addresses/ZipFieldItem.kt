/*
 * Renders a text field in a lazy list that shows getCityText(i) and forwards each edit to view
 * model j through ZipTextHandler.
 */
package app.addresses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import app.forms.InputTextField

class ZipFieldItem(
    private val h: FocusRequester?,
    private val i: State<String>,
    private val j: AddressViewModel,
) {
    @Composable
    fun LazyItemScope.renderZipField() {
        val s = getCityText(
            i
        )
        val s1 = stringResource(
            2132017321
        )
        // i is read-only and never written here, so the shown text changes only when i changes
        // elsewhere. The handler is not remembered and is rebuilt on every recomposition.
        val function = ZipTextHandler(
            j
        )::onValueChange
        InputTextField(
            value = s,
            label = s1,
            focusRequester = h,
            onValueChange = function
        )
    }
}
