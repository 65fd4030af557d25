/*
 * Wraps the customer GraphQL client for cookie reviews: menu categories and items, the user's
 * reviews, review pages sorted or filtered by rating, votes, notifications, search, purchased
 * cookies, proof of purchase and achievement acknowledgement. Every function is a suspend call
 * that builds one generated operation, runs it on Service.customer and picks one field out of the
 * response. No call throws to its caller. Fetches return null on any exception, so null can mean
 * either an error or absent data. Mutations return nothing, or the payload for upsertCookieReview,
 * and log failures through Timber.
 */
package com.talsabex.managers

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.talsabex.services.Service
import com.talsabex.util.extensions.httpCache
import com.customer.AcknowledgeAchievements
import com.customer.AddCookieNotification
import com.customer.CookieReviewDetails
import com.customer.CookieReviewItemsFilter
import com.customer.CookieReviewItemsSort
import com.customer.MenuItemCategories
import com.customer.MenuItemsForCategory
import com.customer.MyCookieReviews
import com.customer.PurchasedCookies
import com.customer.RemoveCookieNotification
import com.customer.RemoveVoteOnReview
import com.customer.ReviewProofOfPurchase
import com.customer.SearchCookies
import com.customer.UpsertReview
import com.customer.VoteOnReview
import com.customer.fragment.CookiePribeRen
import com.customer.fragment.ReviewItems
import com.customer.type.MenuItemReviewOrigin
import com.customer.type.ReviewSort
import com.customer.type.UpsertMenuItemReviewInput
import com.customer.type.VoteOnMenuItemReviewInput

import timber.log.Timber

/**
 * A stateless singleton. Its functions share nothing but the client, so they can be called in any
 * order.
 */
object CookieReviewManager {

    /**
     * A failure here is not logged; the caller only sees null.
     */
    suspend fun fetchCategories(): List<MenuItemCategories.Category>? {
        return try {
            val response = Service.customer.query(MenuItemCategories()).execute()

            response.data?.menuItems?.categories
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null categoryId throws at the !! inside the try, so it also ends in null rather than a
     * crash.
     */
    suspend fun fetchItemsForCategory(categoryId: String?): List<CookiePribeRen>? {
        return try {
            val response =
                Service.customer.query(MenuItemsForCategory(categoryId!!)).httpCache(HttpFetchPolicy.NetworkFirst)
                    .execute()

            // mapNotNull drops items whose cookiePribeRen fragment is null, so the list can be
            // shorter than itemsForCategory.
            response.data?.menuItems?.itemsForCategory?.mapNotNull {
                it.cookiePribeRen
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the whole Data object instead of one nested field, so callers read the reviews
     * themselves.
     */
    suspend fun fetchMyCookieReviews(): MyCookieReviews.Data? {
        return try {
            val response =
                Service.customer.query(MyCookieReviews()).httpCache(HttpFetchPolicy.NetworkFirst).execute()

            response.data
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null id skips the request entirely. Any server or network error is logged and swallowed,
     * so callers cannot tell whether the notification was removed.
     */
    suspend fun removeCookieNotification(menuItemId: String?) {
        if (menuItemId == null) return
        try {
            Service.customer.mutation(RemoveCookieNotification(menuItemId))
                .httpCache(HttpFetchPolicy.NetworkFirst)
                .execute()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * This mirrors removeCookieNotification. A null id sends nothing, and errors are only logged.
     */
    suspend fun addCookieNotification(menuItemId: String?) {
        if (menuItemId == null) return
        try {
            Service.customer.mutation(AddCookieNotification(menuItemId))
                .httpCache(HttpFetchPolicy.NetworkFirst)
                .execute()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * As in fetchItemsForCategory, a null cookieId throws at the !! inside the try and ends in
     * null.
     */
    suspend fun fetchCookieReviewDetails(cookieId: String?): CookieReviewDetails.Data? {
        return try {
            val response =
                Service.customer.query(CookieReviewDetails(cookieId!!))
                    .httpCache(HttpFetchPolicy.NetworkFirst).execute()

            response.data
        } catch (e: Exception) {
            null
        }
    }

    /**
     * presentIfNotNull turns a null cursor or limit into Optional.Absent, so the variable is left
     * out of the request. If the limit argument is omitted, 20 is sent. Passing limit = null sends
     * no limit at all.
     */
    suspend fun fetchCookieReviewItemsSort(
        cookieId: String?,
        cursor: String?,
        reviewSort: ReviewSort,
        limit: Int? = 20,
    ): ReviewItems? {
        // This returns null before any request. That is the same result as a failed query.
        if (cookieId == null) return null

        return try {
            val response =
                Service.customer.query(
                    CookieReviewItemsSort(
                        cookieId,
                        Optional.presentIfNotNull(cursor),
                        reviewSort,
                        Optional.presentIfNotNull(limit)
                    )
                )
                    .httpCache(HttpFetchPolicy.NetworkFirst)
                    .execute()

            // Each hop in this chain may be null, and any null link gives a null result.
            response.data?.cookies?.cookieDetails?.reviews?.reviewItems
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same paging arguments as fetchCookieReviewItemsSort, but rating is always sent. The items
     * come from reviewsForRating rather than reviews.
     */
    suspend fun fetchCookieReviewItemsFilter(
        cookieId: String?,
        cursor: String?,
        rating: Int,
        limit: Int? = 20,
    ): ReviewItems? {
        if (cookieId == null) return null

        return try {
            val response =
                Service.customer.query(
                    CookieReviewItemsFilter(
                        cookieId,
                        Optional.presentIfNotNull(cursor),
                        rating,
                        Optional.presentIfNotNull(limit)
                    )
                ).httpCache(HttpFetchPolicy.NetworkFirst).execute()

            response.data?.cookies?.cookieDetails?.reviewsForRating?.reviewItems
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The origin defaults to COOKIE_JOURNAL unless a caller names another. Unlike most calls here,
     * no HTTP cache policy is set.
     */
    suspend fun upsertCookieReview(
        input: UpsertMenuItemReviewInput,
        origin: MenuItemReviewOrigin = MenuItemReviewOrigin.COOKIE_JOURNAL
    ): UpsertReview.UpsertReviewPayload? {
        return try {
            val response = Service.customer.mutation(UpsertReview(input, origin))
                .execute()
            response.data?.menuItems?.upsertReview
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Any result of the vote is discarded. Failures are logged, not reported.
     */
    suspend fun voteOnReview(voteOnReviewInput: VoteOnMenuItemReviewInput) {
        try {
            Service.customer.mutation(VoteOnReview(voteOnReviewInput))
                .httpCache(HttpFetchPolicy.NetworkFirst)
                .execute()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    suspend fun removeVoteOnReview(voteReviewId: String?) {
        try {
            // A null voteReviewId fails inside this try and is logged. The notification calls, by
            // contrast, return early on null.
            Service.customer.mutation(RemoveVoteOnReview(voteReviewId!!)).execute()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * A null searchTerm throws at the !! inside the try, gets logged, and the function returns
     * null.
     */
    suspend fun searchCookie(searchTerm: String?): List<CookiePribeRen>? {
        return try {
            val response =
                Service.customer.query(SearchCookies(searchTerm!!)).execute()

            // Entries without publicCookieFlavor or its cookiePribeRen fragment are dropped.
            response.data?.cookies?.publicCookieSearch?.mapNotNull {
                it.publicCookieFlavor?.cookiePribeRen
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * The limit is a non-null Int, so it is always sent. Only the cursor can be absent.
     */
    suspend fun getPurchasedCookies(cursor: String?, limit: Int): PurchasedCookies.ReviewableMenuItemsOfTypeForUser? {
        return try {
            val response =
                Service.customer.query(PurchasedCookies(Optional.presentIfNotNull(cursor), Optional.presentIfNotNull(limit))).execute()
            response.data?.menuItems?.reviewableMenuItemsOfTypeForUser
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Both ids are required. If either is null, the !! throws inside the try, the error is logged
     * and the result is null.
     */
    suspend fun verifyPurchase(cookieId: String?, receiptId: String?): ReviewProofOfPurchase.ReviewProofOfPurchaseResult? {
        return try {
            val response =
                Service.customer.query(ReviewProofOfPurchase(cookieId!!, receiptId!!)).execute()
            response.data?.menuItems?.reviewProofOfPurchase
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * The list is passed as given. An empty list still sends the mutation.
     */
    suspend fun acknowledgeAchievements(achievementIdList: List<String>) {
        try {
            Service.customer.mutation(AcknowledgeAchievements(achievementIdList))
                .execute()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
