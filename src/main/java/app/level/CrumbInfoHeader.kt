/*
 * Shows a one-line points header with the combined reward count, a notched points tag, and a
 * right-hand count that crossfades between the earned and pending values whenever isEarned flips.
 * It holds no state, so the caller drives the switch by recomposing with a new isEarned, and the
 * right-hand box resizes smoothly when the two counts render at different widths.
 */
package app.level

import com.talsabex.R
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.shapes.NotchShape
import app.ui.shapes.NotchSide
import com.talsabex.util.extensions.formatWithCommas
import theme.Typography
import theme.Grey60
import theme.tagBackground

@Composable
public fun CrumbInfoHeader(
    modifier: Modifier = Modifier,
    rewardCount: Int,
    pendingCount: Int,
    earnedCount: Int,
    isEarned: Boolean,
) {
    // SpaceBetween pins the two counts to the row edges, so the tag sits centred only when they
    // are of similar width. Because children align on their centres, each child's bottom padding
    // lifts its visible content slightly.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.padding(bottom = 10.dp),
            text = stringResource(
                R.string.points_combined_count,
                rewardCount.formatWithCommas()
            ),
            color = Color.Grey60,
            textAlign = TextAlign.Center,
            style = Typography.headlineSmall,
        )
        // The bottom padding comes before background, so those 5 dp stay outside the notched
        // shape. The padding after background insets the label inside the tag by 15 dp on each
        // side and 4 dp top and bottom.
        Text(
            modifier = Modifier
                .padding(bottom = 5.dp)
                .background(
                    color = MaterialTheme.colorScheme.tagBackground,
                    shape = NotchShape(side = NotchSide.BOTH)
                )
                .padding(horizontal = 15.dp, vertical = 4.dp),
            text = stringResource(R.string.points),
            color = MaterialTheme.colorScheme.onSurface,
            fontStyle = FontStyle.Italic,
            style = Typography.labelLarge,
        )
        // CenterEnd keeps the count flush with the right edge. animateContentSize eases the box
        // between the old and new text widths instead of jumping, for example when a four-digit
        // count gives way to a one-digit count.
        Box(
            modifier = Modifier.animateContentSize(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // Each flip of isEarned fades the old text out and the new one in over 1000 ms; both
            // branches use the same string and differ only in the count they insert.
            Crossfade(
                targetState = isEarned,
                animationSpec = tween(1000),
                label = ""
            ) { showEarned ->
                if (showEarned) {
                    Text(
                        text = stringResource(
                            R.string.star_earned_count,
                            earnedCount.formatWithCommas()
                        ),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = Typography.bodyMedium,
                    )
                } else {
                    Text(
                        text = stringResource(
                            R.string.star_earned_count,
                            pendingCount.formatWithCommas()
                        ),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = Typography.bodyMedium,
                    )
                }
            }
        }
    }
}
