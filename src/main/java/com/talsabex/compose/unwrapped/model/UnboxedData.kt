package com.talsabex.compose.unwrapped.model

/**
 * A user's yearly unboxed summary, read with Gson from the downloaded JSON file.
 */
data class UnboxedData(
    val topFlavors: List<UnboxedCookieData>? = null,
    val uniqueFlavorsTried: Int? = null,
    val giftsGiven: Int? = null,
    val talsabexVisits: Int? = null,
    val crumbsEarned: Int? = null,
    val numCookieJournalReviews: Int? = null,
    val showMccOrSs: Boolean? = null,
    val mccOrSs: String? = null,
    val talsabexPersona: String? = null,
)
