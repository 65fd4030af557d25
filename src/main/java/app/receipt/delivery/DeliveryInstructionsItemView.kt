/*
 * Draws one receipt row for the customer's delivery instructions: a note icon on the left and,
 * beside it, a localized heading above the caller's text. Both texts use the theme's onSurface
 * color, and the row fills the width on the background color.
 */
package app.receipt.delivery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.appTypography
import com.talsabex.R

@Composable
fun DeliveryInstructionsItemView(instructions: String) {
    // The row has 15dp padding on the sides and bottom but only 3dp on top, and spacedBy puts 5dp
    // between the icon and the text column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(start = 15.dp, top = 3.dp, end = 15.dp, bottom = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so it has no content description; its width is fixed at 18dp,
        // and the 2dp top padding shifts it down within the Top-aligned row.
        Icon(
            painter = painterResource(id = R.drawable.ic_black_note),
            contentDescription = null,
            modifier = Modifier
                .width(18.dp)
                .padding(top = 2.dp),
            tint = MaterialTheme.colors.onSurface
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.delivery_instructions_title),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.appTypography.subtitle1
            )
            // The instructions are shown as given and left-aligned, with no line limit, so long
            // text wraps and makes the row taller.
            Text(
                text = instructions,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Left,
                style = MaterialTheme.appTypography.body1
            )
        }
    }
}
