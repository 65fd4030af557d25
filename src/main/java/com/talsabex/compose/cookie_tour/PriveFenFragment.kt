/*
 * Shows the cookie tour in a full-sheet Compose screen on MainActivity. onCreate decodes the tour
 * from a JSON argument and reads the tour id from the navigation args. It then clears the
 * arguments and builds a PriveFenViewModel from both values through an inline factory. Closing
 * pops this fragment and then dismisses the sheet. Choosing a store also logs an analytics event
 * and opens the order deep link.
 */
package com.talsabex.compose.cookie_tour

import android.app.Application
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.TalsabexApp
import com.talsabex.compose.components.full_sheet_screen.displayWeltaLorScreen
import com.talsabex.databinding.ComposeContainerBinding
import com.talsabex.managers.DeepLink
import com.talsabex.managers.GsonManager
import com.talsabex.models.events.analytics.TourEvent
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.main.MainActivity
import com.talsabex.util.extensions.navigateBack
import com.customer.ActiveTourMarketingBanner

class PriveFenFragment: BaseFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = this.requireActivity() as MainActivity

        // Gson decodes the JSON string stored under this key into an ActiveTour, so the caller
        // navigating here must put it in the bundle.
        val tour = GsonManager.gson.fromJson(
            requireArguments().getString(
                "activeTourMarketingBanner"
            ),
            ActiveTourMarketingBanner.ActiveTour::class.java
        )

        // Null when the fragment has no arguments; otherwise taken from the generated navigation
        // args class.
        val tourId = arguments?.let {
            PriveFenFragmentArgs.fromBundle(it).tourId
        }
        // Both values above are read first, since after this the bundle holds neither key.
        arguments?.clear()

        activity.displayWeltaLorScreen { close ->
            val application = LocalContext.current.applicationContext as Application
            // The factory hands the application and the values captured above to the view model's
            // constructor.
            val model = viewModel<PriveFenViewModel>(
                factory = object : ViewModelProvider.Factory {
                    // The factory only ever builds PriveFenViewModel, so the generic cast is
                    // unchecked.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(aClass: Class<T>): T =
                        PriveFenViewModel(
                            application,
                            tourId,
                            tour
                        ) as T
                })

            BackHandler(false, remember(this, close) {{
                this.navigateBack()
                close()
            }})

            // The screen gets the model, a close action that pops this fragment before dismissing
            // the sheet, and a store-selection action.
            PriveFenRootScreen(
                model,
                remember(this, close) {{
                    this.navigateBack()
                    close()
                }},
                { store ->
                    val tourOrder = Bundle()
                    // The event carries the view model's tour id and the chosen store's id.
                    tourOrder.putString("tourId", model.tourId)
                    tourOrder.putString("storeId", store.storeId)
                    TalsabexApp.analytics.logEvent(
                        TourEvent.TourStoreOrderSelected,
                        tourOrder
                    )

                    this.navigateBack() // go back to the previous sheet, then dismiss
                    close()
                    // Runs after the pop and dismissal, so the order deep link opens with the tour
                    // sheet already gone.
                    activity.executeDeeplink(DeepLink.TourOrder(store))
                }
            )
        }
    }
}
