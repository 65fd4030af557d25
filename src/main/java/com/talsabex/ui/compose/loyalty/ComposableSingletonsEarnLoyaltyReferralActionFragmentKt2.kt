/*
 * Renders EarnLoyaltyReferralAction with three callbacks whose invoke bodies are empty, so calling
 * any of them does nothing.
 */
package com.talsabex.ui.compose.loyalty

import androidx.compose.runtime.Composable

internal val ComposableSingletonsEarnLoyaltyReferralActionFragmentKt2: @Composable () -> Unit = {
    EarnLoyaltyReferralAction(
        ComposableSingletonsEarnLoyaltyReferralActionFragmentKt21,
        ComposableSingletonsEarnLoyaltyReferralActionFragmentKt22,
        ComposableSingletonsEarnLoyaltyReferralActionFragmentKt23
    )
}
