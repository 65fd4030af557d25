/*
 * Runs the ordering screen, turning cart events, bag-open requests and product picks into cart
 * changes, alerts, the time or location pickers and the checkout sheet. Every alert is an
 * ErrorDialogInfo put in orderViewModel.scheduleEvents; setupErrorDialog draws whatever value is
 * there, and setting it back to null hides the dialog. Adding an item may first change the time
 * window through updateTimeWindow, which can stop at a conflict dialog, and then refreshes the
 * abandoned-cart snapshot in updateExternalOrder. Checkout reads the fulfillment from
 * OrderManager, asks for a missing time or address, and otherwise opens a bottom sheet holding the
 * cart or payment flow. The fragment is registered on EventBus only between onStart and onStop.
 */
package app.checkout

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import app.addresses.AddressesViewModel as AddressViewModel2
import app.addresses.AddressesRootScreen
import app.cart.CartItem
import app.cart.DeliveryFulfillment
import app.cart.OrderManager
import app.cart.SelectedModifier
import app.cart.StoreSourceLoader
import app.cart2.CartViewModel
import app.cart2.CurrentBagItemData
import app.cart2.TimeWindowPickerScreen
import app.checkout3.Alert
import com.talsabex.models.data.ExternalOrderType
import app.compose.dialog.BrandDialog
import app.compose.sheet.showBottomSheet
import app.compose.sheet.showStyledBottomSheet
import app.data.PerfTraces
import app.data.StoreRepository
import app.weltalor.WeltaLorNavHeader
import app.fulfillment.time.OrderScheduleViewModel
import com.talsabex.ui.components.BottomSheetConfig
import app.location.LoadingDialogFragment
import com.talsabex.ui.components.ChildNavFragment as NavigationHolder
import com.talsabex.ui.components.BottomSheetFragmentNavigation as SheetDialogFragment
import app.loyalty.components.CartEvent
import app.modal.ModalViewModel
import app.navigation3.BackHandler
import app.pickup.StoreSearchViewModel
import welveto.ModifierSelectFlowRoot as ProductCustomizationSheet
import app.stores.locations.StoreLocationsView
import theme.ColorAdapter.AppTheme
import app.ui.components.ClassicAlertContainer
import app.ui.components.show
import app.ui.components.TimeWindowConflictDialog
import app.di2.BaseApplication
import com.talsabex.R
import com.talsabex.compose.orders.alerts.CurbsideFullyBookedView
import com.talsabex.compose.orders.alerts.ErrorDialogInfo
import databinding.FragmentNewOrderBinding as NewOrderFragmentBinding
import com.talsabex.managers.UserManager
import com.talsabex.models.data.ExternalClientOrder
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.models.events.analytics.RewardEvent
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.order.PaymentFragment
import com.talsabex.util.extensions.getClosingTime
import com.talsabex.util.extensions.getTalsabexProduct as getTalsabexProduct2
import timber.log.Timber
import com.talsabex.util.extensions.hasOutOfRangeOption
import com.talsabex.util.extensions.hideKeyboard
import com.talsabex.util.extensions.observeWithFragment
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import com.pos.type.SourceType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Open so subclasses can override attemptToAddVoucher, onInitialize, onChangeWhen and
 * whereSelection. The binding comes from the parent's inflate-based constructor.
 */
open class OrderBaseFragment : LoadingDialogFragment<NewOrderFragmentBinding>(NewOrderFragmentBinding::inflate) {

    /**
     * Scoped to this fragment, so each fragment instance gets its own CartViewModel. The lazy
     * delegate creates it on first access, and the factories below read it then.
     */
    val orderViewModel by lazy {
        ViewModelProvider(this, OrderViewModelFactory())[CartViewModel::class.java]
    }
    /**
     * Activity-scoped, so it is shared with other screens in the same activity. Its
     * submittingState can open checkout from outside, and addProductToBag reports adds through its
     * successLiveData.
     */
    val bagViewModel: ModalViewModel by activityViewModels()
    /**
     * Fragment-scoped model behind the time picker. onChangeWhen and the store selection fill it
     * through applyOrder before it is shown.
     */
    val timeWindowViewModel: OrderScheduleViewModel by lazy {
        ViewModelProvider(this, TimeWindowViewModelFactory())[OrderScheduleViewModel::class.java]
    }
    /**
     * Replaced on every checkout call and readable from outside. The setter is private so only
     * checkout assigns it.
     */
    var bottomSheet: SheetDialogFragment? = null
        private set

    /**
     * Set in onViewCreated from the "showBagFromActivity" argument and consumed once in onResume.
     */
    private var pendingShowBag = false

    /** The view binding (BaseBindingFragment's getBinding), valid from onCreateView to onDestroyView. */
    val binding: NewOrderFragmentBinding get() = getBinding

    /**
     * Ignores the requested class and always returns an OrderScheduleViewModel. The unchecked cast
     * only holds when that class is what the caller asks for.
     */
    class TimeWindowViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return OrderScheduleViewModel() as T
        }
    }

    /**
     * Same pattern as the factory above, always building a CartViewModel.
     */
    class OrderViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CartViewModel() as T
        }
    }

    /**
     * Reads the fragment's current sourceType when the model is created, so the store search is
     * limited to that one source.
     */
    class StoreSelectionViewModelFactory(private val fragment: OrderBaseFragment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return StoreSearchViewModel(sources = listOf(fragment.orderViewModel.sourceType)) as T
        }
    }

    /**
     * Calls requireContext at creation, so it must only be used while the fragment is attached, as
     * it is inside the delivery address sheet.
     */
    class BagViewModelFactory(private val fragment: OrderBaseFragment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AddressViewModel2(fragment.requireContext()) as T
        }
    }

    /**
     * Payload posted on EventBus. The subscriber below receives it while the fragment is
     * registered.
     */
    data class AddProductsFromVoucherEvent(val voucher: TalsabexVoucher, val productsToAdd: List<TalsabexProductWrapper>)

    /**
     * Delivered on the main thread and empty here. Because it is annotated, the class has a
     * subscriber method, which greenrobot EventBus needs before the register call in onStart will
     * accept it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun attemptToAddVoucher(event: AddProductsFromVoucherEvent) {
    }

    /**
     * Empty hook for subclasses. Nothing in this class calls it.
     */
    open fun onInitialize() {
    }

    override fun onResume() {
        super.onResume()
        // When the chosen time window has expired, the cart state is reloaded before the screen is
        // used again.
        if (orderViewModel.isTimeWindowExpired()) {
            orderViewModel.refreshCartState()
        }
        // A bag-open request from the activity opens checkout with validation once. The flag and
        // the stored argument are then cleared, so a later resume, or a view recreated from the
        // same arguments, does not open it again.
        if (pendingShowBag) {
            EventBus.getDefault().unregister(this)
            onCheckoutClick(true)
            pendingShowBag = false
            requireArguments().putBoolean("showBagFromActivity", false)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, including after returning from the back stack.
        BaseApplication.AnalyticsManager.getAnalytics()
            .logEvent2(OrderEvent.ViewedProductSelection)

        // A missing argument, or missing arguments altogether, gives false.
        pendingShowBag = arguments?.getBoolean("showBagFromActivity") ?: false
        // A missing or wrongly typed value becomes UNKNOWN__. It is copied into the view model
        // only when a bag-open was requested, so that checkout runs against the source the
        // activity asked for.
        val sourceType = arguments?.getSerializable("sourceType") as? SourceType ?: SourceType.UNKNOWN__
        if (pendingShowBag)
            orderViewModel.sourceType = sourceType

        // When another screen sets submitting to true, checkout opens without forced validation.
        // The flag is then set back to false so the same value does not open the sheet again on
        // the next observation.
        observeWithFragment(bagViewModel.submittingState) { isSubmitting ->
            if (isSubmitting) {
                Timber.d("Opened MyBag via fragment")
                onCheckoutClick(false)
                // Reset
                bagViewModel.setSubmitting(false)
            }
        }

        // Needs the binding, so it runs only after the view exists.
        setupErrorDialog()
    }

    /**
     * Handles cart events by logging analytics, posting an alert, starting checkout or adding a
     * product. Event types with no case fall to the empty else branch.
     */
    fun handleOfferAndRewardState(event: CartEvent) {
        when (event) {
            CartEvent.VouchersClicked -> {
                BaseApplication.AnalyticsManager.getAnalytics().logEvent2(RewardEvent.ClickedVouchers)
            }
            CartEvent.OfferUnavailable -> {
                showAlert(getString(R.string.new_order_alert_2))
            }
            CartEvent.SourceTypeNotSupported -> {
                // Builds the name of the unsupported fulfillment option for the alert text. Source
                // types with no case get the literal "Option".
                val option = when (orderViewModel.sourceType) {
                    SourceType.CARRY_OUT -> getString(R.string.carryout)
                    SourceType.DELIVERY -> getString(R.string.delivery)
                    SourceType.PICKUP -> getString(R.string.pickup)
                    else -> "Option"
                }
                showAlert(getString(R.string.new_order_alert_3, option))
            }
            CartEvent.OfferLimitReached -> {
                showAlert(getString(R.string.new_order_alert_4))
            }
            CartEvent.OfferApplied -> {
            }
            CartEvent.Checkout -> {
                // Always validates, through triggerOrderUpsert for delivery or store carts.
                onCheckoutClick(true)
            }
            is CartEvent.AddProduct -> {
                BaseApplication.AnalyticsManager.getAnalytics().logEvent2(OrderEvent.SelectedProduct)
                // With no current cart, an AddProduct event does nothing beyond the analytics
                // event above.
                if (orderViewModel.currentCart != null) {
                    // A null picker type means the product needs no customization. It is then
                    // added at once with quantity 1, no modifiers and no time window change.
                    val productCustomization = orderViewModel.resolvePickerType(event.product)
                    if (productCustomization == null) {
                        addItemToBag(CurrentBagItemData(event.product, ArrayList<SelectedModifier>(), 1), event.voucher, null)
                        return
                    }
                    // The first lambda runs when the sheet goes away and turns refreshing off, so
                    // that the loading state does not stay on if the user leaves without
                    // finishing.
                    requireActivity().showStyledBottomSheet(
                        {
                            orderViewModel.refreshing.value = false
                        },
                        false,
                        Color.Transparent,
                        Color.Transparent,
                    ) { animatedClose ->
                        ProductCustomizationSheet(
                            product = event.product,
                            pickerType = productCustomization,
                            voucher = event.voucher,
                            rewardsProduct = event.rewardsProduct,
                            onClickGoals = {
                                orderViewModel.refreshing.value = true
                            },
                            updateCallback = { newBagItemData ->
                                val newTimeWindow = newBagItemData.newTimeWindow
                                val cartItem = CartItem(
                                    product = event.product,
                                    selectedModifiers = newBagItemData.selectedModifiers.filterIsInstance<SelectedModifier>().toMutableList(),
                                    rewardsProduct = event.rewardsProduct,
                                    voucher = event.voucher,
                                )
                                orderViewModel.addToCart(cartItem)
                                if (event.voucher != null) {
                                    // A voucher takes precedence, and the rewards product is
                                    // attached only when there is no voucher.
                                    orderViewModel.addVoucherToCart(event.voucher)
                                } else if (event.rewardsProduct != null) {
                                    orderViewModel.addRewardsToCart(event.rewardsProduct)
                                }
                                if (newTimeWindow != null) {
                                    // The new window is applied after the item is in the cart and
                                    // without clearing it, so the item just added is kept.
                                    updateTimeWindow(newTimeWindow, clearCart = false)
                                }
                                animatedClose()
                            },
                            onComplete = { changeWhen ->
                                orderViewModel.refreshing.value = false
                                animatedClose()
                                if (changeWhen) {
                                    // The time picker opens only after the customization sheet has
                                    // started closing, so the two sheets do not overlap.
                                    onChangeWhen()
                                }
                            },
                        )
                    }
                }
            }
            CartEvent.OfferInvalid -> {
                showAlert(getString(R.string.new_order_alert_1))
            }
            else -> {}
        }
    }

    /**
     * Draws the shared dialog from scheduleEvents. A null value draws nothing, and any null text
     * field falls back to the generic title, message or OK label.
     */
    private fun setupErrorDialog() {
        binding.errorDialogComposeView.setContent {
            AppTheme {
                val errorInfo by orderViewModel.scheduleEvents.observeAsState()
                if (errorInfo != null) {
                    // Dismissal only runs tertiaryAction and does not clear scheduleEvents by
                    // itself.
                    BrandDialog(
                        title = errorInfo?.title ?: getString(R.string.generic_error_title),
                        message = errorInfo?.secondaryText ?: getString(R.string.generic_error_message),
                        primaryButtonText = errorInfo?.primaryButtonText ?: getString(R.string.ok),
                        secondaryButtonText = errorInfo?.secondaryButtonText,
                        headerContent = errorInfo?.primaryImage?.let { imageRes ->
                            @Composable {
                                // Only drawn when the info carries an image resource, at full
                                // width and 170dp tall.
                                Image(
                                    painter = painterResource(imageRes),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxWidth().height(170.dp),
                                    contentScale = ContentScale.Fit,
                                )
                            }
                        },
                        onDismissRequest = {
                            errorInfo?.tertiaryAction?.invoke()
                        },
                        onPrimaryAction = {
                            if (errorInfo?.primaryAction != null) {
                                // A supplied primary action is expected to clear scheduleEvents
                                // itself, as every helper in this class does. Without one, the
                                // button clears it here.
                                errorInfo?.primaryAction?.invoke()
                            } else {
                                orderViewModel.scheduleEvents.value = null
                            }
                        },
                        secondaryAction = {
                            errorInfo?.secondaryAction?.invoke()
                        },
                    )
                }
            }
        }
    }

    /**
     * Adds one line to the cart and then refreshes the abandoned-cart snapshot. Both item-adding
     * paths in addItemToBag end here.
     */
    fun addProductToBag(
        item: TalsabexProductWrapper,
        selectedModifiers: List<SelectedModifier>,
        qty: Int,
        voucher: TalsabexVoucher?,
        singleBoxPackagingToggle: Boolean
    ) {
        // The quantity is set after construction, so for example qty 3 gives one CartItem of
        // quantity 3 rather than three items.
        val cartItem = CartItem(
            product = item,
            selectedModifiers = selectedModifiers.toMutableList(),
            voucher = voucher,
        ).apply { quantity = qty }

        orderViewModel.addToCart(cartItem)
        // The packaging toggle is applied through updateCartItem only while OrderManager reports
        // modifier products. Otherwise the toggle is dropped.
        if (OrderManager.hasModifierProducts) orderViewModel.updateCartItem(
            cartItem,
            singleBoxPackagingToggle
        )
        // Tells activity-level observers that an item was added, using the current source type as
        // the value.
        bagViewModel.successLiveData.value = orderViewModel.sourceType
        // Runs after addToCart so the snapshot includes the new item.
        updateExternalOrder()
    }

    fun showDefaultAlert() {
        // Uses the default ErrorDialogInfo. With no primary action, the OK button clears the value
        // through the fallback branch in setupErrorDialog.
        orderViewModel.scheduleEvents.value = ErrorDialogInfo()
    }

    private fun showAlert(secondaryText: String) {
        // The generic title stays, only the message is replaced, and the button closes the dialog.
        orderViewModel.scheduleEvents.value = ErrorDialogInfo(
            secondaryText = secondaryText,
            primaryAction = {
                orderViewModel.scheduleEvents.value = null
            },
        )
    }

    fun showCurrentStoreAlert() {
        // The store name is used only for a delivery cart that has a store. Otherwise the message
        // without a name is chosen.
        val store = (orderViewModel.currentCart as? DeliveryFulfillment)?.store
        val message = store?.let {
            getString(R.string.dlvloc_other_store_order_message_tournament, it.name)
        } ?: getString(R.string.dlvloc_other_store_order_message)

        // The primary button opens location selection. The secondary button and dismissal both
        // leave this screen by popping the back stack, and each clears the dialog.
        orderViewModel.scheduleEvents.value = ErrorDialogInfo(
            title = getString(R.string.cart_confirm_where_title),
            secondaryText = message,
            primaryImage = com.talsabex.coreapp.R.drawable.cookies_sad,
            primaryButtonText = getString(R.string.dlvloc_other_store_new_order),
            secondaryButtonText = getString(R.string.dlvloc_other_store_yes),
            primaryAction = {
                // Change Where
                whereSelection()
                orderViewModel.scheduleEvents.value = null
            },
            secondaryAction = {
                findNavController().popBackStack()
                orderViewModel.scheduleEvents.value = null
            },
            tertiaryAction = {
                findNavController().popBackStack()
                orderViewModel.scheduleEvents.value = null
            },
        )
    }

    fun showEmptyCartAlert() {
        // No primary action is given, so the OK button clears the dialog through the default
        // branch.
        orderViewModel.scheduleEvents.value = ErrorDialogInfo(
            title = "",
            secondaryText = getString(R.string.bag_empty_cart_message),
        )
    }

    fun showSignOutAlert() {
        // Shared by the button and dismissal. It wipes the cart and the selected and closest store
        // ids, leaves the screen, and then clears the dialog.
        val onDismiss = {
            orderViewModel.clearCartData()
            UserManager.selectedStoreId = null
            UserManager.closestStoreId = null
            findNavController().popBackStack()
            orderViewModel.scheduleEvents.value = null
        }

        orderViewModel.scheduleEvents.value = ErrorDialogInfo(
            title = getString(R.string.alert),
            secondaryText = getString(R.string.cart_sign_out_confirm),
            primaryAction = { onDismiss() },
            tertiaryAction = { onDismiss() },
        )
    }

    fun showClassicAlert() {
        // Uses its own container in parentFragmentManager instead of scheduleEvents. Dismissing it
        // leaves the screen and also clears any pending scheduleEvents dialog.
        ClassicAlertContainer.show(parentFragmentManager, onDismiss = {
            findNavController().popBackStack()
            orderViewModel.scheduleEvents.value = null
        }) { dismiss ->
            CurbsideFullyBookedView(dismiss)
        }
    }

    fun showConfirmWhereAlert() {
        // Only the primary action is set. It opens location selection and closes the dialog.
        orderViewModel.scheduleEvents.value = ErrorDialogInfo(
            title = getString(R.string.cart_confirm_where_title),
            secondaryText = getString(R.string.cart_choose_address),
            primaryButtonText = getString(R.string.choose),
            primaryAction = {
                // Change Where
                whereSelection()
                orderViewModel.scheduleEvents.value = null
            },
        )
    }

    fun showConfirmWhenAlert() {
        // No button text is given, so the button reads the OK fallback. It opens the time picker.
        orderViewModel.scheduleEvents.value = ErrorDialogInfo(
            title = getString(R.string.cart_confirm_where_title),
            secondaryText = getString(R.string.cart_choose_time),
            primaryAction = {
                onChangeWhen()
                orderViewModel.scheduleEvents.value = null
            },
        )
    }

    fun updateExternalOrder() {
        // The ABANDONED_CART order is created only once. Later calls keep its type and refresh
        // only the store, address and products below.
        if (orderViewModel.selectedOrder == null) {
            val sourceType = orderViewModel.sourceType
            orderViewModel.setSelectedOrder(ExternalClientOrder(ExternalOrderType.ABANDONED_CART, sourceType = sourceType))
        }
        // The address is kept only for delivery. Products come from OrderManager.cartItems, and a
        // null list gives an empty product list. Ids are null when getTalsabexProduct2 finds no
        // product. For example, 2 of one product with one modifier whose option has quantity 3
        // gives Product2(quantity = 2, modifiers = [Modifier(options = [ModifierOption(quantity =
        // 3)])]).
        val selectedOrder = orderViewModel.selectedOrder?.copy(
            storeId = orderViewModel.currentCart?.storeSource?.storeId,
            addressId = if (orderViewModel.sourceType == SourceType.DELIVERY) UserManager.selectedAddressId else null,
            products = OrderManager.cartItemsFlow.value?.map { cartItem ->
                val talsabexProduct = cartItem.product.getTalsabexProduct2()
                ExternalClientOrder.Product(
                    productId = talsabexProduct?.productId,
                    productCategoryId = talsabexProduct?.productCategoryId,
                    quantity = cartItem.quantity,
                    modifiers = cartItem.selectedModifiers.map { selectedModifier ->
                        ExternalClientOrder.Product.Modifier(
                            modifierId = selectedModifier.modifier.modifierId,
                            options = selectedModifier.selectedOptions.map { selectedOption ->
                                ExternalClientOrder.Product.Modifier.Option(
                                    modifierOptionId = selectedOption.option.optionId,
                                    quantity = selectedOption.quantity,
                                )
                            },
                        )
                    },
                )
            } ?: emptyList(),
        )
        // Replaces the stored order with the refreshed copy. If no order exists, the copy is null.
        orderViewModel.setSelectedOrder(selectedOrder)
    }

    /**
     * Adds a product chosen in the bag flow. When the item brings its own time window, the add and
     * onItemAdded wait until the window update reports back.
     */
    fun addItemToBag(newBagItemData: CurrentBagItemData, voucher: TalsabexVoucher?, onItemAdded: (() -> Unit)?) {
        // The window is marked as set by the user before it is applied. It is applied without
        // clearing the cart so existing items survive.
        newBagItemData.newTimeWindow?.let { window ->
            val clearedWindow = window.copy(isUserSet = true)
            updateTimeWindow(clearedWindow, clearCart = false, onTimeWindowUpdated = {
                addProductToBag(
                    newBagItemData.product, newBagItemData.selectedModifiers.filterIsInstance<SelectedModifier>(), newBagItemData.qty,
                    voucher, newBagItemData.singlePackagingToggled
                )
                onItemAdded?.invoke()
            })

        } ?: run {
            // With no new window, the product is added and the callback runs right away.
            addProductToBag(
                newBagItemData.product, newBagItemData.selectedModifiers.filterIsInstance<SelectedModifier>(), newBagItemData.qty,
                voucher, newBagItemData.singlePackagingToggled
            )
            onItemAdded?.invoke()
        }


        // Refreshing is turned off only for items without modifiers, and this runs without waiting
        // for a deferred time window update.
        if (newBagItemData.selectedModifiers.isEmpty()) {
            orderViewModel.refreshing.value = false
        }
    }


    /**
     * For delivery and store-source carts, validation runs when asked for or when the order has
     * expired, and checkout follows either way. For example, shouldValidateOrder false on an
     * expired order still upserts. Other fulfillment types go straight to checkout.
     */
    fun onCheckoutClick(shouldValidateOrder: Boolean, oneTapOrder: Boolean = false) {
        when (val type = OrderManager.getOrderTypeState().value) {
            is DeliveryFulfillment, is StoreSourceLoader -> {
                if (shouldValidateOrder || OrderManager.isOrderExpired()) {
                    OrderManager.triggerOrderUpsert()
                }
                checkout(oneTapOrder = oneTapOrder)
            }
            else -> checkout(oneTapOrder = oneTapOrder)
        }
    }

    fun checkout(voiceOrder: Boolean = false, oneTapOrder: Boolean = false) {
        // Logged before any check, so it also counts attempts that stop at an alert.
        BaseApplication.AnalyticsManager.getAnalytics().logEvent2(OrderEvent.Checkout)

        // Only a list of size 0 stops here. A null item list goes on to the fulfillment checks.
        if (OrderManager.cartItemsFlow.value?.size == 0) {
            showEmptyCartAlert()
            return
        }

        // Delivery needs a time window first and then an address; store pickup needs a request.
        // Each missing piece shows its alert and stops checkout, so only one prompt appears per
        // attempt.
        val fulfillment = OrderManager.getOrderTypeState().value
        when (fulfillment) {
            is DeliveryFulfillment -> {
                if (fulfillment.window == null) {
                    showConfirmWhenAlert()
                    return
                }
                if (fulfillment.address == null) {
                    showConfirmWhereAlert()
                    return
                }
            }
            is StoreSourceLoader -> {
                if (fulfillment.request == null) {
                    showConfirmWhenAlert()
                    return
                }
            }
            else -> Unit
        }

        // Any earlier tip is cleared. Only the one-tap path picks a tip again before payment.
        OrderManager.setSelectedTip(null)

        // A voice order wins over oneTapOrder. For example, checkout(voiceOrder = true,
        // oneTapOrder = true) opens payment as a voice order with oneTapOrder false.
        val fragment: NavigationHolder = if (voiceOrder) {
            PaymentFragment(voiceOrder = true, oneTapOrder = false)
        } else if (oneTapOrder) {
            OrderManager.ensureTipSelected()
            PaymentFragment(voiceOrder = false, oneTapOrder = true)
        } else {
            // Both callbacks from the cart screen lead to the time picker.
            CartFragment().apply {
                overMaximumCallback = {
                    onChangeWhen()
                }
                dismissCallback = {
                    onChangeWhen()
                }
            }
        }
        // A full-height sheet with square corners, always expanded at offset 0.
        bottomSheet = SheetDialogFragment.newInstance(
            fragment,
            BottomSheetConfig(
                animCornerRadius = false,
                cornerRadius = 0f,
                isAlwaysExpanded = true,
                expandedOffset = 0,
            ),
            didDismiss = { result ->
                PerfTraces.checkoutTrace.stop()

                orderViewModel.resetCart()
                when (result) {
                    is PaymentFragment -> OrderManager.clearCartAndPayments()
                }
            }
        )

        // The tag is fixed. Each call builds and shows a new sheet and replaces the stored
        // reference.
        bottomSheet?.show(parentFragmentManager, "BottomSheetFragmentNavigation")

        // Started after show, and stopped in didDismiss, so it measures the time the checkout
        // sheet stays open.
        PerfTraces.checkoutTrace.start()
    }

    /**
     * Applies a new time window and may ask first when it conflicts with cart items.
     * onTimeWindowUpdated is passed to selectTimeWindow on every path, and on the conflict path
     * only if the user confirms.
     */
    fun updateTimeWindow(
        timeWindow: TimeWindow,
        clearCart: Boolean = true,
        onTimeWindowUpdated: (() -> Unit)? = null
    ) {
        // Handles a window that is today and on the same day as the active one. In this branch
        // clearCart is ignored: items stay unless they conflict.
        if (timeWindow.isSameDayAs(orderViewModel.getActiveTimeWindow()) && timeWindow.isToday()) {
            val cartItems = orderViewModel.cartItems.value
            // When any cart item has an option outside the new window, the conflict dialog is
            // shown inside timeWindowComposeView and nothing is applied until the user answers.
            if (cartItems != null && cartItems.hasOutOfRangeOption(timeWindow)) {
                binding.timeWindowComposeView.setContent {
                    AppTheme {
                        TimeWindowConflictDialog(
                            timeWindow,
                            {
                                // Confirming clears the selection, applies the window and then
                                // empties the compose view to close the dialog. Cancelling only
                                // empties it.
                                orderViewModel.clearSelection()
                                orderViewModel.selectTimeWindow(timeWindow, function = onTimeWindowUpdated)
                                binding.timeWindowComposeView.setContent {}
                            }, {
                                binding.timeWindowComposeView.setContent {}
                            }
                        )
                    }
                }
                return
            }
            // No conflict, so the window is applied and the cart is kept.
            orderViewModel.selectTimeWindow(timeWindow, function = onTimeWindowUpdated)
            return
        }
        // Any other day, or a day that is not today, drops the selection when clearCart is true.
        // With clearCart false, as every caller in this class passes, the items are kept.
        if (clearCart) {
            orderViewModel.clearSelection()
        }
        orderViewModel.selectTimeWindow(timeWindow, function = onTimeWindowUpdated)
    }

    /**
     * Opens the picker with the active window preselected. The store phone comes from the
     * store-source info or the delivery store.
     */
    private fun openTimePicker() {
        // The choice is applied without clearing the cart. After the window is set, the items are
        // checked against it with reconcileCartItems, and then the sheet closes.
        requireActivity().showBottomSheet(
            content = { close ->
                timeWindowViewModel.selectedSlot.value = orderViewModel.getActiveTimeWindow()
                TimeWindowPickerScreen(
                    viewModel = timeWindowViewModel,
                    source = orderViewModel.currentCart?.storeSource,
                    phoneText = orderViewModel.currentCart.let { (it as? StoreSourceLoader)?.publicStoreInfo ?: (it as? DeliveryFulfillment)?.store }?.phone,
                    onSelect = { window ->
                        updateTimeWindow(
                            timeWindow = window,
                            clearCart = false,
                            onTimeWindowUpdated = {
                                orderViewModel.reconcileCartItems(requireContext())
                            })
                        close()
                    },
                    onClose = close
                )
            }
        )
    }

    /**
     * Does nothing when there is no current cart. Otherwise the order details are loaded into the
     * schedule model, with available slots built, before any picker opens.
     */
    open fun onChangeWhen() {
        BaseApplication.AnalyticsManager.getAnalytics()
            .logEvent2(OrderEvent.ChangeWhen)
        orderViewModel.currentCart?.let { order ->
            timeWindowViewModel.applyOrder(order.details, buildAvailableSlots = true)

            // The picker opens only when the store source lists allowed days and the cart is a
            // store-source or delivery order. An empty or missing list logs the store, type and
            // days, records an error and shows the default alert.
            if (!orderViewModel.currentCart?.storeSource?.allowedDaysToOrder.isNullOrEmpty()) {
                when (order) {
                    is StoreSourceLoader, is DeliveryFulfillment -> openTimePicker()
                    else -> {}
                }
            } else {
                Timber.d(
                    "storeId: %s",
                    orderViewModel.currentCart?.storeSource?.storeId ?: "No store available"
                )
                Timber.d(
                    "sourceType: %s",
                    orderViewModel.currentCart?.storeSource?.type?.rawValue ?: "No type available"
                )
                Timber.d(
                    "availableDays %s",
                    orderViewModel.currentCart?.storeSource?.allowedDaysToOrder?.joinToString(", ")
                        ?: "No days available"
                )
                Timber.e(Throwable("Has no available days to order"))
                showDefaultAlert()
            }
        }
    }


    /**
     * Opens the location choice that matches the source type: store search for carry-out and
     * pickup, addresses for delivery. Other types do nothing.
     */
    open fun whereSelection() {
        BaseApplication.AnalyticsManager.getAnalytics()
            .logEvent2(OrderEvent.ChangeWhere)
        when (orderViewModel.sourceType) {
            // The store search model is created in the sheet's composition through a factory that
            // limits it to the current source type.
            SourceType.CARRY_OUT, SourceType.PICKUP -> requireActivity().showBottomSheet(
                content = { close ->
                    val viewModelPickupLocation: StoreSearchViewModel =
                        viewModel(factory = StoreSelectionViewModelFactory(this@OrderBaseFragment))
                    val keyboardController = LocalSoftwareKeyboardController.current

                    // Hides the keyboard before closing the sheet
                    fun dismissSheet() {
                        // Hides the keyboard before closing, since the search field may still hold
                        // focus.
                        keyboardController?.hide()
                        close()
                    }

                    BackHandler {
                        // System back closes the sheet the same way the header back button does.
                        dismissSheet()
                    }
                    Column(
                        Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        WeltaLorNavHeader(
                            title = stringResource(R.string.store_location_bottom_sheets_title),
                            onBackClick = {
                                dismissSheet()
                            },
                        )
                        // On a pick, the sheet closes, the cache expiry follows the store's
                        // closing time when it has one, and the store id is saved.
                        // applyDeliveryAddress runs only in the callback of applyOrder.
                        StoreLocationsView(
                            viewModel = viewModelPickupLocation,
                            showEmptyAction = false,
                            onStoreSelected = { store ->
                                dismissSheet()
                                store.getClosingTime()?.let { StoreRepository.setCacheExpiry(it) }
                                UserManager.selectedStoreId = store.storeId
                                timeWindowViewModel.applyOrder(OrderManager.getOrderTypeState().value?.details) {
                                    orderViewModel.applyDeliveryAddress()
                                }
                            },
                        )
                    }
                }
            )
            SourceType.DELIVERY -> {
                // The address sheet needs MainActivity. With any other host, nothing opens.
                val activity = (activity as? MainActivity) ?: return
                activity.showBottomSheet(
                    onDismiss = {
                        view?.hideKeyboard()
                        if (UserManager.selectedAddressId == null) {
                            // Closing the address sheet without a saved address leaves the order
                            // screen, since delivery cannot go on without one.
                            findNavController().popBackStack()
                        }
                    },
                    content = { close ->
                        val addressViewModel: AddressViewModel2 =
                            viewModel(factory = BagViewModelFactory(this@OrderBaseFragment))
                        AddressesRootScreen(
                            viewModel = addressViewModel,
                            onClose = close,
                            onAddressSelected = { address ->
                                UserManager.selectedAddressId = address.addressId
                                close()
                                orderViewModel.applyDeliveryAddress(address = address)

                                val addressUpdatedAlert =
                                    orderViewModel.banners.value?.firstOrNull { it.alertBanner is Alert.AddressUpdatedAlert }
                                if (addressUpdatedAlert != null) {
                                    // After a new address is applied, the first banner reporting
                                    // an address update is removed.
                                    orderViewModel.removeBanner(
                                        addressUpdatedAlert
                                    )
                                }
                            }
                        )
                    },
                )
            }
            else -> Unit
        }
    }

}
