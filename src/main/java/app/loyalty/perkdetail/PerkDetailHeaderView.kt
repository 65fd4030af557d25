/*
 * Renders the header of a perk detail screen: a top row with a tier badge, an optional locked
 * marker and a close icon, then the perk's name and description unless hideDetails is set. All
 * data comes from the parameters. The only callback is onDismiss, fired when the close icon is
 * tapped, so the caller owns dismissal and any state behind it.
 */
package app.loyalty.perkdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import com.talsabex.util.extensions.backgroundColorFromHex
import com.talsabex.R
import com.customer.fragment.RewardPerk
import com.customer.fragment.RewardTier
import modifiers.noRippleClickable
import app.ui.components.rememberResizedImagePainter
import theme.appTypography
import theme.Grey20

/**
 * Stateless composable. tier may be null: the badge image painter then receives a null URL and the
 * label uses the fallback name below. locked only toggles the lock marker. hideDetails defaults to
 * false, so the name and description show unless a caller opts out.
 */
@Composable
fun PerkDetailHeaderView(
    perk: RewardPerk,
    tier: RewardTier?,
    locked: Boolean,
    hideDetails: Boolean = false,
    onDismiss: () -> Unit
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f lets this inner row take all the width left after the close icon, which
            // keeps the close icon pinned at the end of the outer row however long the badge text
            // is.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // tier badge
                Row(
                    modifier = Modifier
                        .background(tier.backgroundColorFromHex(), RoundedCornerShape(5.dp))
                        .padding(start = 5.dp, top = 5.dp, end = 8.dp, bottom = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = rememberResizedImagePainter(tier?.badgeImageUrl),
                        contentDescription = "tier image",
                        modifier = Modifier.size(20.dp)
                    )
                    // A null tier falls back to the literal "Reward", which is passed as the
                    // format argument of the unlocks-at-tier string.
                    val name = tier?.name ?: "Reward"
                    Text(
                        text = stringResource(R.string.reward_perk_unlocks_at_tier, name),
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.appTypography.h6
                    )
                }
                // The lock marker is composed only when locked is true. When it is false nothing
                // takes its place, so the badge sits alone in the weighted row.
                if (locked) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_lock),
                            contentDescription = "lock icon",
                            modifier = Modifier.size(24.dp),
                            tint = Color.Grey20
                        )
                        Text(
                            text = stringResource(id = R.string.locked_uppercase),
                            color = Color.Grey20,
                            style = MaterialTheme.appTypography.h6
                        )
                    }
                }
            }
            // The close icon sits outside the weighted row. noRippleClickable is the only click
            // handler in this header, and tapping just forwards to onDismiss.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(id = R.string.close),
                modifier = Modifier.noRippleClickable { onDismiss() },
                tint = MaterialTheme.colors.onSurface
            )
        }
        // With hideDetails true, only the top row of badge, lock marker and close icon renders.
        if (!hideDetails) {
            // perk name and description
            Text(
                perk.name,
                modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.h5
            )
            // A null description is skipped entirely rather than drawn as empty text, so the
            // name's 10dp bottom padding is then the last spacing in the column.
            perk.description?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.body1
                )
            }
        }
    }
}
