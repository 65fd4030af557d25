/*
 * Opens the verify route for the current cookie, and does nothing if no cookieId is available.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.customer.CookieReviewDetails

internal class VerifyNavigation(
    private val navController: NavController,
    private val cookieDetails: State<CookieReviewDetails.CookieDetails?>
) : () -> Unit {
    override fun invoke() {
        // The details are read when the callback is invoked, not when it is built.
        val cookieId = cookieDetails.value?.cookiePribeRen?.cookieId ?: return
        navController.navigate("verify/$cookieId")
    }
}
