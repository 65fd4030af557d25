/*
 * Shows a catering receipt's handling instructions as a rounded, bordered card with an info icon
 * beside text that fills the remaining width.
 */
package app.receipt.catering

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.pos.type.FormattedOrderReceiptHandlingInstructionsType
import app.receipt2.CateringHandlingInstructionsItem
import theme.appTypography
import theme.Grey10

@Composable
fun CateringHandlingInstructionsItemView(item: CateringHandlingInstructionsItem) {
    // Every handling type currently uses the same background.
    val backgroundColor = when (item.type) {
        FormattedOrderReceiptHandlingInstructionsType.CHILLED -> MaterialTheme.colors.background
        else -> MaterialTheme.colors.background
    }

    // Modifier order matters. The background also covers the outer margin, and the border is drawn
    // inside it. For example, the border sits 15dp in from the start and end edges and 30dp above
    // the bottom, and the final 15dp padding separates it from the icon and text.
    val modifier = Modifier
        .background(backgroundColor)
        .padding(start = 15.dp, end = 15.dp, bottom = 30.dp)
        .border(
            width = 1.dp,
            color = Color.Grey10,
            shape = RoundedCornerShape(8.dp),
        )
        .padding(15.dp)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(R.drawable.ic_catering_info),
            contentDescription = null,
            tint = MaterialTheme.colors.onBackground
        )

        // weight(1f) gives the text all width left after the icon, with a 5dp gap between them.
        Text(
            text = item.instructions,
            modifier = Modifier.weight(1f)
                .padding(start = 5.dp),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.textStyleParagraphPrimary()
        )
    }
}
