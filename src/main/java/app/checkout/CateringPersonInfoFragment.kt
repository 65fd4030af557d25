/*
 * Shows the catering pickup details screen and logs both the add-note and pickup-options view
 * events when its view is created. Back returns through navigationHook. Next adds a
 * PaymentFragment child and then logs the pickup-continue event. That payment fragment's
 * completion callback asks sheet to pop back to the checkout destination.
 */
package app.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.location.LoadingDialogFragment
import com.talsabex.ui.components.ChildNavFragment as NavigationHolder
import com.talsabex.ui.components.NavigationHook
import com.talsabex.compose.catering.checkout.pickup_details.CateringPickupDetailsScreen
import com.talsabex.CoreApplication
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.main.order.PaymentFragment
import androidx.navigation.NavController
import com.talsabex.databinding.ComposeContainerBinding
import theme.ColorAdapter

class CateringPersonInfoFragment :
    LoadingDialogFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate),
    NavigationHolder {

    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment get() = this
    val sheet: NavController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val analytics = CoreApplication.analytics
        analytics.logEvent(CheckoutEvent.AddNoteViewed)
        analytics.logEvent(CheckoutEvent.PickupOptionsViewed)
        getBinding.composeView.setContent {
            ColorAdapter.Theme {
                CateringPickupDetailsScreen(
                    onBack = { navigationHook.goBack() },
                    onNext = {
                        navigationHook.addChild(PaymentFragment(onComplete = {
                            sheet?.popBackStack(com.talsabex.R.id.checkout, false)
                        }))
                        CoreApplication.analytics.logEvent(CheckoutEvent.PickupContinue)
                    },
                )
            }
        }
    }
}
