/*
 * Draws the vote control for one leaderboard entry in one of two forms. When the entry is
 * unlocked, already voted, or the user is signed out, it shows a tappable rounded pill with a star
 * icon, a thin divider and the comma-formatted count, and a tap calls onClick. Otherwise it shows
 * a plain pluralized votes label. Colors, icon and font weight follow the voted flag, and the
 * count color also follows isDimmed. The sign-in state is read from AuthRepository on each
 * composition.
 */
package app.voting.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.util.extensions.formatWithCommas
import app.data.AuthRepository
import theme.appTypography
import app.theme.buttonBorder
import app.theme.dividerColor
import app.theme.secondaryText
import app.theme.votedContent
import app.modifiers.clickableItem
import com.talsabex.R

@Composable
fun LeaderboardVoteButtonV2(
    modifier: Modifier = Modifier,
    count: Int,
    voted: Boolean,
    isLocked: Boolean,
    isDimmed: Boolean,
    onClick: () -> Unit,
) {
    val backgroundColor = if (voted) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.surface
    }
    val borderColor = if (voted) Color.Transparent else Color.buttonBorder()
    val shape = RoundedCornerShape(4.dp)
    // Voted takes priority over dimming; among unvoted pills, isDimmed = false gives the secondary
    // text color and isDimmed = true gives onSurface.
    val contentColor: Color = when {
        voted -> MaterialTheme.colorScheme.votedContent()
        !isDimmed -> Color.secondaryText()
        else -> MaterialTheme.colorScheme.onSurface
    }

    // Logged-in users see only the vote count until they can vote or have voted
    val shouldShowVotes =
        !isLocked || voted || !AuthRepository.isLoggedIn()

    if (shouldShowVotes) {
        // Background and border are drawn before clipping, and the click modifier comes after the
        // clip so its ripple follows the 4dp rounded corners; the padding comes last so the whole
        // padded pill is the tap target.
        Row(
            modifier = modifier
                .background(backgroundColor, shape)
                .border(1.dp, borderColor, shape)
                .clip(shape)
                .clickableItem { onClick() }
                .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The filled star is 16dp plus 3dp padding on each side, 22dp in total, which matches
            // the 22dp outline star so the divider and count do not shift when the vote state
            // flips.
            Icon(
                painter = painterResource(
                    if (voted) R.drawable.ic_star_filled else R.drawable.ic_star,
                ),
                modifier = Modifier
                    .padding(start = if (voted) 3.dp else 0.dp, end = if (voted) 3.dp else 0.dp)
                    .size(if (voted) 16.dp else 22.dp),
                contentDescription = "Upvote Icon",
                tint = contentColor,
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .height(24.dp)
                    .width(1.dp)
                    .background(Color.dividerColor()),
            )
            Text(
                text = count.formatWithCommas(),
                color = contentColor,
                fontWeight = if (voted) FontWeight.Bold else FontWeight.SemiBold,
                style = MaterialTheme.appTypography.bodySmall,
            )
        }
    } else {
        // This label has no click handler, so onClick is never reached in this state.
        Text(
            modifier = modifier.padding(5.dp),
            text = pluralStringResource(R.plurals.votes, count, count),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}
