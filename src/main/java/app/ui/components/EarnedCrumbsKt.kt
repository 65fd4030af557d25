/*
 * Shows a rounded banner, coloured by the current reward tier, with that tier's badge and the
 * number of crumbs earned for an amount. The reward summary is collected from the repository as
 * Compose state, so the banner recomposes whenever a new summary is emitted.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.RewardsRepository
import theme.appTypography
import com.talsabex.util.extensions.backgroundColorFromHex
import com.talsabex.R

@Composable
fun EarnedCrumbsView(
    modifier: Modifier = Modifier,
    amount: Int,
) {

    // Starts as null until the repository emits, so the first frames have no tier and the banner
    // stays hidden.
    val rewardsSummary by RewardsRepository.rewardSummary.collectAsState(initial = null)
    val currentTier = rewardsSummary?.currentTier?.rewardTier
    // Points per dollar of the current tier (1 without a tier), applied to an amount given in cents
    val earnedCrumbs = (currentTier?.pointsPerDollarSpent ?: 1) * amount / 100

    // Nothing is drawn when the result is zero or there is no tier, so the fallback multiplier of
    // 1 never reaches the screen.
    if (earnedCrumbs > 0 && currentTier != null) {
        val backgroundColor = currentTier.backgroundColorFromHex()

        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(backgroundColor, RoundedCornerShape(10.dp))
                .padding(horizontal = 15.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The badge is decorative because the text beside it carries the meaning, so it has no
            // content description.
            Image(
                painter = rememberResizedImagePainter(currentTier.badgeImageUrl),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )

            Text(
                text = stringResource(
                    R.string.earn_amount_crumbs,
                    earnedCrumbs
                ),
                style = MaterialTheme.appTypography.body
            )

        }
    }

}
