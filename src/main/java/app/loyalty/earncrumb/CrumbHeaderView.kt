/*
 * Draws the single header row of a reward card: a badge with the amount, an optional title, and a
 * close icon pushed to the far end. The row fills the width and centres its children vertically.
 */
package app.loyalty.earncrumb

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.components.crumbBadge
import app.sourcelabel.clickableNoFeedBack
import theme.appTypography
import com.talsabex.R

@Composable
fun CrumbHeaderView(
    modifier: Modifier = Modifier,
    amount: Int,
    earned: Boolean,
    title: String? = null,
    onClose: () -> Unit,
) {
    Row(
        modifier = modifier
            .padding(top = 30.dp, bottom = 20.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The badge always shows its icon, and its count comes straight from amount.
        crumbBadge(count = amount, showIcon = true)
        // A null title emits nothing, so the spacer follows the badge directly.
        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(start = 10.dp),
                style = MaterialTheme.appTypography.titleMedium
            )
        }
        // The weighted spacer takes all leftover width, which keeps the close icon at the end
        // whether or not a title is shown.
        Spacer(modifier = Modifier.weight(1f))

        // The click handler comes after the 6dp padding, so of the 40dp box only the inner 28dp
        // area takes taps. Unspecified tint keeps the drawable's own colours.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_button),
            contentDescription = stringResource(id = R.string.cd_close_point_panel),
            modifier = Modifier
                .size(40.dp)
                .padding(6.dp)
                .clickableNoFeedBack(onClick = onClose),
            tint = Color.Unspecified

        )
    }
}
