/*
 * Draws one gift recipient row, with the name and contact value stacked on the left and a red
 * minus icon on the right. The row holds no state of its own. Tapping the icon only calls
 * removeAction, so the caller decides what removal means.
 */
package gifting.details.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.checkout3.ContactRecipient
import app.checkout3.contactValue
import app.checkout3.fullName
import theme.appTypography
import theme.DeleteRed
import com.talsabex.R
import modifiers.noRippleClickable

@Composable
fun GiftingRecipientItem(
    contactRecipient: ContactRecipient,
    removeAction: () -> Unit
) {
    // Top alignment keeps the icon level with the name line instead of centred between the two
    // text lines.
    Row(
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column all the width left after the 24dp icon, so long text is
        // cut short instead of pushing the icon out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // Each field is capped at one line and ends in an ellipsis when it overflows.
            Text(
                text = contactRecipient.fullName(),
                color = MaterialTheme.colors.onSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.appTypography.body1
            )
            Text(
                text = contactRecipient.contactValue(),
                color = MaterialTheme.colors.onSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.appTypography.body2
            )
        }

        // No ripple is shown on tap, and the click is passed straight to removeAction.
        Icon(
            painter = painterResource(id = R.drawable.minus_circle),
            contentDescription = stringResource(R.string.cd_remove),
            modifier = Modifier.size(24.dp).noRippleClickable { removeAction() },
            tint = Color.DeleteRed
        )
    }
}
