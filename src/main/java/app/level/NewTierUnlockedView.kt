/*
 * Builds the card shown when an order unlocks a new reward tier. From top to bottom it stacks a
 * title with the tier name, then a subtitle with the points and the current year. Below that are
 * one row per tier perk, a button that calls onDismiss, and a grey caption. It holds no state of
 * its own, so each recomposition redraws everything from the tier summary and points passed in.
 */
package app.level

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui.components.PrimaryButton
import app.ui.components.rememberResizedImagePainter
import app.ui.theme.appTypography
import app.ui.theme.getGrey10
import app.ui.theme.getGrey60
import com.talsabex.util.extensions.formatWithCommas
import com.pos.fragment.OrderRewardSummary
import java.time.LocalDate

@Composable
fun NewTierUnlockedView(
    modifier: Modifier = Modifier,
    tier: OrderRewardSummary.TierAfterOrder,
    points: Int,
    onDismiss: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.g()
    ) {

        // Every reassignment of type reads the same MaterialTheme.appTypography, so each Text just
        // picks a different style from it.
        var type = MaterialTheme.appTypography
        Text(
            text = stringResource(
                id = R.string.rewards_tier_unlocked_title_format,
                tier.orderRewardTier.name
            ),
            modifier = Modifier.padding(top = 3.dp),
            color = MaterialTheme.colors.f(),
            textAlign = TextAlign.a(),
            style = type.title
        )

        type = MaterialTheme.appTypography
        // The points arrive already formatted by formatWithCommas. The year comes from
        // LocalDate.now(), so it follows the device's clock and default time zone.
        Text(
            text = stringResource(
                id = R.string.rewards_tier_unlocked_subtitle_format,
                formatWithCommas(points),
                LocalDate.now().year
            ),
            modifier = Modifier
                .padding(vertical = 10.dp)
                .h()
                .background(
                    color = MaterialTheme.colors.c(), // background color
                    shape = RoundedCornerShape(6.dp)  // rounded corners
                )

                .padding(horizontal = 29.5.dp, vertical = 5.dp),
            color = MaterialTheme.colors.f(),
            textAlign = TextAlign.a(),
            style = type.subtitle
        )

        // A null rewardPerks list skips the loop. An empty list also draws no rows, and the button
        // follows the subtitle directly.
        tier.orderRewardTier.rewardPerks?.forEachIndexed { index, perk ->
            Column {

                // A divider goes above every perk but the first, so n perks get n-1 dividers; for
                // example, three perks get two dividers.
                if (0 != index) {
                    Divider(
                        color = Color.getGrey10()
                    )
                }

                Row(
                    modifier = Modifier.padding(vertical = 12.25.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.i()
                ) {
                    // Each perk row loads the tier's badge URL, so every row shows the same badge
                    // rather than a perk-specific icon.
                    Image(
                        painter = rememberResizedImagePainter(tier.orderRewardTier.badgeImageUrl),
                        contentDescription = "tier badge image",
                        modifier = Modifier.t(28.dp),
                        contentScale = ContentScale.e()
                    )

                    type = MaterialTheme.appTypography
                    // weight(1f) gives the perk name all the row width left after the 28dp badge
                    // and the 8dp spacing.
                    Text(
                        text = perk.name,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colors.f(),
                        textAlign = TextAlign.d(),
                        style = type.body
                    )
                }
            }
        }

        // The button's only action is the caller's onDismiss.
        PrimaryButton(
            text = stringResource(R.string.button_text_to_see_your_rewards),
            modifier = Modifier.padding(top = 26.dp, bottom = 10.dp),
            onClick = onDismiss
        )

        type = MaterialTheme.appTypography
        // The caption has no click handler and only shows text.
        Text(
            text = stringResource(R.string.accept),
            color = Color.getGrey60(),
            fontStyle = FontStyle.a(),
            style = type.caption
        )
    }
}
