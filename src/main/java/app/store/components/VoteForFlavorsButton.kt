/*
 * Pill-shaped clickable button with a badge image beside a localized label, bordered and labelled
 * in the theme's primary color. It collects RewardsRepository.tiers as Compose state, so the badge
 * URL from hometownPickBadgeUrl is read again each time tiers emits.
 */
package app.store.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.RewardsRepository
import app.ui.components.rememberResizedImagePainter
import theme.appTypography
import com.talsabex.R
import com.talsabex.util.extensions.hometownPickBadgeUrl

@Composable
fun VoteForFlavorsButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // collectAsState with no initial value needs tiers to be a StateFlow, so its current value is
    // shown on first composition.
    val tiersQuery = RewardsRepository.tiers.collectAsState()
    val shape = RoundedCornerShape(25.dp)
    // Builds on the caller's modifier, so any sizing or padding it carries applies outside the
    // border.
    val border = modifier.border(1.dp, MaterialTheme.colors.primary, shape)

    // Order matters here: clip before clickable keeps the ripple inside the rounded shape, and
    // padding after clickable makes the padded area tappable too.
    Row(
        modifier = border
            .clip(shape)
            .clickable { onClick() }
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = rememberResizedImagePainter(tiersQuery.value.hometownPickBadgeUrl()),
            contentDescription = "Gold reward icon",
            modifier = Modifier.size(20.dp),
        )

        Text(
            text = stringResource(R.string.talsabex_store_vote_for_flavors_upsell_button),
            modifier = Modifier.padding(start = 6.dp),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.appTypography.buttonLabel,
        )
    }
}
