/*
 * Shows a store picker in a bottom sheet that cannot be cancelled, then a Compose screen for
 * choosing the order's source type. asBottom makes StorePickupSelectionFragment the sheet's root.
 * When a store is picked, it builds an OrderTypeSelectorFragment through instance and pushes it
 * through the picker's navigationHook. The chosen store and SourceType go to the caller's select,
 * and then the sheet closes. store must be set before the view is created, which instance
 * guarantees.
 */
package com.talsabex.compose.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.backend.fragment.PublicStore
import com.talsabex.TalsabexApp
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.compose.theme.andrewLightGray
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.ui.components.BottomSheetConfig
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.stores.StorePickupSelectionFragment
import com.pos.type.SourceType

class OrderTypeSelectorFragment : Fragment(), ChildNavFragment {

    override val fragment: Fragment = this
    override lateinit var navigationHook: NavigationHook
    lateinit var store: PublicStore
    /**
     * asBottom sets this to notify the caller and close the whole sheet; by default it does
     * nothing.
     */
    var dismiss: () -> Unit = {}
    var select: (store: PublicStore, sourceType: SourceType) -> Unit = { _, _ -> }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This runs on every view creation, so a recreated view logs the event again.
        TalsabexApp.analytics.logEvent(OrderEvent.PickupMethodViewed)
        return ComposeView(requireContext()).apply {
            setContent {
                // Composables reach navigationHandler through LocalAndroidNavigation, so a dismiss
                // inside the flow pops only this child via goBack instead of closing the sheet.
                CompositionLocalProvider(LocalAndroidNavigation provides navigationHandler) {
                    TalsabexTheme() {
                        OrderTypeSelectorViewFlow(store = store, select = select)
                    }
                }
            }
        }
    }

    /**
     * Built at construction, but navigationHook is read only when the callback fires, so the
     * lateinit just has to be assigned before any dismiss.
     */
    private val navigationHandler = LocalAndroidNavigationHandler(dismissCallback = {
        navigationHook.goBack()
    })

    companion object {
        fun instance(
            store: PublicStore,
            select: (store: PublicStore, sourceType: SourceType) -> Unit
        ): OrderTypeSelectorFragment {
            val fragment = OrderTypeSelectorFragment()
            fragment.store = store
            fragment.select = select
            return fragment
        }

        fun asBottom(
            parent: FragmentManager,
            defaultStore: PublicStore? = null,
            select: (store: PublicStore, sourceType: SourceType) -> Unit,
            dismissed: () -> Unit = {}
        ) {
            val storeSelector = StorePickupSelectionFragment()
            val fragment = BottomSheetFragmentNavigation.newInstance(
                fragment = storeSelector,
                config = BottomSheetConfig(
                    bgColor = Color.andrewLightGray.toArgb(),
                    isSheetCancelable = false,
                    isAlwaysExpanded = true,
                    autoExpand = true,
                    expandedOffset = 64
                )
            ) {

            }
            // Both the picker's and the child's dismiss route through here, so dismissed always
            // runs before the sheet closes on those paths.
            fun dismiss(){
                dismissed()
                fragment.dismiss()
            }
            storeSelector.setDismiss { dismiss() }
            storeSelector.setSelected { store ->
                // Build deciding fragment
                val pickupFragment =
                    instance(store) { store, sourceType ->
                        select(store, sourceType)
                        // A completed selection closes the sheet directly and does not call
                        // dismissed, so dismissed marks only the abandon paths.
                        fragment.dismiss()
                    }
                pickupFragment.dismiss = { dismiss() }
                // The child goes onto the picker's navigation stack, so going back returns to
                // store selection.
                storeSelector.navigationHook.addChild(pickupFragment)
            }
            fragment.show(parent, "FeedbackFragment")
        }
    }
}
