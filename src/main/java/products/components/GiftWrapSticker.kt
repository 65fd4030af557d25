/*
 * Draws a circular, tappable gift-wrap option showing its name, with a check badge on the
 * top-right corner while selected. Selection state comes from the caller and is only reported back
 * through onSelected, never changed here.
 */
package products.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.components.AutoResizeText
import app.sourcelabel.clickableNoFeedBack
import theme.appTypography

@Composable
fun GiftWrapSticker(
    modifier: Modifier = Modifier,
    name: String,
    selected: Boolean,
    onSelected: () -> Unit
) {
    // The outer box sets the overall size from the caller's modifier, and its TopStart default is
    // overridden by the badge's own TopEnd alignment.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // fillMaxHeight plus aspectRatio(1f) makes the circle as wide as it is tall, so a caller
        // height of 80dp gives an 80x80dp circle.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
                .background(MaterialTheme.colors.surface, CircleShape)
                .clickableNoFeedBack {
                    // Every tap reports the selection, even when already selected, so any toggling
                    // is left to the caller.
                    onSelected()
                }, contentAlignment = Alignment.Center
        ) {
            // The 5dp horizontal padding keeps the name off the circle's left and right edges.
            AutoResizeText(
                text = name,
                modifier = Modifier.padding(horizontal = 5.dp),
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                style = MaterialTheme.appTypography.body1.copy(textAlign = TextAlign.Center)
            )


        }
        // Check badge shown over the corner of the sticker while it is selected
        if (selected) {
            // Declared after the circle, so it draws on top of it and overlaps its top-right
            // corner.
            Box(
                modifier = Modifier
                    .shadow(6.dp, CircleShape)
                    .size(33.dp)
                    .align(Alignment.TopEnd)
                    .background(
                        MaterialTheme.colors.primary,
                        CircleShape
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the badge's TopStart alignment. The null
                // contentDescription leaves the icon unannounced by screen readers.
                Icon(
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center),
                    painter = painterResource(id = R.drawable.ic_check_topbar),
                    contentDescription = null
                )
            }

        }
    }

}
