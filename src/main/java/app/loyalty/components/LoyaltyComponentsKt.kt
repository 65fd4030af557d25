/*
 * Renders two loyalty-screen pieces: a section title in the app's section-title style, and a
 * full-width "show all / hide" toggle. The toggle keeps no state of its own. The caller passes
 * `expanded` and flips it in `onClick`, and the label and arrow then crossfade to match.
 */
package app.loyalty.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.R
import theme.appTypography
import theme.Grey60

@Composable
fun LoyaltySectionTitle(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        style = MaterialTheme.appTypography.sectionTitle,
    )
}

@Composable
fun LoyaltyShowAllTextView(
    modifier: Modifier = Modifier,
    showText: String,
    hideText: String,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // The click modifier is on the Crossfade container, so the whole padded, full-width row reacts
    // to taps. Changing `expanded` animates between the two row contents.
    Crossfade(
        targetState = expanded,
        modifier = modifier
            .padding(vertical = 10.dp)
            .fillMaxWidth()
            .clickableNoFeedBack(onClick = onClick),
        label = "",
    ) { isExpanded ->
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // This uses the lambda's `isExpanded`, not `expanded`, so the outgoing frame keeps its
            // old label while it fades out.
            Text(
                text = if (isExpanded) hideText else showText,
                style = MaterialTheme.appTypography.body.copy(
                    color = Color.Grey60
                )
            )
            // Arrow points up while expanded
            Icon(
                painter = painterResource(id = R.drawable.ic_keyboard_arrow_down),
                contentDescription = null,
                tint = Color.Grey60,
                modifier = Modifier.rotate(if (isExpanded) 180f else 0f)
            )
        }
    }
}
