/*
 * Registers the two screens of the gift card flow on a caller's NavGraphBuilder: the catalog and
 * the send-details screen. Both share the one GiftingViewModel passed in. From the catalog, a send
 * click goes straight to the details screen when a user is logged in. Otherwise it starts the auth
 * activity through the shared result launcher, and that launcher's callback does the same
 * navigation after sign-in.
 */
package app.gifting

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.data.AuthRepository
import app.gifting.giftcard.GiftCardCatalogScreen
import com.talsabex.ui.main.authentication.AuthActivity
import com.talsabex.util.extensions.NavAnimationType
import com.talsabex.util.extensions.ScreenRoute
import com.talsabex.util.extensions.addComposable
import gifting.details.GiftingDetailsParentScreen

class GiftingNavGraph(
    private val viewModel: GiftingViewModel,
    private val navController: NavHostController,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onSuccess: () -> Unit
) {
    fun buildNavGraph(builder: NavGraphBuilder) {
        builder.addComposable(
            ScreenRoute.MORE_DIGITAL_GIFT_CARDS,
            NavAnimationType.CROSSFADE
        ) {
            GiftCardCatalogScreen(
                viewModel = viewModel,
                onSendClick = {
                    if (AuthRepository.isLoggedIn()) {
                        // popUpTo clears everything above the catalog entry but keeps the catalog,
                        // so back from the send screen returns to the catalog. It also stops
                        // repeated clicks from stacking send screens.
                        navController.navigate("SEND_DIGITAL_GIFT_CARD") {
                            popUpTo("MORE_DIGITAL_GIFT_CARDS")
                        }
                    } else {
                        val authIntent = Intent(context, AuthActivity::class.java)
                        // This action is set on the auth intent for the pending-navigation case.
                        // The launcher's result callback, not this lambda, moves on to the send
                        // screen.
                        authIntent.setAction("pending.authentication.nav")
                        launcher.launch(authIntent)
                    }
                }
            )
        }

        builder.addComposable(
            ScreenRoute.SEND_DIGITAL_GIFT_CARD,
            NavAnimationType.CROSSFADE
        ) {
            // The success callback goes straight to the details screen, so the caller decides what
            // happens when a gift is sent.
            GiftingDetailsParentScreen(
                viewModel,
                onSuccess
            )
        }
    }
}
