/*
 * Shows the sender block of a gift order as a left-aligned column. It has a "from" line built from
 * the sender name, then the sender email only when it is non-empty. The last line joins the
 * formatted amount and a pluralized recipient count with a middle dot.
 */
package checkout.components.video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import com.talsabex.util.extensions.toMoney
import theme.appTypography

/**
 * The sender row of a gift order: who it is from, the sender's second line (left out when empty),
 * and the amount each recipient gets with the recipient count.
 */
@Composable
fun GiftingFromCartItem(
    modifier: Modifier = Modifier,
    senderName: String,
    amount: Int,
    senderEmail: String,
    recipientCount: Int,
) {
    // formatAmount below needs an Android Context, so the context is read once here from
    // composition.
    val context = LocalContext.current
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.gift_from, senderName),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.bodyLarge
        )
        // An empty email leaves just two lines, and spacedBy adds no gap for the missing one.
        if (senderEmail.isNotEmpty()) {
            Text(
                senderEmail,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.bodyMedium
            )
        }
        // recipientCount is passed twice: first to choose the plural form, then as the format
        // argument that fills in the number. For example, 3 selects the form for 3 and also shows
        // 3. The amount goes to toMoney with a null second argument.
        Text(
            "${toMoney(amount, null).formatAmount(context)} · " +
                pluralStringResource(R.plurals.multiple_recipients, recipientCount, recipientCount),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.bodyMedium
        )
    }
}
