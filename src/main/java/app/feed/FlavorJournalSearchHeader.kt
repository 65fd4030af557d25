/*
 * Draws a pink full-width row holding a search text field that takes the spare width and a square
 * filter button, passing typing, enter, clear and filter taps to optional callbacks that do
 * nothing when null. The field reports its laid-out pixel height, which is turned into dp and kept
 * in remembered state. That state then sizes the filter button, so both controls stay equally
 * tall. A null query shows as empty text.
 */
package app.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import com.talsabex.compose.components.forms.SearchTextFieldV2
import com.talsabex.R
import app.sourcelabel.clickableNoFeedBack
import theme.getBrandPink
import theme.Grey60

@Composable
fun FlavorJournalSearchHeader(query: String?, onQueryChanged: ((String) -> Unit)? = null,
        onLeadingClick: (() -> Unit)? = null, onTrailingClick: (() -> Unit)? = null, onFilterClick: (
        () -> Unit)? = null) {
    val focusManager = LocalFocusManager.current
    // Needed to turn the field's measured pixel height into dp for the button size.
    val density = LocalDensity.current
    // Height of the search field; the filter button is sized to match it.
    val heightDp = remember { mutableStateOf(40.dp) }
    Row(modifier = Modifier.fillMaxWidth().background(
        Color.getBrandPink()).padding(start = 15.dp, top = 8.dp, end = 15.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // Enter runs onLeadingClick and clear runs onTrailingClick.
        SearchTextFieldV2(text = query ?: "", placeholderText = stringResource(
            R.string.text_field_placeholder_search_journal), modifier = Modifier.weight(
            1f).onGloballyPositioned { coordinates ->
            heightDp.value = with(density) {
                // For example, a 120 px tall field at density 3.0 gives 40.dp, matching the
                // starting value.
                coordinates.size.height.toDp()
            }
        }, focusManager = focusManager, onValueChange = { onQueryChanged?.invoke(it) }, onEnter = {
            onLeadingClick?.invoke()
        }, onClear = { onTrailingClick?.invoke() })
        // One dp value sets both width and height, so the button is square. It starts at 40.dp and
        // recomposes whenever the field's measured height changes.
        Box(modifier = Modifier.size(heightDp.value).background(color = Color.White,
            shape = RoundedCornerShape(10.dp))
            .clickableNoFeedBack {
                onFilterClick?.invoke()
            })
        {Icon(modifier = Modifier.size(20.dp).align(Alignment.Center),
            painter = painterResource(R.drawable.icon_filter_v2),
            contentDescription = stringResource(R.string.filter),
            tint = Color.Grey60)}
        }
    }
