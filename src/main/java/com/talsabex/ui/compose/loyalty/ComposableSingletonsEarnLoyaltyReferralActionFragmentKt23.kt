/*
 * Zero-argument callback that does nothing; it is the third argument to EarnLoyaltyReferralAction.
 */
package com.talsabex.ui.compose.loyalty

import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsEarnLoyaltyReferralActionFragmentKt23 : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
    }
}
