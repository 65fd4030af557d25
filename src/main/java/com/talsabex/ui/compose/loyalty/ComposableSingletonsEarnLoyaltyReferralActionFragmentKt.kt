/*
 * Holds two shared composable lambdas: an empty one, and one that draws EarnLoyaltyReferralAction
 * with three callbacks that do nothing.
 */
package com.talsabex.ui.compose.loyalty

import androidx.compose.runtime.Composable

internal object ComposableSingletonsEarnLoyaltyReferralActionFragmentKt {
    internal val lambda1: @Composable () -> Unit =
        ComposableSingletonsEarnLoyaltyReferralActionFragmentKt1

    internal val lambda2: @Composable () -> Unit =
        ComposableSingletonsEarnLoyaltyReferralActionFragmentKt2
}
