/*
 * Holds optional campaign, ad and ad set identifiers with a date.
 */
package app.data

import java.util.Date

data class Campaign(
    val campaignId: String?,
    val adId: String?,
    val adSetId: String?,
    val date: Date?
)
