package com.talsabex.compose.components

/** How often a subscription's order comes: every week, or one week of each month. */
enum class FrequencyEnum {
    WEEKLY,
    MONTHLY
}
