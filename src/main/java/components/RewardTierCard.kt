/*
 * Draws one reward tier as a clickable row: a 40 dp badge, then a column with the name and, for
 * tiers after the first, the point minimum. Whether the tier counts as reached is worked out
 * locally from the unlock flag and the points comparison, and only that choice sets the dimming.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.components.rememberResizedImagePainter
import com.talsabex.util.extensions.formatWithCommas

/**
 * A tier's card: badge, name and its minimum points. A tier the member has not reached
 * ([currentPoints] below [minimumPoints]) is dimmed unless [isUnlocked]; the first tier needs no
 * points line.
 */
@Composable
fun RewardTierCard(
    modifier: Modifier = Modifier,
    shape: Shape,
    badgeImageUrl: String?,
    color: Color,
    name: String,
    currentPoints: Int,
    minimumPoints: Int,
    isFirst: Boolean,
    isUnlocked: Boolean,
    onClick: () -> Unit,
) {
    // For example, 250 points against a 500 minimum with isUnlocked false is not reached and draws
    // at half opacity, while 500 or more is reached.
    val reached = isUnlocked || currentPoints >= minimumPoints
    // Modifier order matters here: alpha comes after background and clickable, so only the padded
    // content is dimmed, while the tier color and the click ripple stay at full strength.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 15.dp, vertical = 12.dp)
            .alpha(if (reached) 1f else 0.5f),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge has no content description, so accessibility services skip it and read the
        // name text.
        Image(
            painter = rememberResizedImagePainter(badgeImageUrl),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            contentScale = ContentScale.Fit,
        )
        Column {
            Text(text = name)
            // The first tier shows its name alone, whatever its minimum is.
            if (!isFirst) {
                Text(text = "${minimumPoints.formatWithCommas()} pts")
            }
        }
    }
}
