/*
 * Shows a list of products a user can add to a subscription order, with a Compose header for
 * choosing where and when, and a bag counter with a checkout button. onViewCreated registers one
 * row renderer per OrderViewItemsSubscription type, then observes the view model's state (rows)
 * and cartData (bag). After that it calls setup and setupHeader. Tapping a product goes through
 * ModifiersFlow into addToBag. The header's where/when rows open modals that write the choice back
 * through the view model or the shared SubscriptionCart object, then refresh. checkout opens
 * SubscriptionCartFragment in a bottom sheet and refreshes the cart when that sheet is dismissed.
 */
package com.talsabex.ui.main.subscriptions.create

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.talsabex.TalsabexApp
import com.talsabex.R
import app.addresses.AddressesRootScreen as AddressListPickerRootScreen
import com.talsabex.compose.components.StoreHoursView
import com.talsabex.compose.orders.OrderTypeSelectorFragment
import com.talsabex.compose.subscriptions.order.SubscriptionScheduleScreen
import com.talsabex.compose.subscriptions.order.SubscriptionScheduleViewModel
import com.talsabex.compose.theme.ColorPalette
import com.talsabex.compose.theme.DarkDefaultTextViewStyle
import com.talsabex.databinding.ComposeContainerBinding
import com.talsabex.databinding.NewOrderFooterItemBinding
import com.talsabex.databinding.NewOrderFragmentBinding
import com.talsabex.databinding.NewOrderProductItemBinding
import com.talsabex.databinding.NewOrderTextItemBinding
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.binding
import com.talsabex.ui.components.updateItems
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.ui.main.order.products.ModifiersFlow
import com.talsabex.util.extensions.talsabexProduct
import com.talsabex.util.extensions.runDelayed as delay
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.observe
import com.talsabex.util.extensions.onClick
import com.talsabex.util.extensions.setImageUrl
import com.talsabex.ui.main.setVisible
import com.talsabex.extensions.strikeThrough
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.SourceType

class NewSubscriptionFragment : LoadingFragment<NewOrderFragmentBinding>(NewOrderFragmentBinding::inflate) {

    /**
     * A getter, so the arguments bundle is parsed again on every access; requireArguments throws
     * if the fragment was created without arguments.
     */
    private val args get() = NewSubscriptionFragmentArgs.fromBundle(requireArguments())
    /**
     * Built on first access through a factory that receives this fragment. Here the first access
     * is the state observer in onViewCreated, because the row lambdas above it only run when rows
     * are bound.
     */
    val viewModel: NewSubscriptionViewModel by lazy {
        ViewModelProvider(this, NewSubscriptionViewModelFactory(this))[NewSubscriptionViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val localContext = requireContext()

        // The list starts empty; rows only appear once the state observer pushes values through
        // updateItems. Each map call ties one row type to its view binding and fills that binding
        // when the row is shown.
        ui.orderRecyclerView.binding(emptyList())
            .map<OrderViewItemsSubscription.SelectionHeader, ComposeContainerBinding>(ComposeContainerBinding::inflate) { v, i, b ->
                with(i.ui) {
                    // the container is a screen's root (match_parent): as this list's row it is as tall as its content, so the boxes show below it
                    root.layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                    // The header is drawn in Compose inside a classic list row. Its optional
                    // sections only appear when the matching resource id on the SelectionHeader is
                    // non-null.
                    composeView.setContent {
                        Column(
                            modifier = Modifier.padding(
                                top = 16.dp,
                                bottom = 8.dp,
                                start = 8.dp,
                                end = 8.dp,
                            )
                        ) {
                            Text(
                                text = stringResource(id = i.value.titleResource),
                                style = DarkDefaultTextViewStyle.TITLE_1.textStyle().merge(
                                    TextStyle(
                                        fontSize = 26.sp
                                    )
                                ),
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )

                            // The resource id is only used as an on/off flag here; the displayed
                            // text comes from getFormattedWhere, not from the id.
                            i.value.storeNameResource?.let {
                                // Read once from the current state value while composing, so a
                                // null state or store simply passes null to StoreHoursView.
                                val store = viewModel.state.value?.store

                                // The whole row is clickable and opens the same picker as the
                                // chevron, chosen by source type in whereSelection.
                                ConstraintLayout(
                                    modifier = Modifier
                                        .padding(
                                            horizontal = 16.dp,
                                            vertical = 4.dp
                                        )
                                        .fillMaxWidth()
                                        .clickable { whereSelection() },
                                    constraintSet = ConstraintSet {
                                        // These ref names must match the layoutId strings on the
                                        // children below, or the constraints will not reach those
                                        // views.
                                        val storeHours = createRefFor("storeHours")
                                        val locationPin = createRefFor("locationPin")
                                        val storeName = createRefFor("storeName")
                                        val chevron = createRefFor("chevron")

                                        // Hours, pin and name are chained left to right with 4dp
                                        // gaps. The chevron is pinned on its own to the right
                                        // edge, and every child is centred vertically.
                                        constrain(storeHours) {
                                            top.linkTo(parent.top)
                                            bottom.linkTo(parent.bottom)
                                            start.linkTo(parent.start)
                                        }
                                        constrain(locationPin) {
                                            top.linkTo(parent.top)
                                            start.linkTo(storeHours.end, margin = 4.dp)
                                            bottom.linkTo(parent.bottom)
                                        }
                                        constrain(storeName) {
                                            top.linkTo(parent.top)
                                            bottom.linkTo(parent.bottom)
                                            start.linkTo(locationPin.end, 4.dp)
                                        }
                                        constrain(chevron) {
                                            top.linkTo(parent.top)
                                            bottom.linkTo(parent.bottom)
                                            end.linkTo(parent.end)
                                        }
                                    }
                                ) {
                                    StoreHoursView(
                                        store = store,
                                        dayOfWeek = viewModel.state.value?.dayOfWeek,
                                        modifier = Modifier
                                            .layoutId("storeHours")
                                    )

                                    Icon(
                                        imageVector = Icons.Filled.LocationOn,
                                        contentDescription = "",
                                        tint = ColorPalette.Talsabex.Blue(),
                                        modifier = Modifier
                                            .size(20.dp)
                                            .layoutId("locationPin")
                                    )

                                    Text(
                                        text = viewModel.getFormattedWhere(localContext),
                                        style = DarkDefaultTextViewStyle.TITLE_4.textStyle(),
                                        modifier = Modifier.layoutId("storeName")
                                    )
                                    Icon(
                                        imageVector = Icons.Filled.KeyboardArrowRight,
                                        contentDescription = "",
                                        tint = MaterialTheme.colors.onSurface,
                                        modifier = Modifier
                                            .size(24.dp)
                                            .layoutId("chevron")
                                    )
                                }
                            }

                            // As with the store row, the resource id only decides whether the row
                            // appears; the text comes from getFormattedWhen.
                            i.value.timeNameResource?.let {
                                ConstraintLayout(
                                    constraintSet = ConstraintSet {
                                        val schedulePin = createRefFor("schedulePin")
                                        val time = createRefFor("time")
                                        val chevron = createRefFor("chevron")

                                        constrain(schedulePin) {
                                            top.linkTo(parent.top)
                                            start.linkTo(parent.start)
                                            bottom.linkTo(parent.bottom)
                                        }
                                        constrain(time) {
                                            top.linkTo(parent.top)
                                            bottom.linkTo(parent.bottom)
                                            start.linkTo(schedulePin.end, 4.dp)
                                        }
                                        constrain(chevron) {
                                            top.linkTo(parent.top)
                                            bottom.linkTo(parent.bottom)
                                            end.linkTo(parent.end)
                                        }
                                    },
                                    modifier = Modifier
                                        .padding(
                                            horizontal = 16.dp,
                                            vertical = 4.dp
                                        )
                                        .fillMaxWidth()
                                        .clickable { whenSelection() },
                                ) {
                                    Icon(
                                        imageVector = Icons.Filled.Schedule,
                                        contentDescription = "",
                                        tint = ColorPalette.Talsabex.Blue(),
                                        modifier = Modifier
                                            .size(20.dp)
                                            .layoutId("schedulePin")
                                    )

                                    Text(
                                        text = viewModel.getFormattedWhen(localContext),
                                        style = DarkDefaultTextViewStyle.TITLE_4.textStyle(),
                                        modifier = Modifier
                                            .layoutId("time")
                                    )

                                    Icon(
                                        imageVector = Icons.Filled.KeyboardArrowRight,
                                        contentDescription = "",
                                        tint = MaterialTheme.colors.onSurface,
                                        modifier = Modifier
                                            .size(24.dp)
                                            .layoutId("chevron")
                                    )
                                }
                            }

                            // Unlike the two rows above, this one shows the resource's own string.
                            i.value.deliveryRequirementsResource?.let {
                                Text(
                                    text = stringResource(id = it),
                                    style = DarkDefaultTextViewStyle.BODY_1.textStyle(),
                                    modifier = Modifier.padding(horizontal = 16.dp)
                                )
                            }

                            i.value.modifiedTitleResource?.let {
                                Row(
                                    modifier = Modifier.padding(top = 24.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = stringResource(id = it),
                                        style = DarkDefaultTextViewStyle.TITLE_3.textStyle(),
                                        modifier = Modifier.padding(
                                            end = 4.dp,
                                        )
                                    )
                                    // The order description text gets a trailing asterisk. It is
                                    // built as an AnnotatedString from the plain string resource,
                                    // with no extra styling.
                                    Text(
                                        text = AnnotatedString.Builder(localContext.getString(R.string.order_description)).apply { append("*") }.toAnnotatedString(),
                                        style = DarkDefaultTextViewStyle.TINY_BODY_1.textStyle(),
                                        modifier = Modifier.padding(vertical = 2.dp)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            .map<OrderViewItemsSubscription.SectionHeader, NewOrderTextItemBinding>(NewOrderTextItemBinding::inflate) { v, i, b ->
                with(i.ui) {
                    // Section headers only carry a plain title string; no click handling is
                    // attached.
                    text.text = i.value.title
                }
            }
            .map<OrderViewItemsSubscription.Item, NewOrderProductItemBinding>(NewOrderProductItemBinding::inflate) { v, i, b ->
                with(i.ui) {
                    // Name and description are null when talsabexProduct is null, which leaves the
                    // text views empty for that row.
                    productItemTitleTextView.text = i.value.product.talsabexProduct?.name
                    productItemDescriptionTextView.text = i.value.product.talsabexProduct?.description
                    // The undiscounted total is always shown, struck through only when
                    // hasDiscounts. For example, a 10.00 item with a discount shows 10.00 crossed
                    // out next to the discounted price. Without a discount it shows 10.00 plainly,
                    // and the discount view is hidden.
                    productItemPriceDollarsTextView.text = i.value.totalWithoutDiscounts.money(i.value.currency).formattedAmount(requireContext()).strikeThrough(i.value.hasDiscounts)
                    productItemDiscountPriceDollarsTextView.text = i.value.totalWithDiscounts.money(i.value.currency).formattedAmount(requireContext())
                    productItemDiscountPriceDollarsTextView.isVisible = i.value.hasDiscounts
                    // A null soldOut is treated as not sold out.
                    productSoldOut.setVisible(i.value.product.soldOut ?: false)
                    // Consumes taps so the sold-out overlay blocks the card underneath
                    productSoldOut.onClick { }

                    // When there is no image URL the drawable is cleared, so a recycled row does
                    // not keep the previous product's picture.
                    i.value.product.talsabexProduct?.image?.let {
                        productItemImageView.setImageUrl(productItemImageView.context, it)
                    } ?: run {
                        productItemImageView.setImageDrawable(null)
                    }

                    // Every card tap starts the modifiers flow, even though the sold-out overlay
                    // sits on top for sold-out products.
                    productItemCardView.onClick {
                        addProductItem(i.value.product)
                    }
                }
            }
            .map<OrderViewItemsSubscription.Footer, NewOrderFooterItemBinding>(NewOrderFooterItemBinding::inflate) { _, _, _ -> }

        // The spinner stays on while loading or whenever there is at most one row. For example, a
        // state holding only the SelectionHeader (size 1) keeps it spinning, while header, section
        // and item (size 3) stop it. Every emission also scrolls back to the top.
        observe(viewModel.state) {
            ui.swipeToRefreshLayout.isRefreshing = it is OrderViewItemsStateSubscription.Loading || it.values.size <= 1
            ui.orderRecyclerView.updateItems(it.values)
            ui.orderRecyclerView.scrollToPosition(0)
        }

        // The badge counts cart entries, not units: one entry with quantity 3 shows "1". The
        // checkout bar is hidden for an empty cart, and the bag shakes on every emission,
        // including the first one.
        observe(viewModel.cartData) { cartItems ->
            ui.totalBagCountTextView.text = cartItems.size.toString()
            ui.checkoutWrapper.setVisible(cartItems.isNotEmpty())
            ui.totalBagWrapper.startAnimation(
                AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            )
        }

        ui.checkoutButton.onClick {
            checkout()
        }

        // Pulling to refresh only stops the spinner and asks for no reload. The next state
        // emission can turn the spinner back on under the rule in the state observer.
        ui.swipeToRefreshLayout.setOnRefreshListener {
            ui.swipeToRefreshLayout.isRefreshing = false
        }

        // Called after both observers are attached. setupHeader runs after this so that its branch
        // on viewModel.sourceType follows the source type passed in from the arguments.
        viewModel.setup(this, args.sourceType)

        setupHeader()
    }

    /**
     * Logs product selection before anything else, so the event is recorded even when
     * ModifiersFlow returns null and no sheet is shown.
     */
    private fun addProductItem(productWrapper: TalsabexProductWrapper) {
        TalsabexApp.analytics.logEvent(OrderEvent.SelectedProduct)

        // If setup returns null, no sheet is shown and nothing reaches the bag.
        // isSubscriptionOrder is passed as true for subscriptions.
        ModifiersFlow.setup(
            product = productWrapper,
            sourceType = viewModel.sourceType,
            isSubscriptionOrder = true
        ) { _, selectedModifiers ->
            addToBag(productWrapper, selectedModifiers)
        }?.show(parentFragmentManager, "ModifiersFlow")
    }

    /**
     * Wraps the product and chosen modifiers into a new CartItem. The modifiers are copied into a
     * mutable list, and quantity is set after construction with a default of 1, since only
     * ModifiersFlow calls this and it never passes a quantity.
     */
    private fun addToBag(productWrapper: TalsabexProductWrapper, modifiers: List<SelectedModifier>, quantity: Int = 1) {
        viewModel.addProduct(CartItem(
            product = productWrapper,
            selectedModifiers = modifiers.toMutableList()
        ).apply {
            this.quantity = quantity
        })
    }

    /**
     * Opens the where picker by itself when the shared SubscriptionCart lacks what the current
     * source type needs: an address for delivery, a store for pickup or carry-out. Other source
     * types do nothing. The 300 ms delay postpones the picker instead of opening it during view
     * setup.
     */
    private fun setupHeader() {
        when (viewModel.sourceType) {
            SourceType.DELIVERY -> {
                if (SubscriptionCart.userAddress == null) {
                    delay(300) { whereSelection() }
                }
            }
            SourceType.PICKUP,
            SourceType.CARRY_OUT -> {
                if (SubscriptionCart.store == null) {
                    delay(300) { whereSelection() }
                }
            }
            else -> {}
        }
    }

    /**
     * Opens the picker for the current source type: the address list for delivery, the store and
     * order-type selector for pickup or carry-out. Any other source type does nothing, though the
     * analytics event is still logged.
     */
    private fun whereSelection() {
        TalsabexApp.analytics.logEvent(OrderEvent.ChangeWhere)

        when (viewModel.sourceType) {
            SourceType.DELIVERY -> {
                (requireActivity() as MainActivity).viewModel.showModal {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(10, 10))
                            .fillMaxSize(),
                    ) {
                        // A new AddressesViewModel is created each time the modal opens. Picking
                        // an address stores it through updateAddress before the sheet is hidden,
                        // while closing hides it with no change. The cast above requires this
                        // fragment to be hosted by MainActivity; any other activity throws a
                        // ClassCastException.
                        AddressListPickerRootScreen(viewModel = app.addresses.AddressesViewModel(requireContext()),
                            onClose = {
                                it(ModalBottomSheetValue.Hidden)
                            },
                            onAddressSelected = { address -> viewModel.updateAddress(address)
                                it(ModalBottomSheetValue.Hidden)
                            }
                        )
                    }
                }
            }
            SourceType.PICKUP,
            SourceType.CARRY_OUT -> {
                // After a selection, both the store and the possibly changed source type are
                // written, and then setupHeader runs again. If the user switches to delivery here
                // and SubscriptionCart has no address, the address picker opens 300 ms later.
                OrderTypeSelectorFragment.asBottom(
                    parent = parentFragmentManager,
                    defaultStore = viewModel.store,
                    select = { store, source ->
                        viewModel.updateStore(store)
                        viewModel.updateSourceType(source)
                        setupHeader()
                    }
                )
            }
            else -> {}
        }
    }

    /**
     * Uses a safe cast, so outside MainActivity the tap only logs the event and opens nothing.
     */
    private fun whenSelection() {
        TalsabexApp.analytics.logEvent(OrderEvent.ChangeWhen)

        (activity as? MainActivity)?.let {
            it.viewModel.showModal { update ->
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp)),
                ) {
                    // The schedule screen starts from the schedule already in SubscriptionCart.
                    // Confirming writes the new schedule into that shared object before
                    // refreshCart, so the refresh sees it; back hides the sheet without any
                    // change.
                    SubscriptionScheduleScreen(
                        subscriptionScheduleViewModel = SubscriptionScheduleViewModel.initWithSource(viewModel.storeSource, SubscriptionCart.orderSchedule),
                        onBack = {
                            update(ModalBottomSheetValue.Hidden)
                        },
                        onConfirm = { _, schedule -> SubscriptionCart.orderSchedule = schedule
                            viewModel.refreshCart()
                            update(ModalBottomSheetValue.Hidden)
                        }
                    )
                }
            }
        }
    }

    /**
     * Logs the checkout event first, then checks the shared SubscriptionCart rather than this
     * fragment's cartData observer.
     */
    fun checkout() {
        TalsabexApp.analytics.logEvent(OrderEvent.Checkout)

        // Only a loaded, empty list counts as empty. If cartData has no value yet, size is null,
        // null == 0 is false, and the cart sheet opens anyway.
        if (SubscriptionCart.cartData.value?.size == 0) {
            showEmptyCartError()
            return
        }

        // The cart is shown inside a bottom-sheet navigation wrapper, and refreshCart runs when
        // that sheet is dismissed.
        SubscriptionCartFragment().let {
            BottomSheetFragmentNavigation.newInstance(it, didDismiss = {
                viewModel.refreshCart()
            }).show(parentFragmentManager, "BottomSheetFragmentNavigation")
        }
    }

    private fun showEmptyCartError() {
        // A dialog with an empty title, the empty-cart message and an OK button that has no action
        // attached.
        MaterialDialog(requireContext()).apply {
            title(text = "")
            message(text = getString(R.string.order_new_order_empty_cart_error_message))
            positiveButton(text = getString(android.R.string.ok))
        }.show()
    }
}
