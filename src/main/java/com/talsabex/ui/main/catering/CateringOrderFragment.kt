/*
 * Hosts the catering order screen, drawn with Compose inside this fragment's container view. On
 * view creation it logs an analytics event. It then seeds the fragment-scoped view model from the
 * store and date held by the activity-scoped shared view model, and pushes the resulting data back
 * into that shared model. Screen callbacks open bottom sheets for store selection, date selection
 * and the cart. When the store or date sheet navigates to the time picker, that picker's store and
 * date repeat the same setup-then-setData sequence. Adding a product creates a CartItem with the
 * chosen modifiers and quantity.
 */
package com.talsabex.ui.main.catering

import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsabex.App
import com.talsabex.compose.catering.NewCateringOrderScreenRoot
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.andrewLightGray
import com.talsabex.databinding.ComposeContainerBinding
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.ui.components.BottomSheetConfig
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.main.catering.catering_date_picker.CateringDatePickerFragment
import com.talsabex.ui.main.catering.catering_time_picker.CateringTimePickerFragment
import com.talsabex.ui.main.order.CartFragment
import com.talsabex.ui.main.order.PaymentFragment
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.stores.StorePickupSelectionFragment
import com.talsabex.util.extensions.getSpecialType
import com.pos.type.ProductSpecialType

class CateringOrderFragment :
    LoadingFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate) {

    /**
     * Scoped to the activity, so other fragments under the same activity that request this class
     * get this instance. Being lazy, it is resolved on first access, which must come after
     * attachment because requireActivity throws otherwise.
     */
    val sharedViewModel: CateringSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CateringSharedViewModel::class.java)
    }

    /**
     * Scoped to this fragment. The factory ignores the requested class and always builds
     * CateringOrderViewModel2, so it only works for that class, which is the one requested here.
     */
    val viewModel: CateringOrderViewModel2 by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T =
                CateringOrderViewModel2() as T
        })[CateringOrderViewModel2::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        App.analytics.logEvent(OrderEvent.ViewedProductSelection)

        // initialize state
        viewModel.setup(sharedViewModel.store, sharedViewModel.date)
        // This must run after setup so the shared model receives the data setup just produced. The
        // value may be null and is passed on as is.
        sharedViewModel.setData(viewModel.data.value)

        ui.composeView.setContent {
            TalsabexTheme {
                NewCateringOrderScreenRoot(
                    viewModel = viewModel,
                    onWhereClicked = ::whereSelection,
                    onWhenClicked = ::whenSelection,
                    onClearDateTime = {
                        viewModel.setup(viewModel.data.value?.store, viewModel.data.value?.time)
                    },
                    onAddToCart = { product, modifiers, quantity ->
                        if (product.getSpecialType() != ProductSpecialType.SINGLE_PRODUCT_SELECTION) {
                            // Modifiers are stored for every special type except
                            // SINGLE_PRODUCT_SELECTION. For that type, any previously stored
                            // modifiers stay in place.
                            sharedViewModel.bundleSelectedModifiers = modifiers
                        }

                        viewModel.addProduct(
                            CartItem(product, modifiers).apply {
                                this.quantity = quantity
                            }
                        )
                    },
                    onCartClicked = {
                        if (sharedViewModel.containsPackageEligibleItems) {
                            // Runs before the cart sheet opens, so the default packaging is
                            // already added when the cart is shown.
                            sharedViewModel.addDefaultPackagingForProduct()
                        }
                        Cart.updateTip(null)
                        BottomSheetFragmentNavigation.newInstance(
                            CartFragment(),
                            onNavChanged = { c ->
                                Cart.refreshCart()

                                if (c is PaymentFragment) {
                                    // Cart.refreshCart runs on every navigation change inside the
                                    // sheet. Payment methods are also cleared each time navigation
                                    // lands on PaymentFragment.
                                    Cart.clearPaymentMethods()
                                }
                            }
                        )
                            .show(parentFragmentManager, "BottomSheetFragmentNavigation")
                    }
                )
            }
        }
    }

    private fun whereSelection() {
        BottomSheetFragmentNavigation.newInstance(
            StorePickupSelectionFragment.forCatering(),
            config = BottomSheetConfig(
                dimColor = Color.andrewLightGray.toArgb(),
                draggable = false,
                expanded = true,
                dismissOnBack = true,
                topPadding = 64
            ),
            onNavChanged = { c ->
                if (c is CateringTimePickerFragment) {
                    // Reads store and date from the time picker's shared model. The screen is only
                    // re-seeded when both are non-null, otherwise its current data stays. The same
                    // block appears in whenSelection, so keep the two in step.
                    c.sharedViewModel.run {
                        if (date != null && store != null){
                            viewModel.setup(store, date)
                            sharedViewModel.setData(viewModel.data.value)
                        }
                    }

                }
            }
        ).show(parentFragmentManager, "Catering")
    }

    private fun whenSelection() {
        // This throws if setup has not produced data yet. The store from that data is handed to
        // the date picker.
        val data = viewModel.data.value ?: throw IllegalStateException("Data for catering is null")

        BottomSheetFragmentNavigation.newInstance(
            CateringDatePickerFragment(data.store),
            BottomSheetConfig(
                dismissOnBack = true,
                maxHeight = 600f
            ),
            onNavChanged = { c ->
                if (c is CateringTimePickerFragment) {
                    // The screen is re-seeded once navigation reaches the time picker after a date
                    // is picked, again only when both store and date are set.
                    c.sharedViewModel.run {
                        if (date != null && store != null){
                            viewModel.setup(store, date)
                            sharedViewModel.setData(viewModel.data.value)
                        }
                    }

                }
            }
        )
            .show(parentFragmentManager, "Catering")
    }
}
