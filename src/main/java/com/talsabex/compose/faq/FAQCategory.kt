package com.talsabex.compose.faq

import com.talsabex.R

/**
 * The topics the FAQ screen is opened on. Each gives the header texts, the optional "how it works"
 * steps, whether the server's FAQ list is shown, and the FAQ categories asked from the server.
 */
enum class FAQCategory(
    val title: Int,
    val description: Int,
    val disclaimer: Int?,
    val howItWorksItems: List<HowItWorksItem>,
    val showFAQSection: Boolean,
    val category: Array<String>,
) {
    CATERING(R.string.receipt_catering_faqs_title, R.string.empty, null, emptyList(), true, arrayOf("catering")),
    COOKIE_JOURNAL(
        R.string.cookie_review_faq_title, R.string.cookie_review_faq_subtitle, null, cookieReviewSteps(), true,
        arrayOf("reviews")
    ),
    GIFTING(R.string.faq_title, R.string.empty, null, emptyList(), true, arrayOf("gifting")),
    HOMETOWN_PICKS(R.string.home_faq_title, R.string.empty, null, emptyList(), true, arrayOf("hometown_picks")),
    REVIEWS(
        R.string.cookie_review_faq_title, R.string.cookie_review_faq_subtitle, null, cookieReviewSteps(), true,
        arrayOf("reviews")
    ),
    REWARDS(R.string.faq_title, R.string.empty, null, emptyList(), true, arrayOf("rewards")),
}

/** The three steps of leaving a flavor review: find the cookie, review it, vote on reviews. */
private fun cookieReviewSteps(): List<HowItWorksItem> = listOf(
    HowItWorksItem(R.drawable.ic_faq_cookie_catalog, R.string.cookie_review_faq_1_title, R.string.cookie_review_faq_1_subtitle),
    HowItWorksItem(R.drawable.ic_faq_leave_review, R.string.cookie_review_faq_2_title, R.string.cookie_review_faq_2_subtitle),
    HowItWorksItem(R.drawable.ic_faq_upvote_icon, R.string.cookie_review_faq_3_title, R.string.cookie_review_faq_3_subtitle),
)
