/*
 * Shows a brand loyalty account as a rounded card whose height animates between 120dp and 320dp as
 * the expanded flag changes. A header row shows how many points are still missing for one
 * redemption and what that redemption is worth, both taken from GeneralDataManager. A progress bar
 * of the current balance sits below the header. When expanded, a fading panel adds a QR code built
 * from the account id and a scan prompt. Expansion is driven only by the caller through the
 * expanded parameter, and the composable keeps no state beyond the height animation.
 */
package com.talsabex.compose.rewards.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.talsabex.R
import com.talsabex.compose.components.QrCodeView
import com.talsabex.compose.theme.subtitleGray
import com.talsabex.managers.GeneralDataManager
import com.talsabex.util.extensions.money
import com.pos.fragment.BrandAccount

@Composable
fun LoyaltyInfoView(loyaltyAccount: BrandAccount, expanded: Boolean = false) {
    val context = LocalContext.current
    // Each recomposition with a new expanded value animates toward 320dp or 120dp over 300 ms. The
    // card's height follows this value frame by frame instead of sizing itself to its content.
    val height by animateDpAsState(
        targetValue = if (expanded) 320.dp else 120.dp,
        animationSpec = tween(300, easing = FastOutSlowInEasing)
    )
    // Background comes before height in the chain, so the rounded fill covers the full animated
    // height, and padding comes after it, which insets the content inside that fill. zIndex(-1f)
    // draws the card beneath its siblings in the same parent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background, RoundedCornerShape(10.dp))
            .height(height)
            .padding(start = 16.dp, top = 48.dp, end = 16.dp, bottom = 16.dp)
            .zIndex(-1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.loyalty_crumbs).uppercase(),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.caption
            )
            // Points still needed is the redemption threshold minus the balance, floored at zero
            // so a balance past the threshold never shows a negative count. For example, a
            // threshold of 500 with a balance of 320 gives 180, while a balance of 600 gives 0.
            // The second argument formats the cent value of one redemption in the account's
            // currency, using the context.
            Text(
                stringResource(
                    R.string.my_account_crumbs_review,
                    (GeneralDataManager.pointQuantityForSingleRedemption - loyaltyAccount.balance).coerceAtLeast(0),
                    money(
                        GeneralDataManager.centValueForSingleRedemption,
                        loyaltyAccount.currency
                    ).formattedAmount(context)
                ),
                color = Color.subtitleGray,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle2
            )
        }
        LoyaltyProgressBar(
            currentValue = loyaltyAccount.balance,
            modifier = Modifier.padding(top = 8.dp)
        )
        // The fade runs alongside the height animation, so on collapse the panel fades out while
        // the card shrinks.
        AnimatedVisibility(expanded, enter = fadeIn(), exit = fadeOut()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The link is the redeem URL string resource with the account id filled in.
                QrCodeView(
                    link = stringResource(
                        R.string.redeem_loyalty_url,
                        loyaltyAccount.accountId
                    )
                )
                Text(
                    stringResource(R.string.my_account_scan_prompt).uppercase(),
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
