/*
 * Lays out a fixed-height perk detail sheet on the surface colour, with the perk header at the top
 * and one primary button at the bottom that calls onAction. The tier and the dismiss callback go
 * only to the header, which is always shown unlocked.
 */
package ui.loyalty.perk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loyalty.perkdetail.PerkDetailHeaderView
import app.ui.components.PrimaryButton
import com.customer.fragment.RewardPerk
import com.customer.fragment.RewardTier

/**
 * Generic PerkDetailView that can be used for almost any perk.
 */
@Composable
fun GenericPerkDetailView(
    perk: RewardPerk,
    tier: RewardTier?,
    isRedeemed: Boolean,
    buttonText: String,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .height(470.dp)
            .background(MaterialTheme.colorScheme.surface)
            .padding(start = 15.dp, end = 15.dp, top = 30.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PerkDetailHeaderView(
            perk = perk,
            tier = tier,
            locked = false,
            onDismiss = onDismiss,
        )

        // The weighted spacer takes all the height left in the 470 dp column, which pins the
        // button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        PrimaryButton(
            text = buttonText,
            onClick = { onAction() },
        )
    }
}
