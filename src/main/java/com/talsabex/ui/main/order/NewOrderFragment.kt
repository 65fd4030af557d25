/*
 * Builds the new-order screen: a product list with a where/when header, an order-type switcher, a
 * cart counter and a checkout button. On view creation it empties the shared Cart, registers four
 * row binders on the recycler view, and subscribes to the view model's state, cart, validation and
 * store-hours streams; only after that does it call viewModel.setup() and setupHeader(). The view
 * model, Cart and UserManager are shared state: pickers write selections back through the view
 * model, and checkout reads Cart directly. Validation failures and checkout checks end in
 * MaterialDialog alerts that route the user back to the where or when picker.
 */
package com.talsabex.ui.main.order

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.talsabex.App
import com.talsabex.R
import com.talsabex.events.analytics.OrderEvent
import com.talsabex.extensions.delay
import com.talsabex.extensions.getTalsabexProduct
import com.talsabex.extensions.isClosedNow
import com.talsabex.extensions.isInTalsabexSunday
import com.talsabex.extensions.isSunday
import com.talsabex.extensions.money
import com.talsabex.extensions.observe
import com.talsabex.extensions.setImageUrl
import com.talsabex.extensions.setVisible
import com.talsabex.extensions.strikeThrough
import com.talsabex.extensions.toSpanned
import com.talsabex.managers.UserManager
import com.talsabex.ui.components.BottomSheetConfig
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.Pickers
import com.talsabex.ui.components.TimePickerFailure
import com.talsabex.ui.components.bind
import com.talsabex.ui.components.update
import com.talsabex.ui.compose.components.ClassicAlertContainer
import com.talsabex.ui.compose.components.ComposableAlert
import com.talsabex.ui.compose.orders.alerts.CurbsideFullyBookedView
import com.talsabex.ui.main.address.AddressPickerFragment
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.DeliveryOrderType
import com.talsabex.ui.main.order.cart.PickupOrderType
import com.talsabex.ui.main.order.cart.ShippingOrderType
import com.talsabex.ui.main.order.components.NextWeekFragment
import com.talsabex.ui.main.order.components.TemporaryClosureFragment
import com.talsabex.ui.main.order.products.ModifiersFlow
import com.talsabex.ui.main.stores.StorePickupSelectionFragment
import com.pos.type.Currency
import com.pos.type.SourceType
import kotlinx.android.synthetic.main.new_order_fragment.*
import kotlinx.android.synthetic.main.new_order_product_item.view.*
import kotlinx.android.synthetic.main.new_order_section_header_item.view.*
import kotlinx.android.synthetic.main.new_order_selection_item.view.*
import java.util.Date

/**
 * Hosts the screen; the view model is created lazily with the sourceType navigation argument, so
 * args must be readable before the first access.
 */
class NewOrderFragment : LoadingFragment(R.layout.new_order_fragment) {
    val args by navArgs<NewOrderFragmentArgs>()

    val viewModel: NewOrderViewModel by lazy {
        // The factory ignores aClass and always builds NewOrderViewModel(args.sourceType); the
        // unchecked cast holds only because get asks for that same class. ViewModelProvider keeps
        // the instance for this fragment, so the argument seeds only the first creation.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(aClass: Class<T>): T {
                val vm = NewOrderViewModel(args.sourceType)
                return vm as T
            }
        }).get(NewOrderViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is created, so reopening this screen always starts with an
        // empty shared cart.
        Cart.clear()

        val ctx = requireContext()
        // Falls back to USD when there is no loyalty account or it has no currency; every price
        // row uses this value.
        val currency = UserManager.loyaltyAccount?.currency ?: Currency.USD

        // Each add registers a layout, a predicate and a binder. The predicates compare exact
        // runtime classes, so a subclass of a row type would match none of them. The list starts
        // empty and is filled by the state observer below.
        orderRecyclerView.bind(listOf<OrderViewItems>())
            .add(R.layout.new_order_selection_item,
                { it::class.java == OrderViewItems.SelectionHeader::class.java },
                { view, obj ->
                    val item = obj as OrderViewItems.SelectionHeader
                    // formattedWhere and formattedWhen return markup strings, which toSpanned
                    // turns into styled text.
                    view.whereSelectionTextView.text = item.selection.formattedWhere(ctx).toSpanned()
                    view.whenSelectionTextView.text = item.selection.formattedWhen(ctx).toSpanned()

                    // The when row is hidden whenever the selection says not to show it. Its click
                    // listener below stays attached.
                    view.whenSelection.setVisible(item.selection.shouldShowWhen)

                    view.whereSelection.setOnClickListener {
                        whereSelection()
                    }
                    view.whenSelection.setOnClickListener {
                        whenSelection()
                    }
                })
            .add(R.layout.new_order_section_header_item,
                { it::class.java == OrderViewItems.SectionHeader::class.java },
                { view, obj ->
                    val item = obj as OrderViewItems.SectionHeader
                    view.sectionHeaderTextView.text = item.title
                })
            .add(R.layout.new_order_product_item,
                { it::class.java == OrderViewItems.Item::class.java },
                { view, obj ->
                    val item = obj as OrderViewItems.Item
                    // getTalsabexProduct may return null, which leaves the title and description
                    // as null text.
                    view.productItemTitleTextView.text = item.product.getTalsabexProduct()?.name
                    view.productItemDescriptionTextView.text = item.product.getTalsabexProduct()?.description
                    // The pre-discount total is struck through only when discounts apply. For
                    // example, 12.00 before and 10.00 after a discount shows a crossed-out 12.00
                    // and a visible 10.00. Without discounts the second view is gone.
                    view.productItemPriceDollarsTextView.text = item.totalWithoutDiscounts.money(currency)
                        .formattedAmount()
                        .strikeThrough(item.hasDiscounts)
                    view.productItemDiscountPriceDollarsTextView.text =
                        item.totalWithDiscounts.money(currency).formattedAmount()

                    view.productItemDiscountPriceDollarsTextView.visibility = if (item.hasDiscounts) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // A null soldOut is treated as not sold out. The empty listener makes the
                    // overlay clickable, so taps on it are consumed rather than reaching the views
                    // beneath.
                    view.productSoldOut.setVisible(item.product.soldOut ?: false)
                    view.productSoldOut.setOnClickListener {}
                    val image = item.product.getTalsabexProduct()?.image
                    // Clearing the drawable when there is no image keeps a recycled row from
                    // showing the previous product's picture.
                    if (image != null) {
                        view.productItemImageView.setImageUrl(image)
                    } else {
                        view.productItemImageView.setImageDrawable(null)
                    }

                    view.productItemCardView.setOnClickListener {
                        val timeWindow = viewModel.timeWindow()
                        App.analytics.logEvent(OrderEvent.SelectedProduct)
                        // A missing time window counts as in-week (true). setup may return null,
                        // and then nothing is shown. The callback wraps the chosen modifiers into
                        // a new CartItem and adds it through the view model.
                        ModifiersFlow.setup(item.product, timeWindow?.isInTalsabexWeek() ?: true) { selectedModifiers ->
                            viewModel.addProduct(
                                CartItem(
                                    product = item.product,
                                    selectedModifiers = selectedModifiers.toMutableList()
                                )
                            )
                        }?.show(parentFragmentManager, "ModifiersFlow")
                    }
                })
            .add(R.layout.new_order_footer_item,
                { it::class.java == OrderViewItems.Footer::class.java },
                { view, obj ->
                    val item = obj as OrderViewItems.Footer
                })

        // Every emission replaces the whole list and scrolls back to the top. The refresh spinner
        // shows only while the state is Loading.
        observe(viewModel.state) {
            swipeToRefreshLayout.isRefreshing = it is OrderViewItemsState.Loading
            orderRecyclerView.update(it.values)
            orderRecyclerView.scrollToPosition(0)
        }

        // The badge shows the cart list's size, and checkout is hidden while the list is empty.
        // The shake plays on every emission, including the first. The large-order check runs after
        // each cart change.
        observe(viewModel.cartData) {
            totalBagCountTextView.text = "${it.size}"
            checkoutWrapper.setVisible(it.isNotEmpty())

            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            totalBagWrapper.startAnimation(anim)

            checkForLargeOrder()
        }

        // Only these validation results open an alert; all others are ignored.
        observe(viewModel.validationResult) {
            when (it) {
                ValidationResult.DeliveryNoSource,
                ValidationResult.DeliveryAddressOutOfBounds -> {
                    showDeliveryError()
                }
                ValidationResult.DeliveryAddressInvalid,
                ValidationResult.ShippingAddressInvalid -> {
                    showSelectAnAddressError()
                }
                ValidationResult.DeliveryTimeInvalid -> {
                    showTimeWindowError()
                }
                ValidationResult.NoCurbsidePickupTimes -> {
                    showNoCurbsidePickupTimesError()
                }
                else -> {
                }
            }
        }

        // A null hours value is skipped. Any non-null result from isClosedNow opens the
        // temporary-closure notice in this fragment's child manager.
        observe(viewModel.sourceHours) {
            it ?: return@observe

            if (it.isClosedNow() != null) {
                TemporaryClosureFragment.show(
                    sourceType = viewModel.sourceType,
                    fragmentManager = childFragmentManager
                )
            }
        }

        // The header is rebuilt after the view model switches type. That may open the where picker
        // again if the new type lacks an address or store.
        orderTypeWrapper.setOnClickListener {
            App.analytics.logEvent(OrderEvent.ChangeOrderType)
            SelectOrderTypeFragment.asBottomSheet { orderType ->
                viewModel.updateSourceType(orderType)
                setupHeader()
            }.show(parentFragmentManager, "SelectOrderTypeFragment")
        }

        checkoutButton.setOnClickListener {
            checkout()
        }

        // The pull gesture only clears the spinner. The Loading state drives the spinner
        // otherwise.
        swipeToRefreshLayout.setOnRefreshListener {
            swipeToRefreshLayout.isRefreshing = false
        }

        // Observers are registered first, so nothing emitted by setup is missed. The header comes
        // last because it reads viewModel.sourceType.
        viewModel.setup()

        setupHeader()

        // On a Talsabex Sunday the next-week notice is shown as soon as the screen opens.
        if (Date().isInTalsabexSunday()) {
            NextWeekFragment.show(childFragmentManager)
        }
    }

    /**
     * Refreshes the header's icon, accessibility text and label from the view model's source type,
     * treating any other type as pickup. When the matching address or store is still unset, it
     * opens the where picker 300 ms later. Pickup also asks UserManager to fetch recent pickup
     * info first.
     */
    private fun setupHeader() {
        val sourceType = viewModel.sourceType
        orderTypeImageView.setImageResource(
            when (sourceType) {
                SourceType.PICKUP -> {
                    R.drawable.ic_curbside_icon_white_large
                }
                SourceType.DELIVERY -> {
                    R.drawable.ic_delivery_icon
                }
                SourceType.SHIPPING -> {
                    R.drawable.ic_shipping_icon
                }
                else -> {
                    R.drawable.ic_pick_up_icon
                }
            }
        )
        orderTypeImageView.contentDescription = when (sourceType) {
            SourceType.DELIVERY -> getString(R.string.delivery)
            SourceType.SHIPPING -> getString(R.string.shipping)
            SourceType.PICKUP -> getString(R.string.pickup)
            else -> getString(R.string.pickup)
        }
        orderTypeTextView.text = when (sourceType) {
            SourceType.PICKUP -> getString(R.string.order_new_order_type_curbside)
            SourceType.DELIVERY -> getString(R.string.order_new_order_type_delivery)
            SourceType.SHIPPING -> getString(R.string.order_new_order_type_shipping)
            else -> getString(R.string.order_new_order_type_pickup)
        }

        when (sourceType) {
            SourceType.DELIVERY,
            SourceType.SHIPPING -> {
                if (UserManager.selectedAddressId == null) {
                    delay(300) {
                        whereSelection()
                    }
                }
            }
            SourceType.PICKUP -> {
                UserManager.fetchRecentPickupInfo()

                if (UserManager.selectedStoreId == null) {
                    delay(300) {
                        whereSelection()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Choose where the order is being made, delivery goes to an address, shipping goes to an address, pickup goes to a store
     */
    private fun whereSelection(isCancellable: Boolean = true) {
        // isCancellable only controls whether the address sheet can be dragged away; the store
        // sheet is always built with false.
        App.analytics.logEvent(OrderEvent.ChangeWhere)
        val selectedSourceType = viewModel.sourceType
        when (selectedSourceType) {
            SourceType.DELIVERY,
            SourceType.SHIPPING -> {
                BottomSheetFragmentNavigation.newInstance(
                    navigationFragment = AddressPickerFragment().apply {
                        setSelected {
                            viewModel.updateAddress(it)
                        }
                    },
                    bottomSheetConfig = BottomSheetConfig(aspectRatio = 550f, isDraggable = isCancellable)
                ).show(parentFragmentManager, "AddressFragment")
            }
            SourceType.PICKUP -> {
                StorePickupSelectionFragment.asBottomSheet(false) { store ->
                    viewModel.updateStore(store)
                }.show(parentFragmentManager, "StorePickupSelectionFragment")
            }
            else -> {
            }
        }
    }

    /**
     * Show the "when" selector for picking the order's time window.
     */
    private fun whenSelection() {
        // Returns silently when there is no order type or no source. Shipping has no time picker.
        App.analytics.logEvent(OrderEvent.ChangeWhen)
        val selectedOrderType = viewModel.orderType
        selectedOrderType ?: return

        if (selectedOrderType is DeliveryOrderType) {
            val mSource = selectedOrderType.source ?: return
            // The picker receives the current window, the cart's large-order flag and its current
            // asap time. The chosen window goes through updateTimeWindow, and failures are ignored
            // for delivery.
            Pickers.showTimeChooser(
                requireContext(),
                mSource,
                selectedOrderType.timeWindow,
                Cart.isLargeOrder(),
                Cart.asapTime.value,
                SourceType.DELIVERY,
                {
                    updateTimeWindow(it)
                },
                {}
            )
        } else if (selectedOrderType is PickupOrderType) {
            val mSource = selectedOrderType.source ?: return
            Pickers.showTimeChooser(
                requireContext(),
                mSource,
                selectedOrderType.timeWindow,
                Cart.isLargeOrder(),
                Cart.asapTime.value,
                SourceType.PICKUP,
                {
                    updateTimeWindow(it)
                },
                {
                    // Of the pickup failures, only NoWindows leads to an alert, the fully-booked
                    // curbside one.
                    when (it) {
                        TimePickerFailure.NoWindows -> {
                            showNoCurbsidePickupTimesError()
                        }
                        else -> {
                        }
                    }
                }
            )
        } else if (selectedOrderType is ShippingOrderType) {
        }
    }

    /**
     * User picked a new time window for an order, this will clear the cart if the time windows do not match, they must be in same talsabex week otherwise.
     */
    private fun updateTimeWindow(window: TimeWindow) {
        // check if the talsabex week matches
        if (!window.isInSameTalsabexWeek(viewModel.timeWindow())) {
            // clear cart
            viewModel.clearCart()

            // The comparison must run before updateWindow, since viewModel.timeWindow() still
            // holds the old window here. Clearing the cart keeps every item within one Talsabex
            // week. The next-week notice is skipped on Sundays.
            if (window.isNextWeek() && !Date().isSunday()) {
                // updateWindow below runs right away; the notice appears half a second later. For
                // example, picking next week's window on a Wednesday with a non-empty cart clears
                // the cart, stores the window, and then shows the notice.
                delay(500) {
                    // next talsabex week, show modal
                    NextWeekFragment.show(childFragmentManager)
                }
            }
        }
        viewModel.updateWindow(window)
    }

    /**
     * Warns the user when a large order is scheduled for today.
     */
    private fun checkForLargeOrder() {
        // Runs on every cart emission, so the dialog can reappear with each added item while the
        // cart stays large and the window is today. Its OK button reopens the time picker.
        val isLargeOrder = Cart.isLargeOrder()
        if (isLargeOrder) {
            val selectedWindow = Cart.timeWindow
            if (selectedWindow?.isWithinToday() == true) {
                // this is a large order today
                MaterialDialog(requireContext())
                    .title(text = getString(R.string.order_new_order_large_order_title))
                    .message(text = getString(R.string.order_new_order_large_order_message))
                    .cancelOnTouchOutside(false)
                    .positiveButton(text = getString(android.R.string.ok)) {
                        whenSelection()
                    }
                    .show()
            }
        }
    }

    /**
     * Checkout button was tapped. This performs a series of checks leading the user to where the order needs to go.
     */
    fun checkout() {
        // Checks run in a fixed order and stop at the first failure: an empty cart, the delivery
        // minimum, then the fields each order type needs. Only after all of them pass is the tip
        // reset and the cart sheet opened.
        App.analytics.logEvent(OrderEvent.Checkout)

        val orderType = viewModel.sourceType
        val subtotal = Cart.localSubtotal()

        // A null cart value is not treated as empty here, because null size is not equal to 0.
        if (Cart.cartData.value?.size == 0) {
            showEmptyCartError()
            return
        }

        // The delivery minimum is 100 * 10 = 1000 in localSubtotal's units. A subtotal of 999 is
        // blocked and 1000 passes.
        if (orderType == SourceType.DELIVERY && subtotal < 100 * 10) {
            MaterialDialog(requireContext())
                .message(text = getString(R.string.order_new_order_minimum_order_message))
                .positiveButton(text = getString(android.R.string.ok))
                .show()
            return
        }

        // Reads the order type from Cart rather than from the view model. For delivery the time
        // window is checked before the address, so only the first missing one is reported.
        val selectedOrderType = Cart.orderTypeData.value
        if (selectedOrderType is DeliveryOrderType) {
            when {
                selectedOrderType.timeWindow == null -> {
                    showTimeWindowError()
                    return
                }
                selectedOrderType.address == null -> {
                    showSelectAnAddressError()
                    return
                }
                else -> {
                }
            }
        } else if (selectedOrderType is PickupOrderType) {
            when {
                selectedOrderType.timeWindow == null -> {
                    showTimeWindowError()
                    return
                }
                else -> {
                }
            }
        } else if (selectedOrderType is ShippingOrderType) {
            when {
                selectedOrderType.address == null -> {
                    showSelectAnAddressError()
                    return
                }
                else -> {
                }
            }
        }

        // reset the tip to its default
        Cart.updateTip(null)

        // The callback gets currentDialog and refreshes the cart through the view model. If
        // currentDialog is a PaymentFragment, the cart's payment methods are also cleared.
        BottomSheetFragmentNavigation.newInstance(CartFragment()) { currentDialog ->
            viewModel.refreshCart()

            if (currentDialog is PaymentFragment) {
                Cart.clearPaymentMethods()
            }
        }.show(parentFragmentManager, "BottomSheetFragmentNavigation")
    }

    // region Alerts

    private fun showDeliveryError() {
        // Both buttons force a choice because touching outside cannot dismiss the dialog. The
        // positive button switches to shipping and rebuilds the header. The negative one reopens
        // the address picker as a non-draggable sheet.
        MaterialDialog(requireContext())
            .title(text = getString(R.string.sorry_exclaim))
            .message(text = getString(R.string.order_new_order_delivery_error_message))
            .cancelOnTouchOutside(false)
            .positiveButton(text = getString(R.string.order_new_order_delivery_error_positive)) {
                viewModel.updateSourceType(SourceType.SHIPPING)
                setupHeader()
            }
            .negativeButton(text = getString(R.string.order_new_order_delivery_error_negative)) {
                whereSelection(false)
            }
            .show()
    }

    /**
     * OK leads straight back to the time picker for the current order type.
     */
    private fun showTimeWindowError() {
        MaterialDialog(requireContext())
            .title(text = getString(R.string.sorry_exclaim))
            .message(text = getString(R.string.order_new_order_time_window_error_message))
            .cancelOnTouchOutside(false)
            .positiveButton(text = getString(android.R.string.ok)) {
                whenSelection()
            }
            .show()
    }

    /**
     * Reopens the where picker as a non-draggable sheet, so an address or store is expected before
     * it closes.
     */
    private fun showSelectAnAddressError() {
        MaterialDialog(requireContext())
            .title(text = getString(R.string.sorry_exclaim))
            .message(text = getString(R.string.order_new_order_address_error_message))
            .cancelOnTouchOutside(false)
            .positiveButton(text = getString(R.string.order_new_order_address_error_positive)) {
                whereSelection(false)
            }
            .show()
    }

    private fun showEmptyCartError() {
        MaterialDialog(requireContext())
            .title(text = "")
            .message(text = getString(R.string.order_new_order_empty_cart_error_message))
            .positiveButton(text = getString(android.R.string.ok))
            .show()
    }

    /**
     * Shows the fully-booked curbside alert. When it is dismissed, the navigation controller pops
     * this screen off the back stack.
     */
    private fun showNoCurbsidePickupTimesError() {
        val onDidClose = {
            findNavController().popBackStack()
        }

        val fragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // Removing any earlier alert with the same tag in the same transaction keeps two of them
        // from stacking.
        val prev: Fragment? = fragmentManager.findFragmentByTag("ClassicAlertContainer")
        if (prev != null) {
            fragmentTransaction.remove(prev!!)
        }
        fragmentTransaction.addToBackStack(null)

        val generic = ClassicAlertContainer()
        generic.didDismiss = onDidClose
        generic.content = object : ComposableAlert {
            @Composable
            override fun content(dismiss: () -> Unit) {
                CurbsideFullyBookedView(dismiss)
            }
        }
        // Showing with the transaction commits it, so the removal, the back-stack entry and the
        // new alert are applied together.
        generic.show(fragmentTransaction, "ClassicAlertContainer")
    }

    // endregion
}
