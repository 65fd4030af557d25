/*
 * Renders a text field in a lazy list that shows getLineOneText(i) and writes each edit back to i
 * through LabelTextHandler. Unlike the helper field, it is not marked single-line.
 */
package app.addresses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import app.forms.InputTextField

class LabelFieldItem(
    private val h: FocusRequester?,
    private val i: MutableState<String>,
) {
    @Composable
    fun LazyItemScope.renderLabelField() {
        val s = getLineOneText(
            i
        )
        val s1 = stringResource(
            2132018722
        )
        // Keyed on i, so the callback is rebuilt only when a different state object is passed.
        val function = remember(
            i
        ) { LabelTextHandler(i)::onValueChange }
        InputTextField(
            value = s,
            label = s1,
            focusRequester = h,
            onValueChange = function
        )
    }
}
