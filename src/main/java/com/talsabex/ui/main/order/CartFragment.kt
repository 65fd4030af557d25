/*
 * Shows the order review step of checkout, rendering Compose content into the fragment's review
 * container. Catering orders get MyBagScreen; other orders get an editable cart item list, an
 * optional upsell list and a purchase options view. Reads and changes go through the
 * fragment-scoped CartViewModel and the shared Cart, and edits open bottom sheets whose callbacks
 * write the result back through the view model. The continue button follows viewModel.canContinue
 * and is refreshed whenever order loading state or order data changes. continueButtonClick either
 * stops a large same-day order with a dialog or pushes the next screen through navigationHook and
 * logs checkout analytics, so navigationHook must be assigned before those callbacks run.
 */
package com.talsabex.ui.main.order

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.talsabex.App
import com.talsabex.R
import com.talsabex.compose.catering.checkout.MyBagScreen
import com.talsabex.compose.orders.checkout.PurchaseOptionsView
import com.talsabex.compose.product_line_item.CartItemView
import com.talsabex.compose.subscriptions.order.SubscriptionScheduleFragment
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.databinding.CartFragmentBinding
import com.talsabex.managers.toCartItemContentContainer
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.catering.CateringPackagingSelectionFragment
import com.talsabex.ui.main.catering.CateringPersonInfoFragment
import com.talsabex.ui.main.catering.CateringSharedViewModel
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.products.ProductPickerFragment
import com.talsabex.ui.main.order.products.SingleProductPickerFragment
import com.talsabex.util.extensions.flavorModifier
import com.talsabex.util.extensions.gone
import com.talsabex.util.extensions.getAvailableProducts
import com.talsabex.util.extensions.getTalsabexOptions
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.isLargeSubtype
import com.talsabex.util.extensions.isPackageModifier
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.observe
import com.talsabex.util.extensions.setVisible
import com.talsabex.util.extensions.visible
import com.pos.type.SourceType

/**
 * A container for the cart.
 */
class CartFragment : LoadingFragment<CartFragmentBinding>(CartFragmentBinding::inflate), ChildNavFragment {

    /**
     * The cart view model.
     */
    val viewModel by lazy {
        // The factory ignores the requested class and always builds a fresh CartViewModel. It is
        // scoped to this fragment, so each CartFragment instance gets its own view model.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast to T cannot be checked at runtime, which is why the warning is suppressed.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T =
                CartViewModel() as T
        })[CartViewModel::class.java]
    }

    /**
     * The navigation hook.
     */
    override lateinit var navigationHook: NavigationHook

    /**
     * The child fragment.
     */
    override val fragment: Fragment = this

    private val cateringViewModel: CateringSharedViewModel by lazy {
        ViewModelProvider(requireActivity())[CateringSharedViewModel::class.java]
    }

    /**
     * To set the layout for the cart fragment
     * Instantiate the UI components, if any are present.
     *
     * @param view The root view for the fragment.
     * @param savedInstanceState The bundle containing the saved state of the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged every time the view is created, so returning to this screen logs the event again.
        App.analytics.logEvent(CheckoutEvent.ReviewOrderViewed)
        // Forces the root to the full physical screen height taken from the system display
        // metrics, not from this window. Reassigning layoutParams, rather than only mutating them,
        // makes the view request a new layout.
        ui.root.layoutParams = ui.root.layoutParams.apply {
            height = Resources.getSystem().displayMetrics.heightPixels
        }
        val context = requireContext()

        // Both order types render in the Compose review container, so the nested scroll view stays
        // hidden.
        ui.nestedScrollView.gone()
        ui.reviewScreenContainer.visible()
        // A null orderTypeData value or a null source makes this false, so the order falls through
        // to the standard non-catering layout.
        val isCateringOrder = viewModel.orderTypeData.value?.source?.type == SourceType.CATERING
        if (isCateringOrder) {
            // MyBagScreen supplies its own dismiss and continue actions, so the header, continue
            // button and purchase options are hidden for catering orders.
            ui.headerContainer.gone()
            ui.continueButtonWrapper.gone()
            ui.purchaseOptionsComposeView.gone()
            ui.reviewScreen.setContent {
                TalsabexTheme {
                    MyBagScreen(
                        onEditCartItem = { item ->
                            val options =
                                item.product.getTalsabexProduct()?.isPackageModifier()?.getTalsabexOptions()
                                    ?: emptyList()
                            BottomSheetFragmentNavigation.newInstance(
                                CateringPackagingSelectionFragment(
                                    options,
                                    item
                                )
                            ) {
                                // Runs when the packaging bottom sheet closes; the options for it
                                // come from the product's package modifier, or an empty list if
                                // any lookup is null. The cart is always refreshed, and payment
                                // methods are cleared only when the fragment passed back is a
                                // PaymentFragment.
                                Cart.refreshCart()
                                if (it is PaymentFragment) {
                                    Cart.clearPaymentMethods()
                                }
                            }.show(
                                parentFragmentManager,
                                "BottomSheetFragmentNavigation"
                            )
                        }, onDismiss = {
                            navigationHook.dismiss()
                        }, onContinue = {
                            continueButtonClick()
                        }, modifier = Modifier.padding(bottom = 20.dp)
                    )
                }
            }
        } else {
            ui.reviewScreen.setContent {
                // Starts as false until the LiveData emits, and recomposes the column whenever the
                // subscription purchase option changes.
                val enableUpsell by viewModel.subscriptionPurchaseOption.observeAsState(false)
                TalsabexTheme {
                    Column(
                        Modifier.verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This is the primary, editable list. Delete removes an item, while edit
                        // opens either a flavor picker or a quantity picker, depending on whether
                        // the item has a flavor modifier.
                        CartItemView(
                            cartViewModel = viewModel,
                            deleteCartItemClicked = { cartItemId ->
                                viewModel.findCartItemById(cartItemId)?.let {
                                    App.analytics.logEvent(CheckoutEvent.RemoveItem)
                                    viewModel.removeCartItem(requireContext(), it)
                                    // The cart is left only when cartData holds an empty list. A
                                    // null value compares as null == 0, which is false, so the
                                    // screen stays.
                                    if (viewModel.cartData.value?.size == 0) {
                                        navigationHook.goBack()
                                    }
                                }

                            },
                            editCartItemClicked = { cartItemId ->
                                viewModel.findCartItemById(cartItemId)?.let { item ->
                                    item.selectedModifiers.flavorModifier()?.let { flavor ->
                                        App.analytics.logEvent(CheckoutEvent.EditItem)
                                        // The candidate products are filtered by whether the
                                        // item's product modifiers are the large subtype, so a
                                        // flavor can only be swapped within the same size.
                                        val products = Cart.products.getAvailableProducts(
                                            item.product.getTalsabexProduct()?.modifiers.isLargeSubtype()
                                        )
                                        // The current flavor and a mutable copy of its selected
                                        // options are passed in, so changes made in the picker
                                        // reach the item only through onUpdateCartItem. That
                                        // callback removes the old flavor modifier before adding
                                        // the new one, keeping a single flavor per item.
                                        val fragment = ProductPickerFragment.asBottomSheet(
                                            products,
                                            false,
                                            item.product,
                                            flavor.modifier,
                                            flavor.selectedOptions.toMutableList(),
                                            getContext()?.getString(R.string.update),
                                            onUpdateCartItem = { _, modifier, selectedOptions ->
                                                item.removeModifier(flavor)
                                                item.addModifier(
                                                    SelectedModifier(
                                                        modifier,
                                                        selectedOptions
                                                    )
                                                )
                                                viewModel.editCartItem(requireContext(), item)
                                            }
                                        )
                                        fragment.show(
                                            parentFragmentManager,
                                            "ProductPickerFragment"
                                        )
                                    } ?: run {
                                        App.analytics.logEvent(CheckoutEvent.EditItem)
                                        SingleProductPickerFragment.displayBottomSheet(
                                            parentFragmentManager,
                                            item.quantity,
                                            item.product
                                        ) { newQuantity ->
                                            item.quantity = newQuantity
                                            viewModel.editCartItem(requireContext(), item)
                                        }
                                    }
                                }
                            },
                            modifier = Modifier.padding(16.dp),
                            itemBackground = {}
                        )
                        // The second list has no delete or edit callbacks and hides the item
                        // count. It draws the upsell drawable stretched behind each item and fades
                        // in only while enableUpsell is true.
                        AnimatedVisibility(visible = enableUpsell, enter = fadeIn(), exit = fadeOut()) {
                            CartItemView(
                                cartViewModel = viewModel,
                                showItemsCount = false,
                                modifier = Modifier.padding(horizontal = 16.dp),
                                itemBackground = {
                                    Image(
                                        modifier = Modifier.fillMaxSize(),
                                        painter = painterResource(id = R.drawable.upsell),
                                        contentDescription = "",
                                        contentScale = ContentScale.FillBounds
                                    )
                                }
                            )

                        }
                    }
                }
            }
        }

        ui.cartItemsRecyclerView.isNestedScrollingEnabled = true

        // The spinner is started here once, but it is shown or hidden later only by
        // updateContinueButton.
        ui.progress.updateColor(R.color.white)
        ui.progress.start()

        // Each emission calls setContent again, replacing the whole purchase options composition.
        // DisposeOnViewTreeLifecycleDestroyed ties its disposal to the view tree lifecycle, not to
        // this observer.
        observe(viewModel.clientOrderLoading) {
            updateContinueButton()
            ui.purchaseOptionsComposeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalsabexTheme {
                        // Choosing a custom date pushes a schedule screen seeded with the cart's
                        // current schedule and source. The picked schedule is handed to
                        // viewModel.updateSubscriptionSchedule.
                        PurchaseOptionsView(cartViewModel = viewModel, onCustomDateSelected = {
                            navigationHook.addChild(
                                SubscriptionScheduleFragment(
                                    Cart.orderSubscriptionSchedule,
                                    Cart.orderTypeData.value?.source
                                ) { viewModel.updateSubscriptionSchedule(it) })
                        })
                    }
                }
            }
        }

        // Order data changes trigger the same rebuild as loading changes, so the button and
        // options track both streams.
        observe(viewModel.clientOrderData) {
            updateContinueButton()
            ui.purchaseOptionsComposeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalsabexTheme {
                        PurchaseOptionsView(cartViewModel = viewModel, onCustomDateSelected = {
                            navigationHook.addChild(
                                SubscriptionScheduleFragment(
                                    Cart.orderSubscriptionSchedule,
                                    Cart.orderTypeData.value?.source
                                ) { viewModel.updateSubscriptionSchedule(it) })
                        })
                    }
                }
            }
        }



        // The hook may not be assigned yet at this point. The back button appears only when more
        // than one screen is stacked; a stackCount of 1 hides it.
        if (this::navigationHook.isInitialized) {
            ui.backButton.setVisible(navigationHook.stackCount > 1)
        } else {
            ui.backButton.setVisible(false)
        }
        ui.backButton.setOnClickListener {
            navigationHook.goBack()
        }
        ui.continueButton.setOnClickListener {
            continueButtonClick()
        }
        // The title uses Cart.isCateringOrder(), a separate check from the orderTypeData source
        // type used for the layout above.
        ui.pickerTitleTextView.text = if (Cart.isCateringOrder())
            getString(R.string.order_cart_review_catering_order) else
            getString(R.string.order_cart_review_order)
        // Sets the initial button and spinner state before either observer has emitted.
        updateContinueButton()


        // Called last, after the observers and click listeners are attached.
        viewModel.setup(this, context)


    }

    /**
     * When canContinue is false, the button text is blanked and the spinner is shown in its place;
     * when it is true, the label returns and the spinner is hidden.
     */
    private fun updateContinueButton() {
        ui.continueButton.text = if (viewModel.canContinue) getString(R.string.continue_text) else ""
        ui.progress.setVisible(!viewModel.canContinue)
    }

    /**
     * Public so that the catering MyBagScreen onContinue callback and the continue button share
     * one path. It does nothing while canContinue is false.
     */
    fun continueButtonClick() {
        if (!viewModel.canContinue) return
        // A large order whose time window falls within today is blocked by a dialog showing the
        // maximum order size in the cart currency. Tapping outside cannot cancel the dialog, OK
        // only closes it, and no navigation happens.
        if (Cart.isLargeOrder() && Cart.getTimeWindow()?.isWithinToday() == true) {
            MaterialDialog(requireContext()).title(
                text = getString(R.string.order_new_order_large_order_title)
            ).message(
                text = getString(
                    R.string.order_new_order_large_order_message, (Cart.getMaximumOrderSize.money(Cart.currency).formattedAmount(requireContext(), true))
                )
            ).cancelOnTouchOutside(false).positiveButton(
                text = getString(android.R.string.ok),
            ).show()
        } else {
            // The tip default is checked before the next screen is pushed.
            Cart.checkForTipDefault()
            val isCateringOrder = viewModel.orderTypeData.value?.source?.type == SourceType.CATERING
            // Catering orders continue to the person info screen and all others continue to the
            // notes screen, using the same source type test as the layout branch.
            if (isCateringOrder) {
                navigationHook.addChild(CateringPersonInfoFragment())
            } else {
                navigationHook.addChild(AddNotesFragment())
            }
            // The subtotal is divided by 100.0 for the checkout event, so a subtotal of 1250 is
            // logged as 12.5. The item count falls back to 0 when cartData is null.
            val value = viewModel.subtotal()
            App.analytics.logEvent(CheckoutEvent.ContinueFromReview)
            App.analytics.logInitiateCheckoutEvent(
                Cart.cartData.value?.size ?: 0,
                Cart.currency.rawValue,
                value / 100.0,
                Cart.cartData.value?.toCartItemContentContainer()
            )
        }
    }
}
