/*
 * Two keys, one for the voucher screen and one for the rewards screen.
 */
package com.talsabex.compose.rewards.screens

enum class RewardsSharedTransitionKey{
    VOUCHER_SCREEN,
    REWARDS_SCREEN
}
