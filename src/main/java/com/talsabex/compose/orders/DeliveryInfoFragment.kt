/*
 * Requests the device location when the view is created, then fills the inflated container's
 * ComposeView with the delivery-info screen. One feature flag drives two things: it picks the
 * lenient or strict alert style, and it decides whether a missing location aborts. Dismissing the
 * alert, pressing back on the screen, or getting a null location in strict mode all navigate up.
 */
package com.talsabex.compose.orders

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.cart2.DeliveryInfoRootScreen
import app.data.FeatureFlags
import app.location.LocationRequestFragment
import app.navigation3.rememberTalsabexAnimatedNavController
import com.talsabex.compose.orders.alerts.AlertStyle
import com.talsabex.databinding.ComposeContainerBinding
import com.talsabex.ui.main.order.OrderTypeFragmentArgs
import theme.ColorAdapter

class DeliveryInfoFragment : LocationRequestFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getCurrentLocation(
            dialogStyle = if (FeatureFlags.isAllowNameStoreQueryEnabled) {
                AlertStyle.LENIENT
            } else {
                AlertStyle.STRICT
            },
            onDismiss = {
                findNavController().navigateUp()
            }) { location ->
            if (location == null && !FeatureFlags.isAllowNameStoreQueryEnabled) {
                findNavController().navigateUp()
                return@getCurrentLocation
            }

            getBinding.composeView.setContent {
                val navController = rememberTalsabexAnimatedNavController()
                ColorAdapter {
                    DeliveryInfoRootScreen(
                        onBack = { findNavController().navigateUp() },
                        source = arguments?.let { OrderTypeFragmentArgs.fromBundle(it).orderDate },
                        isDefault = arguments?.let {
                            // isDefault is taken from isCateringOrder and falls back to false when
                            // there are no arguments.
                            OrderTypeFragmentArgs.fromBundle(it).isCateringOrder
                        } ?: false,
                        navController = navController,
                    )
                }
            }
        }
    }
}
