/*
 * Handles the result of purchase verification. An IS_VERIFIED response marks the review item view
 * model as verified. Every response, verified or not, then goes back one destination with
 * navigateUp.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.navigation.NavHostController

import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import com.talsabex.compose.cookie_review.verify_purchase_screen.VerificationResponseEnum

internal class VerifyResponseHandler(
    private val viewModel: CookieReviewItemViewModel,
    private val navController: NavHostController
) : (VerificationResponseEnum) -> Unit {

    override fun invoke(response: VerificationResponseEnum) {
        if (response == VerificationResponseEnum.IS_VERIFIED) {
            viewModel.setVerified()
        }
        navController.navigateUp()
    }
}
