package com.talsabex.ui.main.account

import androidx.compose.runtime.Composable
import com.talsabex.compose.loyalty.EarnLoyaltyScreen
import com.talsabex.compose.theme.TalsabexTheme

/**
 * Wraps EarnLoyaltyScreen in TalsabexTheme and is built once as a top-level value, then reused.
 */
internal val earnLoyaltyContent: @Composable () -> Unit = { TalsabexTheme { EarnLoyaltyScreen() } }
