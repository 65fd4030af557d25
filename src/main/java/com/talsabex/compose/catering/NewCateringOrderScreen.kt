/*
 * Builds the catering order screen from a view model's live data, showing the menu and cart
 * through NewOrderScreen and layering bottom sheets on top. Picking a product stores it in local
 * state, which opens a product sheet, logs a viewed-product analytics event and routes either to a
 * single-product picker or to a bundle configuration screen. That bundle screen can jump to a
 * cookie profile, fetched through the view model and shown in its own sheet. Closing either sheet
 * clears the state that opened it.
 */
package com.talsabex.compose.catering

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import com.backend.ThisWeeksCookies
import com.talsabex.App
import com.talsabex.compose.components.bottom_sheet.BottomSheet
import com.talsabex.compose.menu.CookieProfile
import com.talsabex.compose.orders.NewOrderScreen
import com.talsabex.compose.orders.products.SingleProductPickerScreen
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.ui.main.catering.CateringBundleProductItem
import com.talsabex.ui.main.catering.CateringOrderViewModel2
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.util.extensions.talsabexProduct
import com.talsabex.util.extensions.isInCurrentWeek
import com.talsabex.util.extensions.isPrefill
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency
import com.pos.type.ProductSpecialType

@Composable
fun NewCateringOrderScreenRoot(
    viewModel: CateringOrderViewModel2,
    whereSelection: () -> Unit,
    whenSelection: () -> Unit,
    onRefresh: () -> Unit,
    onAddToBag: (TalsabexProductWrapper, List<SelectedModifier>, Int) -> Unit,
    onCheckout: () -> Unit,
) {
    val data by viewModel.data.observeAsState()
    val state by viewModel.state.observeAsState()
    // Holds the product whose sheet is open, and null means no product sheet; the popUpScreeen
    // callback passed to NewOrderScreen sets it.
    var showingCateringPop by remember {
        mutableStateOf<TalsabexProductWrapper?>(null)
    }
    val cartData by viewModel.cartDataLiveData.observeAsState()
    // A missing state yields an empty menu rather than null.
    val menu = state?.values ?: emptyList()
    // A non-null cooky opens the profile sheet, and showingMiniProfile chooses the mini layout for
    // it.
    var showingProfile by remember { mutableStateOf<ThisWeeksCookies.ThisWeeksCooky?>(null) }
    var showingMiniProfile by remember { mutableStateOf(false) }
    if (showingProfile != null) {
        // Closing resets both values, so the next profile starts in the full layout unless the
        // jump says otherwise.
        BottomSheet(onClose = {
            showingProfile = null
            showingMiniProfile = false
        }) { onClose ->
            showingProfile?.let {
                CookieProfile(thisWeeksCooky = it, isActuallyMini = showingMiniProfile, onClose = onClose)
            }
        }
    }
    showingCateringPop?.let { product ->
        LaunchedEffect(product) {
            val bundle = Bundle()
            bundle.putString("productId", product.talsabexProduct?.productId)
            bundle.putString("productName", product.talsabexProduct?.name)
            App.analytics.logEvent(OrderEvent.ViewedProduct, bundle)
        }
        BottomSheet(onClose = {
            showingCateringPop = null
        }) { onClose ->
            val cp = product.talsabexProduct
            // Without a special type, products whose first modifier has no special subtypes may use the simple picker
            val isPopResult = if (cp?.specialType != null) {
                // With a special type set, only SINGLE_PRODUCT_SELECTION qualifies.
                cp?.specialType === ProductSpecialType.SINGLE_PRODUCT_SELECTION
            } else {
                cp?.modifiers
                    ?.firstOrNull()
                    ?.talsabexModifier
                    ?.specialSubtypes.isNullOrEmpty()
            }
            // The simple picker also needs an empty modifier list and a non-null inner product;
            // for example, a product with one modifier goes to the bundle screen even when
            // isPopResult is true.
            if (isPopResult && product.product?.talsabexProduct != null && cp?.modifiers?.isEmpty() == true) {
                SingleProductPickerScreen(
                    product = product.product?.talsabexProduct!!,
                    done = {
                        onClose()
                    }) {
                    // The picker adds the product with no modifiers and the chosen quantity, then
                    // closes the sheet.
                    onAddToBag(product, arrayListOf(), it)
                    onClose()
                }
            } else {
                val cateringItem = CateringBundleProductItem(
                    title = cp?.name ?: "",
                    wrapper = product,
                    description = product.talsabexProduct?.description ?: "",
                    image = cp?.image,
                    isPrefill = isPrefill(cp?.modifiers),
                    forFourPackAndFamBox = true,
                    isThisWeeksCookie = data?.time?.isInCurrentWeek()?.not() ?: false,
                    currency = (data?.store?.currency as? Currency) ?: Cart.currency,
                )
                CateringProductScreen(product = cateringItem, done = { addItems, quantity ->
                    onAddToBag(product, addItems, quantity)
                    onClose()
                }, cancel = onClose, jump = { cookieId ->
                    viewModel.fetchCookie(cookieId.replace("-mini", "")) { cooky ->
                        showingMiniProfile = cookieId.contains("-mini")
                        // Setting the cooky opens the profile sheet on top of the still-open
                        // product sheet.
                        showingProfile = cooky
                    }
                })
            }
        }
    }
    val cartItems = cartData
    NewOrderScreen(
        data = state,
        cartData = cartData,
        menu = menu,
        showCart = cartItems != null && cartItems.isNotEmpty(),
        callback = onRefresh,
        whereSelection = whereSelection,
        whenSelection = whenSelection,
        popUpScreeen = {
            showingCateringPop = it
        },
        showCartTypeOptions = { },
        purchase = onCheckout
    )
}
