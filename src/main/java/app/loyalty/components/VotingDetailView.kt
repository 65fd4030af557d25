/*
 * Renders a fixed-height sheet that explains how many picks or votes each reward tier allows, with
 * a close icon at the top and a call-to-action button at the bottom. It walks the summary's tiers
 * in order and draws one row per tier: a colored badge chip, then a line of text. When a tier has
 * no positive voting limit, that text names the following tier instead of a count. The view keeps
 * no state, and both user actions go straight to the caller's onDismiss and onAction callbacks.
 */
package app.loyalty.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.sourcelabel.ColorParser
import app.sourcelabel.clickableNoFeedBack
import app.ui.components.PrimaryButton
import app.ui.components.rememberResizedImagePainter
import theme.appTypography
import com.customer.RewardsSummaryQuery
import java.util.Locale

@Composable
fun VotingDetailView(rewardSummary: RewardsSummaryQuery.RewardSummary, onDismiss: () -> Unit, onAction: () -> Unit) {
    // The fixed 500dp height gives the column a bounded size, so the weighted Spacer near the end
    // can push the button to the bottom edge.
    Column(
        modifier = Modifier
            .height(500.dp)
            .background(MaterialTheme.colors.surface)
            .padding(vertical = 20.dp, horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Aligning to End overrides the column's Start alignment for this icon only. A tap calls
        // onDismiss.
        Icon(
            painter = painterResource(id = R.drawable.close),
            contentDescription = stringResource(R.string.close),
            modifier = Modifier
                .clickableNoFeedBack { onDismiss() }
                .align(Alignment.End),
            tint = MaterialTheme.colors.onSurface
        )
        Text(
            modifier = Modifier.padding(vertical = 10.dp),
            text = stringResource(id = R.string.pick_vote_number), color = MaterialTheme.colors.onSurface, textAlign = TextAlign.Left, style = MaterialTheme.appTypography.title
        )
        Text(
            text = stringResource(id = R.string.pick_vote_subhead),
            style = MaterialTheme.appTypography.body
        )

        // The index is kept so each row can look ahead to the next tier's name.
        rewardSummary.allTiers.forEachIndexed { index, it ->
            val rewardTier = it.rewardTier
            // A null limit becomes 0 and takes the no-limit branch. For example, a limit of 3
            // gives the plural text with 3, while 0 or null with a following tier named "Gold"
            // passes "gold" instead. On the last tier, getOrNull returns null and an empty string
            // is passed.
            val pickNumber = rewardTier.customerPicksVotingLimit ?: 0
            Row(modifier = Modifier.padding(top = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top) {
                // The chip uses the tier's parsed hex color when backgroundColor is set and falls
                // back to the surface color otherwise.
                Row(modifier = Modifier
                    .widthIn(min = 100.dp)
                    .background(
                        rewardTier.backgroundColor?.let { hex -> ColorParser.parseHexColor(hex) }
                            ?: MaterialTheme.colors.surface, RoundedCornerShape(5.dp)
                    )
                    .padding(start = 5.dp, top = 5.dp, end = 8.dp, bottom = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically){
                    Image(
                        painter = rememberResizedImagePainter(url = rewardTier.badgeImageUrl),
                        contentDescription = "tier image",
                        modifier = Modifier.size(20.dp).padding(end = 3.dp),
                    )

                    // The tier name is drawn in onPrimary, on top of the chip's tier color.
                    Text(text = rewardTier.name, color = MaterialTheme.colors.onPrimary, style = MaterialTheme.appTypography.label)
                }
                // Without a voting limit the text refers to the next tier's name
                Text(text = if(pickNumber <=0) stringResource(
                    R.string.pick_all_items_available_red_what_your_currently_text,
                    rewardSummary.allTiers.getOrNull(index + 1)?.rewardTier?.name?.lowercase(
                        Locale.ROOT
                    ) ?: ""
                )  else pluralStringResource(R.plurals.pick_votes_number_text,
                    pickNumber, pickNumber), style = MaterialTheme.appTypography.body)
            }
        }

        // The weight takes all height left over after the tier rows.
        Spacer(Modifier.weight(1f))
        // Tapping the button calls onAction, and nothing else happens here.
        PrimaryButton(stringResource(id = R.string.let_s_go), onClick = { onAction() })


    }
}
