package app.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.location.LoadingDialogFragment
import app.location.NavigationHolder
import app.location.NavigationHook
import app.signup.CateringPickupDetailsScreen
import com.talsabex.TalsabexBaseApplication
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.main.order.PaymentFragment
import J2.s_2
import databinding.ComposeContainerBinding
import theme.ColorAdapter

/**
 * Collects catering pickup details after the cart when the cart has a special product type, then
 * moves on to payment.
 */
class CateringPersonInfoFragment :
    LoadingDialogFragment(ComposeContainerBinding::inflate),
    NavigationHolder {

    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment get() = this
    val sheet: s_2? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val analytics = TalsabexBaseApplication.locator.analytics
        // Both events are logged each time the view is created, so a recreated view logs them
        // again.
        analytics.logEvent(CheckoutEvent.AddNoteViewed)
        analytics.logEvent(CheckoutEvent.PickupOptionsViewed)
        binding.composeView.setContent {
            ColorAdapter.Theme {
                // Continue navigates to payment first, then logs PickupContinue.
                CateringPickupDetailsScreen(
                    onBack = { navigationHook.goBack() },
                    onContinue = {
                        navigationHook.navigate(PaymentFragment(onClose = {
                            sheet?.h0(com.talsabex.R.id.checkout, false)
                        }))
                        TalsabexBaseApplication.locator.analytics.logEvent(CheckoutEvent.PickupContinue)
                    },
                )
            }
        }
    }
}
