/*
 * Wraps either a CookiePribeRen search result or a PurchasedCookies.Item, so one paged list type
 * can carry both kinds of entry.
 */
package com.talsabex.compose.cookie_review.cookie_search_screen

import com.customer.PurchasedCookies
import com.customer.fragment.CookiePribeRen

sealed class CookieSearchResult {
    class SearchResult(val searchResult : CookiePribeRen) : CookieSearchResult()
    class PurchasedResult(val purchasedResult : PurchasedCookies.Item) : CookieSearchResult()
}
