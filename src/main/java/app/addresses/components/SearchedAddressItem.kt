/*
 * Renders one search result as a tappable two-line block with a divider beneath it. A null name or
 * line2 becomes empty text, so both lines are always laid out. The caller's modifier applies only
 * to the inner tappable block, not to the divider.
 */
package app.addresses.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.appTypography
import theme.Grey20
import theme.getGrey20

@Composable
fun SearchedAddressItemView(modifier: Modifier = Modifier, name: String?, line2: String?, onClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding follows clickable, so the whole padded area responds to taps, including 15dp at
        // each side and 20dp above and below.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 15.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                name ?: "",
                style = MaterialTheme.appTypography.subtitle1,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start
            )
            Text(
                line2 ?: "",
                style = MaterialTheme.appTypography.body2,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start
            )
        }
        // The divider sits outside the clickable column, so tapping it does not fire onClick.
        Divider(color = Color.Grey20)
    }
}
