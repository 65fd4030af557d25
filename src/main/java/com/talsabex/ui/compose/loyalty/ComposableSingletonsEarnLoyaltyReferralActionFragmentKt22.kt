/*
 * Zero-argument callback that does nothing; it is the second argument to
 * EarnLoyaltyReferralAction.
 */
package com.talsabex.ui.compose.loyalty

import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsEarnLoyaltyReferralActionFragmentKt22 : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
    }
}
