/*
 * An empty composable lambda; invoking it emits no UI.
 */
package com.talsabex.ui.compose.loyalty

import androidx.compose.runtime.Composable

internal val ComposableSingletonsEarnLoyaltyReferralActionFragmentKt1: @Composable () -> Unit = {}
