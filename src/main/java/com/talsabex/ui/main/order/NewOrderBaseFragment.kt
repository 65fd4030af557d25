/*
 * Runs the new-order screen: the user picks where (an address or a store) and when (a time
 * window), and the order is checked before the cart or payment sheet opens. Choices go into
 * NewOrderViewModel and the shared Cart. Error dialogs send the user back to whereSelection or
 * whenSelection to fill in what is missing. EventBus delivery is live only between onStart and
 * onStop, so attemptToAddVoucher receives events only while the fragment is started. Subclasses
 * override setupHeader and attemptToAddVoucher, and auth-gated actions rerun through
 * pendingAuthFunction once sign-in returns successfully.
 */
package com.talsabex.ui.main.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.talsabex.App
import com.talsabex.R
import com.talsabex.compose.address.address_list.AddressListPickerRootScreen
import com.talsabex.compose.components.ClassicAlertContainer
import com.talsabex.compose.components.ComposableAlert
import com.talsabex.compose.components.MysteryCookieNotAvailableDialog
import com.talsabex.compose.components.bottom_sheet.displayBottomSheet
import com.talsabex.compose.components.userAddressInput
import com.talsabex.compose.main.LocalModalProvider
import com.talsabex.compose.orders.NewOrderViewModel
import com.talsabex.compose.orders.OrderTypeSelectorFragment
import com.talsabex.compose.orders.TimeWindowPickerView
import com.talsabex.compose.orders.alerts.CurbsideFullyBookedView
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.databinding.NewOrderFragmentBinding
import com.talsabex.managers.UserManager
import com.talsabex.models.data.OrderInProgress
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.authentication.AuthRequiredViewContract
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.DeliveryOrderType
import com.talsabex.ui.main.order.cart.PickupOrderType
import com.talsabex.ui.main.order.cart.ShippingOrderType
import com.talsabex.ui.main.order.components.NextWeekFragment
import com.talsabex.util.extensions.talsabexProduct
import com.talsabex.util.extensions.delay
import com.talsabex.util.extensions.hasMysteryCookieOutsideOfTimeWindow
import com.talsabex.util.extensions.isSunday
import com.talsabex.util.locale.LocaleUtil
import com.pos.fragment.TalsabexVoucher
import com.pos.type.SourceType
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

open class NewOrderBaseFragment :
    LoadingFragment<NewOrderFragmentBinding>(NewOrderFragmentBinding::inflate), AuthRequiredViewContract {
    /**
     * Posted on the default EventBus and received by attemptToAddVoucher while this fragment is
     * registered.
     */
    data class AddVoucherEvent(val voucher: TalsabexVoucher)
    /**
     * Holds the action deferred until authentication succeeds; the accessors only read and write
     * the backing field.
     */
    override var pendingAuthFunction: (() -> Unit)? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Lazy, so the provider is not touched before first use. The factory ignores aClass and always
     * builds a NewOrderViewModel, so the unchecked cast only holds because that is the class
     * requested below. The instance is scoped to this fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory{
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return NewOrderViewModel() as T
                }
            }
        )[NewOrderViewModel::class.java]
    }

    /**
     * Registered as a property initializer so registration happens during construction, which the
     * activity result API needs. pendingAuthFunction runs only on RESULT_OK; a cancelled result
     * leaves it set and unrun.
     */
    override val startAuthenticationForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            pendingAuthFunction?.invoke()
        }
    }

    override fun getLifecycleScopeForAuth(): LifecycleCoroutineScope {
        return lifecycleScope
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        App.analytics.logEvent(OrderEvent.ViewedProductSelection)
    }

    override fun onStart() {
        super.onStart()

        // Must stay paired with the unregister in onStop; registering twice without unregistering
        // makes EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()

        // A stale earlier window forces a reload so the screen does not offer times that have
        // already passed.
        if (viewModel.previousTimeWindowIsExpired) {
            viewModel.forcedRefresh(requireContext())
        }
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    open fun attemptToAddVoucher(event: AddVoucherEvent) {
    }

    open fun setupHeader() {
    }

    open fun whereSelection() {
        App.analytics.logEvent(OrderEvent.ChangeWhere)

        // Delivery and shipping open the address picker, pickup and carry-out open the store
        // selector, and any other source type does nothing.
        when (viewModel.sourceType) {
            SourceType.DELIVERY,
            SourceType.SHIPPING -> {
                // Choosing an address empties the cart before saving the new address id, even when
                // the same address is picked again.
                requireActivity().displayBottomSheet { close ->
                    AddressListPickerRootScreen(
                        didCloseTapped = {
                            close()

                            if (UserManager.selectedAddressId == null) {
                                // Closing the picker with no saved address leaves the screen with
                                // no destination, so it navigates up. Posting defers this until
                                // the sheet has closed, and nothing happens if the view is already
                                // gone.
                                view?.post {
                                    findNavController().navigateUp()
                                }
                            }
                        },
                        didSelectAddress = { addr ->
                            Cart.clearCart()
                            close()

                            UserManager.selectedAddressId = addr.addressId
                            viewModel.updateAddress(requireContext(), addr)
                        }
                    )
                }
            }
            SourceType.PICKUP,
            SourceType.CARRY_OUT -> {

                // Starts from the current order type's store. On a pick, the cart is cleared, then
                // the store and then the source type are updated, and the header is rebuilt last
                // so it reflects both.
                OrderTypeSelectorFragment.asBottom(
                    parentFragmentManager,
                    viewModel.orderType?.storeForType(),
                    { store, source ->
                        Cart.clearCart()
                        viewModel.updateStore(requireContext(), store)
                        viewModel.updateSourceType(requireContext(), source)

                        setupHeader()
                    }
                )
            }
            else -> {}
        }
    }

    open fun whenSelection() {
        App.analytics.logEvent(OrderEvent.ChangeWhen)

        // Returns silently when the fragment is not hosted in MainActivity or no order type exists
        // yet.
        val mainActivity = activity as? MainActivity ?: return
        val orderType = viewModel.orderType ?: return

        // Business hours must be set first, because the next steps read businessHourInfo.
        viewModel.setBusinessHours(orderType.getBusinessHours())

        // False when the hour info is null or the filtered days are empty.
        val hasAvailableDays =
            viewModel.businessHourInfo.value?.let { filteredDayWindows(it) }
                ?.isNotEmpty() ?: false

        // only pickup shows the curbside fully booked error here
        if (!hasAvailableDays && orderType is PickupOrderType) {
            showNoCurbsidePickupTimesError()

            return
        }
        // Preselects the first available window; this is null when none is available.
        viewModel.pickerChosenTimeWindow.value =
            viewModel.businessHourInfo.value?.let { filteredDayWindows(it) }
                ?.firstOrNull { it.isAvailable }

        // Clears any earlier ASAP choice so the picker opens from the preselected window.
        viewModel.pickerAsapTime.value = null

        val allowedDays = viewModel.orderType?.source?.allowedDaysToOrder

        // No allowed days means nothing can be picked. It logs the store, the type and the days as
        // diagnostics and shows the generic error instead of the picker.
        if (allowedDays.isNullOrEmpty()) {
            val storeId: String = viewModel.orderType?.source?.storeId ?: "No store available"
            Timber.d("storeId: %s", storeId)

            val sourceType: String =
                viewModel.orderType?.source?.type?.rawValue ?: "No type available"
            Timber.d("sourceType: %s", sourceType)

            val availableDays: String =
                viewModel.orderType?.source?.allowedDaysToOrder?.joinToString(", ")
                    ?: "No days available"
            Timber.d("availableDays %s", availableDays)

            Timber.e(Throwable("Has no available days to order"))

            showGeneralError()

            return
        }

        // Only pickup and delivery open the picker; other types return after the picker state
        // above has been reset.
        if (orderType is PickupOrderType || orderType is DeliveryOrderType) {
            (mainActivity.viewModel as LocalModalProvider).showModal {
                TimeWindowPickerView(
                    viewModel = viewModel,
                    pickerCompleted = { timeWindow ->
                        updateTimeWindow(timeWindow)
                        it(ModalBottomSheetValue.Hidden)
                    },
                    isShown = it
                )
            }
        }
    }

    /**
     * Has three outcomes. First, a window today in the same week is applied directly. Second, the
     * same window is applied only after a confirm dialog if the cart holds a mystery cookie
     * outside it. Third, any other window empties the cart first.
     */
    fun updateTimeWindow(timeWindow: TimeWindow) {
        if (timeWindow.isInSameTalsabexWeek(viewModel.timeWindow()) && timeWindow.isWithinToday) {
            if (viewModel.cartDataLiveData.value?.hasMysteryCookieOutsideOfTimeWindow(timeWindow)
                    ?: false
            ) {
                // The dialog is drawn into the fragment's composeView, and setting empty content
                // removes it. Confirming clears the cart before the window is applied.
                ui.composeView.setContent {
                    TalsabexTheme {
                        MysteryCookieNotAvailableDialog(
                            timeWindow = timeWindow,
                            didTapSameDay = {
                                viewModel.clearCart()
                                viewModel.updateWindow(requireContext(), timeWindow)

                                ui.composeView.setContent { }
                            },
                            didTapCancel = {
                                ui.composeView.setContent { }
                            }
                        )
                    }
                }
            } else {
                viewModel.updateWindow(requireContext(), timeWindow)
            }
        } else {
            viewModel.clearCart()

            // The next-week notice shows after a 500 ms delay and not on Sundays. updateWindow
            // below runs right away, before the notice appears.
            if (timeWindow.isNextWeek && !Date().isSunday()) {
                delay(500) {
                    NextWeekFragment.show(childFragmentManager)
                }
            }

            viewModel.updateWindow(requireContext(), timeWindow)
        }
    }

    /**
     * Touching outside does not dismiss this dialog, so the user must choose a button. The
     * negative button reopens where-selection.
     */
    fun showDeliveryError() {
        MaterialDialog(requireContext()).title(
            text = getString(R.string.sorry_exclaim)
        ).message(
            text = getString(R.string.order_new_order_delivery_error_message)
        ).cancelOnTouchOutside(
            false
        ).negativeButton(
            text = getString(R.string.order_new_order_delivery_error_negative)
        ) {
            whereSelection()
        }.also {
            // The switch-to-shipping button is added only when the default locale equals
            // Locale.US; otherwise the dialog has just the one way out.
            if (LocaleUtil.getTalsabexDefaultLocale() == Locale.US) {
                it.positiveButton(
                    text = getString(R.string.order_new_order_delivery_error_positive)
                ) {
                    viewModel.updateSourceType(requireContext(), SourceType.SHIPPING)

                    setupHeader()
                }
            }
        }.show()
    }

    /**
     * Creates the record with the current source type only if none exists, so later calls keep the
     * first source type. It then replaces the store id and the product snapshot from Cart. For
     * example, one cart line of quantity 2 with one modifier holding one option becomes one
     * Product with quantity 2, one Modifier and one Option. A null cart gives an empty list.
     */
    fun addToOrderInProgress() {
        if (viewModel.orderInProgress == null) {
            viewModel.orderInProgress = OrderInProgress(
                sourceType = viewModel.sourceType,
            )
        }

        viewModel.orderInProgress = viewModel.orderInProgress?.copy(
            storeId = viewModel.orderType?.source?.storeId,
            products = Cart.cartData.value?.map { data ->
                OrderInProgress.Product(
                    productId = data.product.talsabexProduct?.productId,
                    productCategoryId = data.product.talsabexProduct?.productCategoryId,
                    quantity = data.quantity,
                    modifiers = data.selectedModifiers.map { mod ->
                        OrderInProgress.Product.Modifier(
                            modifierId = mod.modifier.modifierId,
                            options = mod.selectedOptions.map { opt ->
                                OrderInProgress.Product.Modifier.Option(
                                    optionId = opt.option.optionId,
                                    quantity = opt.quantity
                                )
                            }
                        )
                    }
                )
            } ?: listOf(),
        )
    }

    fun onCheckoutClick() {
        // Everything below runs inside authenticationCheck.
        authenticationCheck(requireContext()) {
            when (val type = Cart.orderTypeData.value) {
                is DeliveryOrderType -> {
                    // If the delivery address is missing or cannot convert to user input, nothing
                    // happens and checkout is never reached.
                    val userInput = type.getAddress()?.userAddressInput()

                    userInput?.let {
                        // Checkout runs only from the callback, after the address and order
                        // upsert.
                        viewModel.upsertAddressAndOrderIfNeeded(requireContext(), it) {
                            checkout()
                        }
                    }
                }

                is PickupOrderType -> {
                    // The order is upserted first, then checkout runs straight after without
                    // waiting for a callback.
                    Cart.upsertOrder()
                    checkout()
                }

                else -> {
                    checkout()
                }
            }
        }
    }

    /**
     * The checks run in a fixed order: an empty cart first, then per-type rules, with delivery
     * checking the time window before the address. A null cartData passes the empty check. Each
     * failure returns after showing its dialog.
     */
    fun checkout(goToPaymentFragment: Boolean = false) {
        App.analytics.logEvent(OrderEvent.Checkout)

        if (Cart.cartData.value?.isEmpty() == true) {
            return showEmptyCartError()
        }

        when (val order = Cart.orderTypeData.value) {
            is DeliveryOrderType -> {
                if (order.getTimeWindow() == null) {
                    return showTimeWindowError()
                }

                if (order.getAddress() == null) {
                    return showSelectAnAddressError()
                }
            }

            is PickupOrderType -> {
                if (order.getTimeWindow() == null) {
                    return showTimeWindowError()
                }
            }

            is ShippingOrderType -> {
                if (order.getAddress() == null) {
                    return showSelectAnAddressError()
                }
            }

            else -> {}
        }

        // The tip is reset on every checkout before the sheet opens.
        Cart.updateTip(null)
        val fragment: ChildNavFragment = if (goToPaymentFragment) PaymentFragment(true) else CartFragment()
        // The sheet's close callback refreshes the cart, and it also clears payment methods when
        // the payment screen was involved.
        BottomSheetFragmentNavigation.newInstance(fragment) { fragment ->
            viewModel.refreshCart()

            if (fragment is PaymentFragment) {
                Cart.clearPaymentMethods()
            }
        }.show(parentFragmentManager, "BottomSheetFragmentNavigation")
    }

    /**
     * Not dismissible by touching outside; OK reopens the time picker.
     */
    fun showTimeWindowError() {
        MaterialDialog(requireContext()).title(
            text = getString(R.string.sorry_exclaim)
        ).message(
            text = getString(R.string.order_new_order_time_window_error_message)
        ).cancelOnTouchOutside(
            false
        ).positiveButton(
            text = getString(android.R.string.ok)
        ) {
            whenSelection()
        }.show()
    }

    /**
     * The button reopens where-selection so the user can pick an address.
     */
    fun showSelectAnAddressError() {
        MaterialDialog(requireContext()).title(
            text = getString(R.string.sorry_exclaim)
        ).message(
            text = getString(R.string.order_new_order_address_error_message)
        ).cancelOnTouchOutside(
            false
        ).positiveButton(
            text = getString(R.string.order_new_order_address_error_positive)
        ) {
            whereSelection()
        }.show()
    }

    /**
     * Reuses the address dialog's button label and also leads to where-selection.
     */
    fun showShippingUnavailableError() {
        MaterialDialog(requireContext()).title(
            text = getString(R.string.sorry_exclaim)
        ).message(
            text = getString(R.string.order_new_order_shipping_error_message)
        ).cancelOnTouchOutside(
            false
        ).positiveButton(
            text = getString(R.string.order_new_order_address_error_positive)
        ) {
            whereSelection()
        }.show()
    }

    /**
     * The title is blank, so only the message shows. The button just closes the dialog.
     */
    fun showEmptyCartError() {
        MaterialDialog(requireContext()).title(
            text = ""
        ).message(
            text = getString(R.string.order_new_order_empty_cart_error_message)
        ).positiveButton(
            text = getString(android.R.string.ok)
        ).show()
    }

    /**
     * Generic fallback, used when no days are allowed.
     */
    fun showGeneralError() {
        MaterialDialog(requireContext()).title(
            text = getString(R.string.uh_oh)
        ).message(
            text = getString(R.string.something_went_wrong)
        ).positiveButton(
            text = getString(android.R.string.ok)
        ).show()
    }

    /**
     * Any dismissal pops the navigation back stack, which leaves this screen.
     */
    fun showNoCurbsidePickupTimesError() {
        val didDismiss: () -> Unit = {
            findNavController().popBackStack()
        }

        // Any earlier alert with the same tag is removed in the same transaction, so only one is
        // shown. The transaction is added to the back stack and committed by show.
        val fragmentTransaction = parentFragmentManager.beginTransaction()
        val prev = parentFragmentManager.findFragmentByTag("ClassicAlertContainer")

        if (prev != null) {
            fragmentTransaction.remove(prev)
        }

        fragmentTransaction.addToBackStack(null)

        // Wraps the fully-booked view so the container can pass it its dismiss callback.
        val composeAlert = object : ComposableAlert {
            @Composable
            override fun content(dismiss: () -> Unit) {
                CurbsideFullyBookedView(dismiss)
            }
        }

        ClassicAlertContainer().apply {
            this.didDismiss = didDismiss
            this.content = composeAlert

        }.show(fragmentTransaction, "ClassicAlertContainer")
    }

}
