/*
 * Renders a single-line text field in a lazy list that shows getLineTwoText(i) and writes each
 * edit back to i through HelperTextHandler. The focus requester h may be null and is passed on
 * unchanged.
 */
package app.addresses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import app.forms.InputTextField

class HelperFieldItem(
    private val h: FocusRequester?,
    private val i: MutableState<String>,
) {
    @Composable
    fun LazyItemScope.renderHelperField() {
        val s = getLineTwoText(
            i
        )
        val s1 = stringResource(
            2132018650
        )
        // Remembered on i, so the callback instance stays the same across recompositions.
        val function = remember(
            i
        ) { HelperTextHandler(i)::onValueChange }
        InputTextField(
            value = s,
            label = s1,
            singleLine = true,
            focusRequester = h,
            onValueChange = function
        )
    }
}
