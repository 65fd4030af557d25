/*
 * Draws a leaderboard vote control in one of two forms chosen from the flags: a read-only row with
 * a pluralized vote count, or a bordered, tappable upvote button that calls onClick. Colors are
 * worked out up front from isUpvoted and isHighlighted. Only the button form uses them, while the
 * read-only form always uses onBackground. The control holds no state of its own, so what it shows
 * changes only when the caller passes new isUpvoted and voteCount values.
 */
package compose.leaderboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import com.talsabex.R
import theme.DividerGrey
import theme.Grey20
import theme.Grey60
import theme.appTypography
import theme.textOnPrimary
import app.sourcelabel.clickableNoFeedBack

/**
 * @param voteCount The number of votes the item has received
 * @param isUpvoted Whether the placement has been upvoted
 * @param canVote Whether the user can vote
 * @param isHighlighted Whether the count should be highlighted
 * @param isDisabled Whether voting is turned off
 * @param onClick When the upvote button is clicked
 */
@Composable
fun LeaderboardVoteButton(
    modifier: Modifier = Modifier,
    voteCount: Int,
    isUpvoted: Boolean,
    canVote: Boolean,
    isHighlighted: Boolean,
    isDisabled: Boolean,
    onClick: () -> Unit,
) {
    // Upvoted buttons are filled with the primary color and bordered in it; others keep the
    // background color with a grey border.
    val backgroundColor = if (isUpvoted) MaterialTheme.colors.primary else MaterialTheme.colors.background
    val borderColor =
        if (isUpvoted) {
            MaterialTheme.colors.primary
        } else {
            Color.Grey20
        }
    val shape = RoundedCornerShape(4.dp)

    // Order matters here. isUpvoted wins over isHighlighted, so an upvoted, unhighlighted button
    // still uses textOnPrimary, and only a button that is not upvoted turns grey when not
    // highlighted.
    val color =
        when {
            isUpvoted -> MaterialTheme.colors.textOnPrimary
            !isHighlighted -> Color.Grey60
            else -> MaterialTheme.colors.onBackground
        }

    // The control is read-only when voting is disabled, or when the user can neither vote nor has
    // already upvoted. For example, isDisabled=false, canVote=false, isUpvoted=true still shows
    // the button, so an existing upvote stays tappable.
    if (isDisabled || !(canVote || isUpvoted)) {
        // Read-only vote count without the clickable button
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // In the read-only form a tick marks an upvote, and the count text below turns bold in
            // the same case.
            if (isUpvoted) {
                Icon(
                    painter = painterResource(R.drawable.tick),
                    contentDescription = "Check Mark Icon",
                    modifier =
                        Modifier
                            .width(14.dp)
                            .height(10.dp),
                    tint = MaterialTheme.colors.onBackground,
                )
            }
            Text(
                text =
                    pluralStringResource(
                        R.plurals.leaderboard_votes,
                        voteCount,
                        voteCount,
                    ),
                style =
                    MaterialTheme.appTypography.body2.copy(
                        fontWeight =
                            if (isUpvoted) {
                                FontWeight.Bold
                            } else {
                                FontWeight.Normal
                            },
                    ),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
            )
        }
    } else {
        // Background and border share one rounded shape. Clip and the tap handler come before
        // padding, so both the filled area and the tappable area include the padding.
        Row(
            modifier =
                modifier
                    .background(backgroundColor, shape)
                    .border(1.dp, borderColor, shape)
                    .clip(shape)
                    .clickableNoFeedBack { onClick() }
                    .padding(start = 10.dp, top = 6.dp, bottom = 6.dp, end = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding and size balance so the icon slot is 29dp wide in both states: 3+18+8 when
            // upvoted and 0+24+5 otherwise. This keeps the label from shifting when the state
            // toggles.
            Icon(
                painter = painterResource(if (isUpvoted) R.drawable.arrow_up_active else R.drawable.arrow_up),
                contentDescription = "Upvote Icon",
                modifier =
                    Modifier
                        .padding(
                            start = if (isUpvoted) 3.dp else 0.dp,
                            end = if (isUpvoted) 8.dp else 5.dp,
                        ).size(
                            if (isUpvoted) 18.dp else 24.dp,
                        ),
                tint = color,
            )
            Text(
                text = stringResource(R.string.leaderboard_upvote),
                style = MaterialTheme.appTypography.button,
                color = color,
            )
            // A 1dp by 24dp vertical divider, with 8dp on each side, separates the label from the
            // count.
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = 8.dp)
                        .height(24.dp)
                        .width(1.dp)
                        .background(
                            color = Color.DividerGrey,
                        ),
            )
            // Shows the bare number, unlike the pluralized text of the read-only form.
            Text(
                text = voteCount.toString(),
                style = MaterialTheme.appTypography.body1,
                color = color,
            )
        }
    }
}
