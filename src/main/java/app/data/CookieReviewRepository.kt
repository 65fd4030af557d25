/*
 * Wraps GraphQL queries and mutations for cookie reviews, menu categories, search, notifications
 * and votes behind suspend functions on one object. Each function builds an operation, sends it
 * through the client from ApolloClientHolder.apolloClient(), and unwraps the nested response down
 * to the part callers need. No state is kept between calls, so the functions can be called in any
 * order. Exceptions thrown during a request are caught inside each function. Queries then return
 * null, mutations return nothing (or null for the upsert), and only some of them log the error
 * first.
 */
package app.data

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.talsabex.util.extensions.withCachePolicy
import com.customer.AddCookieNotification
import com.customer.AllReviewableCookies
import com.customer.CookieReviewDetails
import com.customer.CookieReviewItemsFilter
import com.customer.CookieReviewItemsSort
import com.customer.MenuItemCategories
import com.customer.MenuItemsForCategory
import com.customer.MyCookieReviews
import com.customer.RemoveCookieNotification
import com.customer.RemoveVoteOnReview
import com.customer.ReviewProofOfPurchase
import com.customer.ReviewsSummary
import com.customer.SearchCookies
import com.customer.UpsertReview
import com.customer.VoteOnReview
import com.customer.fragment.CookiePribeRen
import com.customer.fragment.ReviewFlavor
import com.customer.fragment.ReviewItems
import com.customer.type.MenuItemReviewOrigin
import com.customer.type.ReviewSort
import com.customer.type.UpsertMenuItemReviewInput
import com.customer.type.VoteOnMenuItemReviewInput
import logging.Logger
import app.network.ApolloClientHolder

object CookieReviewRepository {

    /**
     * A null name returns before any request is built. Otherwise the mutation's response is
     * discarded, so callers cannot tell success from a logged failure.
     */
    suspend fun addCookieNotification(name: String?) {
        if (name == null) return
        try {
            val query = AddCookieNotification(menuItemId = name)
            ApolloClientHolder.apolloClient()
                .mutation(query)
                .withCachePolicy(FetchPolicy.NetworkFirst)
                .execute()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * No cache policy is set on this call, unlike most queries here, so the client's own default
     * applies.
     */
    suspend fun getMenuItemCategories(): List<MenuItemCategories.Category>? {
        return try {
            val response = ApolloClientHolder.apolloClient()
                .query(query = MenuItemCategories())
                .execute()
            // Null data, a missing menuItems or categories field, and a caught exception all
            // produce the same null, so callers cannot tell an empty result from an error.
            response.data?.menuItems?.categories
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getCookieReviewDetails(cookieId:String): CookieReviewDetails.Data? {
        return try {
            val query = CookieReviewDetails(
                cookieId = cookieId
            )
            val response = ApolloClientHolder.apolloClient()
                .query(query = query)
                .withCachePolicy(FetchPolicy.NetworkFirst)
                .execute()

            response.data
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Pages one cookie's reviews, optionally narrowed to a rating, and returns null without a
     * request when cookieId is null. after and rating go through Optional.presentIfNotNull, so a
     * null becomes Absent and that variable is left out of the request rather than sent as null.
     * For example, after = null and rating = 5 sends only cookieId, limit and rating.
     */
    suspend fun getCookieReviewItemsFilter(
        cookieId: String?, after: String?, limit: Int, rating: Int?
    ): ReviewItems? {
        if (cookieId == null) return null
        try {
            val filterQuery = CookieReviewItemsFilter(
                cookieId,
                Optional.presentIfNotNull(after),
                limit,
                Optional.presentIfNotNull(rating)
            )
            val filterResponse = ApolloClientHolder.apolloClient()
                .query(query = filterQuery)
                .withCachePolicy(FetchPolicy.NetworkFirst)
                .execute()
            // Reads reviewsForRating, whereas the sort variant below reads reviews under the same
            // cookieDetails.
            return filterResponse.data?.cookies?.cookieDetails?.reviewsForRating?.reviewItems
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Mirrors the filter variant, but here sort is always sent and limit is the optional one. A
     * null limit is omitted from the variables, just like a null after.
     */
    suspend fun getCookieReviewItemsSort(
        cookieId: String?, after: String?, sort: ReviewSort, limit: Int?
    ): ReviewItems? {
        if (cookieId == null) return null
        try {
            val sortQuery = CookieReviewItemsSort(
                cookieId, Optional.presentIfNotNull(after), sort, Optional.presentIfNotNull(limit)
            )
            val filterResponse = ApolloClientHolder.apolloClient()
                .query(query = sortQuery)
                .withCachePolicy(FetchPolicy.NetworkFirst)
                .execute()
            return filterResponse.data?.cookies?.cookieDetails?.reviews?.reviewItems
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun getMenuItemsForCategory(category: String): List<CookiePribeRen>? {
        return try {
            val query = MenuItemsForCategory(categoryId = category)
            val response = ApolloClientHolder.apolloClient()
                .query(query = query)
                .withCachePolicy(FetchPolicy.NetworkFirst)
                .execute()

            // Items without the CookiePribeRen fragment are dropped, so the list can be
            // shorter than the server's.
            response.data?.menuItems?.itemsForCategory
                ?.mapNotNull { it.cookiePribeRen }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Failures here are not logged, so a null result gives no trace of why it happened.
     */
    suspend fun getMyCookieReviews(): MyCookieReviews.Data? {
        return try {
            val cacheCheck = MyCookieReviews()
            val response = ApolloClientHolder.apolloClient()
                .query(query = cacheCheck)
                .withCachePolicy(FetchPolicy.NetworkFirst)
                .execute()

            response.data
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getAllReviewableCookies(): List<ReviewFlavor>? {
        return try {
            val query = AllReviewableCookies()
            val response = ApolloClientHolder.apolloClient()
                .query(query = query)
                .execute()

            // Uses map, not mapNotNull, so every returned element's reviewFlavor is kept, in the
            // server's order.
            response.data?.cookies?.allReviewableCookies?.map { it.reviewFlavor }
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }

    /**
     * Returns the whole Data object and leaves unwrapping to the caller. It logs before returning
     * null on an exception.
     */
    suspend fun getReviewsSummary(): ReviewsSummary.Data? {
        return try {
            val response = ApolloClientHolder.apolloClient()
                .query(query = ReviewsSummary())
                .execute()

            response.data
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }

    suspend fun removeCookieNotification(name: String?) {
        // Same null-name guard as addCookieNotification. A null name sends nothing.
        if (name == null) return
        try {
            val query = RemoveCookieNotification(menuItemId = name)
            ApolloClientHolder.apolloClient()
                .mutation(query)
                .withCachePolicy(FetchPolicy.NetworkFirst)
                .execute()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Sends no cache policy, unlike voteOnMenuItemReview. Any failure is only logged.
     */
    suspend fun removeVoteOnReview(id: String) {
        try {
            val query = RemoveVoteOnReview(reviewId = id)
            ApolloClientHolder.apolloClient()
                .mutation(query)
                .execute()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    suspend fun searchCookies(search: String): List<CookiePribeRen>? {
        return try {
            val query = SearchCookies(search)
            val response = ApolloClientHolder.apolloClient()
                .query(query = query)
                .execute()

            // Drops results whose publicCookieFlavor is null or has no cookiePribeRen, so the list
            // can be shorter than the server's result.
            response.data?.cookies?.publicCookieSearch?.mapNotNull { it.publicCookieFlavor?.cookiePribeRen }
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }

    /**
     * origin defaults to COOKIE_JOURNAL, so callers from other places must pass their own origin.
     * Returns the upsertReview payload, or null when data or either nested field is missing.
     */
    suspend fun upsertMenuItemReview(
        input: UpsertMenuItemReviewInput,
        origin: MenuItemReviewOrigin = MenuItemReviewOrigin.COOKIE_JOURNAL
    ): UpsertReview.UpsertReviewPayload? {
        try {
            val query = UpsertReview(
                input = input, origin = origin
            )
            val response = ApolloClientHolder.apolloClient()
                .mutation(query)
                .execute()

            return response.data?.menuItems?.upsertReview
        } catch (e: Exception) {
            Logger.error(e)
        }
        // Reached only after the catch block has logged. The success path returns from inside try.
        return null
    }

    /**
     * Follows the same shape as upsertMenuItemReview: it returns the nested reviewProofOfPurchase
     * result, or null after logging an exception.
     */
    suspend fun getReviewProofOfPurchase(id: String, reviewId: String): ReviewProofOfPurchase.ReviewProofOfPurchaseResult? {
        try {
            val query = ReviewProofOfPurchase(menuItemId = id, receiptId = reviewId)
            val response = ApolloClientHolder.apolloClient()
                .query(query)
                .execute()

            return response.data?.menuItems?.reviewProofOfPurchase
        } catch (e: Exception) {
            Logger.error(e)
        }
        return null
    }

    /**
     * The vote mutation's response is discarded. Callers get no confirmation, and a failure is
     * only logged.
     */
    suspend fun voteOnMenuItemReview(input: VoteOnMenuItemReviewInput) {
        try {
            val query = VoteOnReview(
                voteInput = input
            )
            ApolloClientHolder.apolloClient()
                .mutation(query)
                .withCachePolicy(FetchPolicy.NetworkFirst)
                .execute()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

}
