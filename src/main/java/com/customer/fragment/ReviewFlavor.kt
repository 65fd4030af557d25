/*
 * Immutable Apollo fragment data; myReview, stats and notification are nullable nested objects, so
 * callers must null-check each before reading its fields.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Flavor detail: name, aerial image, partner, description, the
 * user's own review (or null), aggregate stats and notification.
 */
data class ReviewFlavor(
    val cookieId: String,
    val name: String?,
    val aerialImage: String?,
    val featuredPartner: String?,
    val featuredPartnerLogo: String?,
    val nameWithoutPartner: String?,
    val servingMethod: String?,
    val description: String?,
    val lastSoldAt: String?,
    val myReview: MyReview?,
    val stats: Stats?,
    val notification: Notification?,
) : Fragment.Data {
    data class MyReview(
        val reviewId: String,
        val rating: Int,
        val reviewText: String?,
        val createdAt: String,
        val votes: Int,
        val myVote: MyVote?,
    )

    /**
     * Wraps one integer vote, and the vote itself may be null on MyReview.
     */
    data class MyVote(val vote: Int)

    /**
     * averageRating can be null even though both counts are non-null Ints, so display code must
     * handle a missing average separately.
     */
    data class Stats(
        val averageRating: Double?,
        val totalReviews: Int,
        val totalVotes: Int,
    )

    data class Notification(val userId: String)
}
