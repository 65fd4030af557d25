package app.priberen

import com.customer.fragment.CookiePribeRen

/**
 * Both states carry a nullable review; only ReviewDetailsState adds the rating, which is never
 * null.
 */
sealed class PribeRenState(
    val review: CookiePribeRen?
) {

    class ReviewOnlyState(
        review: CookiePribeRen?
    ) : PribeRenState(review)

    class ReviewDetailsState(
        review: CookiePribeRen?,
        val rating: Int,
        val title: String?,
        val quantity: Int?,
        val notes: String?,
    ) : PribeRenState(review)

    /** A review shown with its aggregate stats (average rating and review count). */
    class ReviewStatsState(
        review: CookiePribeRen?
    ) : PribeRenState(review)

}
