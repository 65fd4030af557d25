/*
 * Holds optional campaign, ad and ad set identifiers plus a date.
 */
package com.talsabex.managers

import java.util.Date

data class Campaign(
    val campaignId: String?,
    val adId: String?,
    val adSetId: String?,
    val date: Date?,
)
