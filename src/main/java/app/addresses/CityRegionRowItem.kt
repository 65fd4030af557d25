/*
 * Lays out two text fields side by side in a lazy list row, 10 dp apart. The first shows
 * getUnitText(i) and writes edits to i through StreetTextHandler. The second shows
 * getPostalCodeText(k), writes edits to k through CityTextHandler, and may ask l to autofill when
 * it loses focus. h and j become the two fields' focus requesters.
 */
package app.addresses

import E1.x_2
import R0.c_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.forms.InputTextField

class CityRegionRowItem(
    private val h: FocusRequester?,
    private val i: MutableState<String>,
    private val j: FocusRequester?,
    private val k: MutableState<String>,
    private val l: AddressViewModel,
) {
    @Composable
    fun LazyItemScope.renderCityRegionRow() {
        Row(horizontalArrangement = Arrangement.spacedBy(
            10.dp
        ), verticalAlignment = c_2.a.l()) {
            // Both fields take weight 1, so each gets half the width left after the spacing.
            val modifier = Modifier.weight(1.0f)
            val s = getUnitText(
                i
            )
            val s1 = stringResource(
                2132017248
            )
            val function2 = remember(
                i
            ) { StreetTextHandler(i)::onValueChange }
            InputTextField(
                modifier = modifier,
                value = s,
                label = s1,
                singleLine = true,
                focusRequester = h,
                onValueChange = function2
            )
            val modifier2 = Modifier.weight(1.0f)
            val s2 = getPostalCodeText(
                k
            )
            val s3 = stringResource(
                2132019349
            )
            val a3 = x_2.b.a()
            // Built anew on every recomposition, unlike the remembered text handlers. When the
            // field loses focus holding more than two characters, for example "123", it calls
            // l.autofillFromPostalCode with that text. With "12", or when the field gains focus,
            // nothing happens.
            val b1 = CityFocusHandler(
                l,
                k
            )::onFocusLost
            val function3 = remember(
                k
            ) { CityTextHandler(k)::onValueChange }
            InputTextField(
                modifier = modifier2,
                value = s2,
                label = s3,
                focusRequester = j,
                autoComplete = a3,
                onFocusChanged = b1,
                onValueChange = function3
            )
        }
    }
}
