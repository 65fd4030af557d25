/*
 * Draws one packaging choice as a 70dp-high bordered row: an image loaded from the image string on
 * the left, and the title above a smaller grey subtitle on the right. The caller's modifier comes
 * first, so its settings apply outside the border and clip. The theme's small shape is reused for
 * the border and both clips, so their corners match.
 */
package checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import theme.appTypography
import theme.Grey10
import theme.Grey60

@Composable
fun PackagingOptionView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    image: String
) {
    val shape = MaterialTheme.shapes.small
    // The start padding comes after the background, so the surface colour also fills that 16dp
    // inset. fillMaxWidth comes last and stretches the row across its parent.
    Row(
        modifier = modifier
            .border(1.dp, Color.Grey10, shape)
            .clip(shape)
            .height(70.dp)
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(5.dp)
            )
            .padding(start = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The top padding moves the image 4dp down and the end padding spaces it from the text.
        // Crop fills the 50dp square, and the null description keeps the image out of
        // accessibility.
        Image(
            painter = rememberAsyncImagePainter(image),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 4.dp, end = 16.dp)
                .size(50.dp)
                .clip(shape),
            contentScale = ContentScale.Crop
        )
        // The weight gives the text column all the width left after the image.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.appTypography.body.copy(textAlign = TextAlign.Start)
            )
            Text(
                text = subtitle,
                style = MaterialTheme.appTypography.caption.copy(
                    color = Color.Grey60,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}
