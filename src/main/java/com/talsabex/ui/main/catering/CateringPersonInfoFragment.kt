/*
 * Shows the catering pickup-details Compose screen inside this fragment's compose container and
 * logs checkout analytics for it. When the view is created, it logs two view events. Back goes
 * through navigationHook. Continue pushes a PaymentFragment as a child through navigationHook and
 * then logs the continue event. navigationHook must be set before the view is created, because the
 * callbacks read it.
 */
package com.talsabex.ui.main.catering

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.talsabex.App
import com.talsabex.R
import com.talsabex.compose.catering.checkout.pickup_details.CateringPickupDetailsScreen
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.databinding.ComposeContainerBinding
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.order.PaymentFragment

class CateringPersonInfoFragment : LoadingFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate), ChildNavFragment {
    /**
     * Used only by the payment screen's back action. It pops back to R.id.order_item and keeps
     * that destination. While this is null, that back action does nothing.
     */
    var navController: NavController? = null

    override lateinit var navigationHook: NavigationHook

    override val fragment: Fragment get() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These two events are logged every time the view is created, so recreating the view logs
        // them again.
        App.analytics.logEvent(CheckoutEvent.AddNoteViewed)
        App.analytics.logEvent(CheckoutEvent.PickupOptionsViewed)

        ui.composeView.setContent {
            TalsabexTheme {
                // On continue, the payment screen is added first and the continue event is logged
                // after that.
                CateringPickupDetailsScreen(
                    onBack = {
                        navigationHook.goBack()
                    },
                    onContinue = {
                        navigationHook.addChild(
                            PaymentFragment(
                                onBack = {
                                    navController?.popBackStack(R.id.order_item, false)
                                }
                            )
                        )

                        App.analytics.logEvent(CheckoutEvent.PickupContinue)
                    }
                )
            }
        }
    }
}
