/*
 * Shows a Compose screen for picking how an order is fulfilled and sends each choice to its next
 * navigation destination. The selection callback first sets the catering flag, which later
 * navigation reads together with the orderDate argument. Delivery and pickup run at once through
 * runContinueAction, while catering and gift cards go through checkAuthentication. An action
 * handed to storeContinueAction is replayed only when an activity started through activityLauncher
 * returns RESULT_OK. Pickup asks for location access when it is missing, but reaches store pickup
 * whether that request completes or is dismissed.
 */
package com.talsabex.ui.main.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.auth.AuthGate
import app.cart.OrderManager
import app.checkout.FulfillmentType
import com.talsabex.CoreApplication
import com.talsabex.compose.orders.alerts.AlertStyle
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.UserManager
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.util.extensions.hasLocationPermission
import com.talsabex.util.extensions.isLocationEnabled
import com.pos.type.SourceType
import com.talsabex.databinding.ComposeContainerBinding
import app.location.LocationRequestFragment
import app.cart2.SelectOrderTypeScreenRoot
import theme.ColorAdapter

class SelectOrderTypeFragment : LocationRequestFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate), AuthGate {

    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts, which the result API requires; every result is passed to handleActivityResult.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleActivityResult)
    /**
     * Set on every selection before any navigation, then read by onDeliverySelected and
     * navigateToStorePickup to choose the route and fill isCateringOrder.
     */
    var catering: Boolean = false

    var cateringEnabled = false
        private set

    /**
     * Null until storeContinueAction is called; it is not cleared after handleActivityResult runs
     * it.
     */
    private var pendingAction: (() -> Unit)? = null

    private fun onDeliverySelected() {
        CoreApplication.analytics.logEvent2(OrderEvent.SelectedDelivery)
        // Resets the chosen address to the default on each delivery pick, replacing any earlier
        // selection.
        UserManager.selectedAddressId = UserManager.defaultAddressId

        // Catering deliveries go to the delivery info screen, while regular ones go straight to a
        // new order with the DELIVERY source and no extra arguments.
        if (catering) {
            findNavController().navigate(
                OrderFragmentDirections.actionToDeliveryInfo(
                    orderDate = orderDate, isCateringOrder = catering
                )
            )
        } else {
            findNavController().navigate(
                OrderFragmentDirections.actionToNewOrder(
                    SourceType.DELIVERY, null, null, orderDate, false
                )
            )
        }
    }

    /**
     * Read again from the arguments on each access; it is null when the fragment has no arguments
     * or the key is absent.
     */
    private val orderDate: String? get() = arguments?.let { SelectOrderTypeFragmentArgs.fromBundle(it).orderDate }

    private fun onCateringSelected() {
    }

    private var defaultAction: () -> Unit = {}

    /**
     * Hands the registered launcher to supertype code, so any activity it starts reports back
     * through handleActivityResult.
     */
    override val launcher: ActivityResultLauncher<Intent>
        get() = activityLauncher

    override val coroutineScope: LifecycleCoroutineScope
        get() = lifecycleScope

    fun runContinueAction(context: Context, continueAction: () -> Unit) {
        continueAction.invoke()
    }

    fun getPendingAction(): (() -> Unit)? = pendingAction

    override fun storeContinueAction(action: () -> Unit) {
        pendingAction = action
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from an activity started through the launcher.
        CustomerDataManager.refreshIfOrderPending()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        getBinding.composeView.setContent {
            ColorAdapter() {

                SelectOrderTypeScreenRoot(cateringEnabled,
                    selected = { selection, isCatering ->
                        if (isCatering) {
                            // Clears the current order before a catering flow starts, so items
                            // from a regular order are not carried over.
                            OrderManager.reset()
                            CoreApplication.analytics
                                .logEvent2(OrderEvent.SelectedCatering)

                            this@SelectOrderTypeFragment.catering = true
                        } else {
                            this@SelectOrderTypeFragment.catering = false
                        }
                        when (selection) {
                            FulfillmentType.DELIVERY -> {
                                runContinueAction(
                                    requireContext()
                                ) { onDeliverySelected() }
                            }

                            FulfillmentType.PICKUP -> {
                                runContinueAction(
                                    requireContext()
                                ) { checkLocationPermissions() }
                            }

                            FulfillmentType.CATERING -> {
                                checkAuthentication(
                                    requireContext()
                                ) { onCateringSelected() }
                            }

                            FulfillmentType.GIFT_CARDS -> {
                                checkAuthentication(
                                    requireContext()
                                ) { navigateToGiftCards() }
                            }
                        }
                    })
            }
        }
    }

    private fun navigateToGiftCards() {
        // Clears the order before opening gift cards, matching the catering reset.
        OrderManager.reset()
        findNavController().navigate(OrderFragmentDirections.actionWithoutArguments())
    }

    private fun handleActivityResult(result: ActivityResult) {
        // Any other result code does nothing, and pendingAction keeps its earlier value.
        if (result.resultCode == Activity.RESULT_OK) {
            getPendingAction()?.invoke()
        }
    }

    /**
     * Goes to store pickup right away when location access is granted and enabled, otherwise asks for it first.
     */
    private fun checkLocationPermissions() {
        // Failing either check, whether permission is missing or location services are off, opens
        // the request.
        if (!requireContext().hasLocationPermission() || !requireContext().isLocationEnabled()) {
            // Both onDismiss and onComplete navigate to store pickup, so declining location access
            // never blocks pickup.
            openLocationUserRequest(AlertStyle.LENIENT,
                onDismiss = { navigateToStorePickup() },
                closeOnChosen = false,
                onComplete = {
                    navigateToStorePickup()
                }
            )
        } else {
            navigateToStorePickup()
        }
    }

    private fun navigateToStorePickup() {
        CoreApplication.analytics.logEvent2(OrderEvent.SelectedStorePickup)
        findNavController().navigate(
            OrderFragmentDirections.actionToStorePickup(
                orderDate = orderDate, isCateringOrder = catering
            )
        )
    }
}
