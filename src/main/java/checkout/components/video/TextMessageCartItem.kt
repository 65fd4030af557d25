/*
 * Shows a text message in the cart as a bordered, full-width card with a fixed-size icon box, a
 * title, the message body and an optional underlined edit link. The caller's modifier comes first,
 * then full width, the border and 10.dp padding, in that order. Whether onClick is passed decides
 * if the edit link appears at all.
 */
package checkout.components.video

import app.R
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.sourcelabel.clickableNoFeedBack
import theme.appTypography
import theme.Grey10

@Composable
fun TextMessageCartItem(
    modifier: Modifier = Modifier,
    message: String,
    onClick: (() -> Unit)? = null) {
    // Because border comes before padding, the 10.dp gap sits inside the outline; swapping the two
    // would draw the outline tight around the content.
    Row(modifier = modifier
        .fillMaxWidth()
        .border(
            width = 1.dp,
            color = Color.Grey10,
            shape = MaterialTheme.shapes.medium
        )
        .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // The 55.dp box reserves a fixed area, so the icon's own size does not move where the text
        // column starts.
        Box(modifier = Modifier.size(55.dp),
            contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(id = R.drawable.ic_text_bubble),
                contentDescription = "Message Icon")
        }
        // weight(1f) gives the text column the remaining width, so a long message wraps here
        // instead of pushing the edit link off the row.
        Column(Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.text_message),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.bodyLarge
            )

            // No line limit is set, so a long message makes the card taller.
            Text(
                message,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.bodySmall
            )
        }

        // Only a non-null onClick adds the edit link; tapping it calls the lambda captured as it.
        onClick?.let {
            Text(
                stringResource(R.string.edit),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.appTypography.bodySmall,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.End,
                modifier = Modifier.clickableNoFeedBack(onClick = { it() })
            )
        }
    }
}
