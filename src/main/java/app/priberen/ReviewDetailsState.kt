package app.priberen

import com.customer.fragment.CookiePribeRen

/**
 * One row of a journal category: a cookie of a menu category, or one of the user's own reviews
 * with its rating, text, votes and date.
 */
sealed class ReviewDetailsState(val review: CookiePribeRen?) {

    class PribeRen(review: CookiePribeRen?) : ReviewDetailsState(review)

    class MyReview(
        review: CookiePribeRen?,
        val rating: Int,
        val reviewNotes: String?,
        val votes: Int,
        val createdAt: String,
    ) : ReviewDetailsState(review)
}
