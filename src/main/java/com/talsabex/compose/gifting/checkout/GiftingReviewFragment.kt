/*
 * Shows the gift card order review screen as a Compose view hosted in a fragment, and logs an
 * analytics event every time that view is created. Both actions on the screen go through
 * navigationHook, so it must be assigned before the user taps either one. Closing dismisses
 * through the hook. Paying logs a checkout event and adds a payment fragment as a child; when that
 * payment completes, the nav controller pops back to the gifts item destination.
 */
package com.talsabex.compose.gifting.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.talsabex.App
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.models.events.analytics.GiftsEvent
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.order.PaymentFragment

class GiftingReviewFragment : Fragment(), ChildNavFragment {

    override val fragment: Fragment get() = this

    /**
     * This is set by the code that adds this fragment; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var navigationHook: NavigationHook

    var dismiss: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Log the analytics event
        App.analytics.logEvent(
            GiftsEvent.ReviewedGiftCardOrder
        )

        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider {
                    TalsabexTheme {
                        // Passing false to popBackStack keeps gifts_item on the back stack and
                        // removes only the entries above it.
                        GiftingReviewScreen(
                            closeAction = {
                                navigationHook.dismiss()
                            },
                            onClickPay = {
                                val paymentFragment = PaymentFragment {
                                    // When done, pop back to gifts item
                                    findNavController().popBackStack(
                                        R.id.gifts_item,
                                        false
                                    )
                                }

                                // Log the analytics event
                                App.analytics.logEvent(
                                    GiftsEvent.GiftCheckoutClicked
                                )

                                navigationHook.addChild(paymentFragment)
                            }
                        )
                    }
                }
            }
        }
    }
}
