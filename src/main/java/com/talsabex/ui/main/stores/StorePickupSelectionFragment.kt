package com.talsabex.ui.main.stores

import android.os.Bundle
import android.view.View
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.location.BaseBindingFragment
import app.location.LoadingIndicator
import com.talsabex.databinding.ComposeContainerBinding
import com.talsabex.ui.main.order.OrderTypeFragmentArgs
import com.talsabex.util.extensions.isCarryOutAvailable
import com.talsabex.util.extensions.isCurbsideAvailable
import com.talsabex.util.extensions.supportsCarryOutAndCurbside
import com.pos.type.SourceType
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.utils.startDestination
import app.destinations.NewOrderCarryoutDestination
import app.destinations.NewOrderPickupScreenDestination
import app.destinations.OrderTypeSelectorScreen
import app.destinations.StoreLocationFromPickupScreenDestination
import app.fixtures.ScreenTree
import kotlinx.coroutines.delay
import app.navigation3.TalsabexNavHost
import app.navigation3.rememberTalsabexAnimatedNavController
import app.pickup.PickupLocationViewModel
import app.pickup.StoreSearchViewModel
import app.pickup.PropertyStore
import com.talsabex.compose.theme.TalsabexTheme
import transitions.NeverEnterTransition
import androidx.activity.compose.BackHandler
import com.backend.fragment.PublicStore
import com.talsabex.managers.StoresManager
import com.talsabex.managers.UserManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.setValue
import app.stores.locations.StoreLocationsView
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook

class StorePickupSelectionFragment :
    BaseBindingFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate), ChildNavFragment {

    override val fragment: Fragment get() = this
    override lateinit var navigationHook: NavigationHook

    private var queriedStoreId: String? = null

    private var onStoreSelected: ((PublicStore) -> Unit)? by mutableStateOf(null)
    private var onDismiss: (() -> Unit)? = null

    /** Hands each picked store to [action] (used where another screen hosts this picker). */
    fun setSelected(action: (PublicStore) -> Unit) {
        onStoreSelected = action
    }

    /** Closing the picker with back calls [action]. */
    fun setDismiss(action: () -> Unit) {
        onDismiss = action
    }

    /**
     * Parsed from the arguments on every access. It is null when the fragment has no arguments.
     */
    private val orderDate: String?
        get() = arguments?.let { OrderTypeFragmentArgs.fromBundle(it) }?.orderDate

    /**
     * Falls back to false when the fragment has no arguments.
     */
    private val isCateringOrder: Boolean
        get() = arguments?.let { OrderTypeFragmentArgs.fromBundle(it) }?.isCateringOrder ?: false

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so that a recreated fragment does not navigate again for a store it already
        // handled.
        outState.putString("queriedStoreId", queriedStoreId)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.composeView.setContent {
            TalsabexTheme {

                // Create a controller
                val navController = rememberTalsabexAnimatedNavController()

                val pickupLocationViewModel: PickupLocationViewModel = hiltViewModel()
                // Starts as true, so the loading indicator shows until the view model emits a
                // value.
                val loading by pickupLocationViewModel.loading.observeAsState(true)
                val selectedStore by pickupLocationViewModel.selectedStore.observeAsState()
                // A caller that hosts this picker for itself (setSelected: the subscription sign-up
                // and edit) is handed the picked store instead of an order being started.
                LaunchedEffect(selectedStore) {
                    val picked = onStoreSelected ?: return@LaunchedEffect
                    selectedStore?.storeId?.let { StoresManager.store(it) }?.let(picked)
                }
                BackHandler(enabled = onDismiss != null) { onDismiss?.invoke() }

                // Runs again whenever the selected store changes. It routes only while the order
                // graph is still on its start destination, so a store change seen from a later
                // screen never pushes another route.
                LaunchedEffect(selectedStore) {
                    val currentRoute = navController.currentDestination?.route
                    if (currentRoute != ScreenTree.orderNode.startDestination.route) {
                        return@LaunchedEffect
                    }
                    // queriedStoreId holds the store already routed on, so recomposing or
                    // restoring with the same store does not navigate twice. Catering orders skip
                    // this block.
                    if (selectedStore?.storeId != queriedStoreId && !isCateringOrder && onStoreSelected == null) {
                        queriedStoreId = selectedStore?.storeId

                        if (isCateringOrder && selectedStore.isCarryOutAvailable()) {
                            delay(DELAY_MILLIS)
                            navController.navigate(
                                NewOrderCarryoutDestination.buildRoute(
                                    orderDate,
                                    isCateringOrder
                                ).route
                            )
                        } else if (selectedStore.supportsCarryOutAndCurbside()) {
                            // A store offering both carry-out and curbside opens the selector at
                            // once. A store with only one option skips the selector and goes
                            // straight to that flow after DELAY_MILLIS.
                            navController.navigate(
                                OrderTypeSelectorScreen.buildRoute(
                                    null,
                                    selectedStore,
                                    orderDate,
                                    isCateringOrder
                                ).route
                            )
                        } else if (selectedStore.isCurbsideAvailable()) {
                            delay(DELAY_MILLIS)
                            navController.navigate(
                                NewOrderPickupScreenDestination.toRoute(
                                    orderDate,
                                    isCateringOrder
                                ).route
                            )
                        } else if (selectedStore.isCarryOutAvailable()) {
                            delay(DELAY_MILLIS)
                            navController.navigate(
                                NewOrderCarryoutDestination.buildRoute(
                                    orderDate,
                                    isCateringOrder
                                ).route
                            )
                        }
                    }
                }

                Crossfade(
                    targetState = loading,
                    modifier = Modifier.fillMaxSize(),
                    label = ""
                ) { isLoading ->

                    if (isLoading) {
                        LoadingIndicator()
                    } else if (onStoreSelected != null) {
                        HostedStoreList()
                    } else {
                        // This style is a static on the destination, not part of the composition.
                        // It is set before TalsabexNavHost composes and is reassigned on each
                        // recomposition from the current store and catering flag.
                        StoreLocationFromPickupScreenDestination.style =
                            if (selectedStore.supportsCarryOutAndCurbside() || isCateringOrder) {
                                NeverEnterTransition
                            } else {
                                DestinationStyle.Default
                            }
                        TalsabexNavHost(
                            navGraph = ScreenTree.orderNode,
                            modifier = Modifier.fillMaxSize(),
                            navController = navController,
                            dependencies = {

                                // View models are scoped to the order graph's back stack entry
                                dependency(ScreenTree.orderNode) {
                                    // Keyed on navBackStackEntry, so the order graph entry is
                                    // looked up once per destination entry. getBackStackEntry
                                    // throws if that route is not on the back stack.
                                    val parentEntry = remember(navBackStackEntry) {
                                        navController.getBackStackEntry(ScreenTree.orderNode.route)
                                    }
                                    // A custom factory is needed because StoreSearchViewModel
                                    // takes constructor arguments. Scoping it to parentEntry gives
                                    // every screen in the order graph one shared instance. That
                                    // instance keeps the sources from its first creation.
                                    viewModel<StoreSearchViewModel>(parentEntry, factory = storeSearchFactory)
                                }

                                dependency(ScreenTree.orderNode) {
                                    val parentEntry = remember(navBackStackEntry) {
                                        navController.getBackStackEntry(ScreenTree.orderNode.route)
                                    }
                                    // Scoped to the order graph entry, so the screens in the graph
                                    // share this instance.
                                    hiltViewModel<PickupLocationViewModel>(parentEntry)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    private val storeSearchFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            StoreSearchViewModel(
                sources = if (isCateringOrder) {
                    // Catering searches only carry-out stores, while
                    // other orders search both pickup and carry-out.
                    listOf(SourceType.CARRY_OUT)
                } else {
                    listOf(SourceType.PICKUP, SourceType.CARRY_OUT)
                },
                // The store list hands the catering flag on to the order it starts.
                filter = PropertyStore(allSourcesOnly = isCateringOrder)
            ) as T
    }

    /**
     * The store list for a caller that hosts this picker (setSelected: the subscription sign-up and edit, the earn
     * action): the store tapped goes on with that caller's flow. The order graph's list would start an order on the
     * activity's order screens, which the caller's screen has no route to.
     */
    @Composable
    private fun HostedStoreList() {
        val search: StoreSearchViewModel = viewModel(factory = storeSearchFactory)
        StoreLocationsView(viewModel = search, onStoreSelected = { store ->
            UserManager.selectedStoreId = store.storeId  // as the order graph's list does: the schedule reads it
            viewLifecycleOwner.lifecycleScope.launch { StoresManager.store(store.storeId)?.let { picked -> onStoreSelected?.invoke(picked) } }
        })
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restored only when there is saved state. Otherwise it stays null, so the first non-null
        // store triggers navigation.
        if (savedInstanceState != null) {
            queriedStoreId = savedInstanceState.getString("queriedStoreId")
        }
    }

    companion object {
        /**
         * Pause applied before navigating straight to a single-option flow.
         */
        private const val DELAY_MILLIS = 100L

        /** The picker in a bottom sheet: the picked store closes it and goes to [selected] (the earn action's review step). */
        fun asBottomSheet(isCateringOrder: Boolean, selected: (PublicStore) -> Unit) = BottomSheetFragmentNavigation.newInstance(
            StorePickupSelectionFragment().apply {
                arguments = bundleOf("isCateringOrder" to isCateringOrder)
                setSelected { store -> navigationHook.dismiss(); selected(store) }
            })
    }
}
