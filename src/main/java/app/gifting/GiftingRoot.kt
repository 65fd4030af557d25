/*
 * Hosts the gift card flow in a NavHost that starts on the catalog route and takes its
 * destinations from GiftingNavGraph. It creates the nav controller, context and result launcher
 * and passes them in. It also refreshes user data once when the flow enters composition.
 */
package app.gifting

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import app.navigation3.rememberTalsabexAnimatedNavController
import com.talsabex.compose.shared_element_transition.SharedElementsRoot

@Composable
fun GiftingRoot(
    viewModel: GiftingViewModel = viewModel(),
    onSuccess: () -> Unit,
) {
    val navController = rememberTalsabexAnimatedNavController()
    val context = LocalContext.current
    // When sign-in returns RESULT_OK, this callback opens the send screen, keeping the catalog
    // beneath it. Any other result code leaves the user on the catalog.
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                navController.navigate("SEND_DIGITAL_GIFT_CARD") {
                    popUpTo("MORE_DIGITAL_GIFT_CARDS")
                }
            }
        }

    // With Unit as its key, the effect runs once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.refreshUserData()
    }

    SharedElementsRoot {
        NavHost(
            navController = navController,
            startDestination = "MORE_DIGITAL_GIFT_CARDS",
            builder = GiftingNavGraph(viewModel, navController, context, launcher, onSuccess)::buildNavGraph,
        )
    }
}
