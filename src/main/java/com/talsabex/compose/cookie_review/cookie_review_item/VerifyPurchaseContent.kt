/*
 * Hosts the verify purchase screen for the cookie named in the back stack entry's "cookieId"
 * argument, or navigates up when that argument is missing. It creates a VerifyPurchaseViewModel
 * for the id and sends screen responses to VerifyResponseHandler along with the review item view
 * model and nav controller.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import android.app.Application
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.talsabex.compose.cookie_review.cookie_review_item.view_model.CookieReviewItemViewModel
import com.talsabex.compose.cookie_review.verify_purchase_screen.VerifyPurchaseScreen
import com.talsabex.compose.cookie_review.verify_purchase_screen.VerifyPurchaseViewModel

internal class VerifyPurchaseContent(
    private val fromVerifyScreen: MutableState<Boolean>,
    private val navController: NavHostController,
    private val application: Application,
    private val viewModel: CookieReviewItemViewModel,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        with(backStackEntry.arguments?.getString("cookieId")) {
            // The flag is raised before the null check, so it is set even when the screen is left
            // at once.
            fromVerifyScreen.value = true
            // Without a cookie id there is nothing to verify, so leave the screen.
            when (this) {
                null -> navController.navigateUp()
                else -> {
                    // The factory is only used when the current ViewModelStoreOwner holds no
                    // instance yet; afterwards the existing view model is returned.
                    val verifyPurchaseViewModel: VerifyPurchaseViewModel = viewModel(
                        factory = VerifyPurchaseViewModelFactory(
                            this,
                            application
                        )
                    )
                    VerifyPurchaseScreen(
                        verifyPurchaseViewModel,
                        onResponse = VerifyResponseHandler(viewModel, navController)
                    )
                }
            }
        }
    }
}
