/*
 * Draws one recipient row in a checkout cart: the name, an optional subtitle below it, an optional
 * remove icon at the end and a divider underneath. The caller's modifier applies only to the outer
 * column, so the inner padding and spacing are fixed. Which optional arguments are passed decides
 * what the row contains.
 */
package checkout.components.video

import app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sourcelabel.clickableNoFeedBack
import theme.appTypography
import theme.Grey10
import theme.Grey60

@Composable
fun RecipientCartItem(
    modifier: Modifier = Modifier,
    name: String,
    subtitle: String? = null,
    onRemove: (() -> Unit)? = null,
) {
    // The outer column stacks the padded row above the divider, so the divider spans the full
    // width set by the caller's modifier rather than the 10.dp-inset content.
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the icon, which pushes the
            // icon to the end; with no icon the text fills the row.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    name,
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.appTypography.bodyLarge
                )

                // Both null and "" skip the subtitle, so an empty string adds neither a blank line
                // nor the 2.dp gap.
                if (!subtitle.isNullOrEmpty()) {
                    Text(
                        subtitle,
                        color = MaterialTheme.colors.onSurface,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.appTypography.bodyMedium
                    )
                }
            }
            // The icon exists only when onRemove is non-null, so passing null removes the whole
            // tap target, not just the action; a tap calls the lambda captured here as it.
            onRemove?.let {
                Icon(
                    painterResource(id = R.drawable.ic_remove),
                    contentDescription = stringResource(R.string.remove),
                    modifier = Modifier
                        .size(24.dp)
                        .clickableNoFeedBack(onClick = { it() }),
                    tint = Color.Grey60
                )
            }
        }
        Divider(
            color = Color.Grey10
        )
    }
}
