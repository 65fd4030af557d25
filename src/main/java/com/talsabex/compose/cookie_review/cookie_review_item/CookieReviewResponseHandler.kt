/*
 * Turns each NewCookieReviewResponse into view-model calls, navigation and changes to the shared
 * editReview and displayReviews flags. Because it is itself a function type, it can be passed
 * directly as a response callback. CreateReview only saves the review and leaves every flag alone.
 * VerifyReview opens the verify route and keeps the screen in edit mode. Any other response clears
 * both saving and editing and shows the other reviews again.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import com.customer.CookieReviewDetails

internal class CookieReviewResponseHandler(
    private val viewModel: CookieReviewItemViewModel,
    private val navController: NavController,
    private val editReview: MutableState<Boolean>,
    private val displayReviews: MutableState<Boolean>,
    private val cookieDetails: State<CookieReviewDetails.CookieDetails?>
) : (NewCookieReviewResponse) -> Unit {
    override fun invoke(cookieResponse: NewCookieReviewResponse) {
        when (cookieResponse) {
            // We're actually saving the review
            is NewCookieReviewResponse.CreateReview -> viewModel.saveReview(
                cookieResponse.reviewText,
                cookieResponse.rating
            )

            // The user has selected the verify button
            is NewCookieReviewResponse.VerifyReview -> {
                // With no details or no cookieId, this returns before navigating, so all three
                // flags keep their previous values.
                val cookieId = cookieDetails.value?.cookiePribeRen?.cookieId ?: return
                // A cookieId of 42, for example, gives the route "verify/42".
                navController.navigate("verify/$cookieId")

                // Keep the isSaving variable set to true
                viewModel.isSavingReview.value = true
                editReview.value = true
                displayReviews.value = false
            }

            else -> {
                // This undoes exactly the three flags that the VerifyReview branch sets.
                viewModel.isSavingReview.value = false
                editReview.value = false
                displayReviews.value = true
            }
        }
    }
}
