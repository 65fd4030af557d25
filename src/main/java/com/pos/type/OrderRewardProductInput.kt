/*
 * Input value carrying one required reward product ID string, with no defaults.
 */
package com.pos.type

data class OrderRewardProductInput(
    val rewardProductId: String,
)
