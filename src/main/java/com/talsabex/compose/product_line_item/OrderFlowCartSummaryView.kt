/*
 * Builds the cart summary panel by reading the order type, subscription flag and cart items from
 * CartViewModel. It turns them into a header, an address line, a schedule line and line-item
 * LiveData, then hands everything to GenericOrderSummaryView. The openBox flag picks between the
 * delivery or pickup time window and the stored subscription schedule.
 */
package com.talsabex.compose.product_line_item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.map
import com.talsabex.R
import com.talsabex.ui.main.order.CartViewModel
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.DeliveryOrderType
import com.talsabex.ui.main.order.cart.PickupOrderType
import com.talsabex.ui.main.order.cart.ShippingOrderType
import com.talsabex.util.OrderSubscriptionUtil

/**
 * Removal is enabled only when onRemove is given. Editing is enabled only when openBox is true.
 */
@Composable
fun CartItemView(
  modifier: Modifier = Modifier,
  viewModel: CartViewModel,
  openBox: Boolean = true,
  onRemove: ((id: String) -> Unit)? = null,
  onEdit: ((id: String) -> Unit)? = null,
  footerContent: @Composable (() -> Unit)? = null
) {
  val context = LocalContext.current
  // Observed, so a change of order type recomposes the header, address and time window.
  val cartType = viewModel.orderTypeData.observeAsState().value
  val sourceType = cartType?.source?.type
  // Starts as false until the LiveData emits, so the subscription subtotal stays hidden at first.
  val isSubscription by viewModel.subscriptionPurchaseOption.observeAsState(initial = false)

  // Shipping and unknown types give an empty string. A missing time window fills both format slots
  // with empty strings. When openBox is false and no subscription schedule is stored, the value is
  // null.
  val modeDescription =
    if (openBox) {
      when (cartType) {
        is DeliveryOrderType -> stringResource(
          R.string.order_line_item_delivery_description,
          cartType.timeWindow?.formattedDay(context) ?: "",
          cartType.timeWindow?.formattedTime() ?: ""
        )
        is PickupOrderType -> stringResource(
          R.string.order_line_item_pickup_description,
          cartType.timeWindow?.formattedDay(context) ?: "",
          cartType.timeWindow?.formattedTime() ?: ""
        )
        else -> ""
      }
    }
    else {
      Cart.orderSubscriptionSchedule?.let { OrderSubscriptionUtil.formattedStringAlternate(it, context, sourceType) }
    }

  // Delivery and shipping take the name and address from the address, pickup takes them from the
  // store, and any other type gives an empty pair.
  val (title, subtitle) = when (cartType) {
    is DeliveryOrderType -> cartType.address?.name to cartType.address?.formattedAddress
    is ShippingOrderType -> cartType.address?.name to cartType.address?.formattedAddress
    is PickupOrderType -> cartType.store?.name to cartType.store?.address
    else -> "" to ""
  }

  // Each item is converted with Cart.currency. A null list emitted by cartData throws here.
  val cartLiveData =  viewModel.cartData.map { items ->
    items!!.map { ProductLineItem.createLineItem(context, it, Cart.currency) }.toMutableList()
  }
  val subtotalLiveData = viewModel.subtotalLiveData
  // Passing null keeps the subscription subtotal out of the summary when this is not a
  // subscription purchase.
  val subscriptionSubtotalLiveData = if (isSubscription) viewModel.subscriptionSubtotalLiveData else null

  // The edit callback takes an item id and a quantity. The quantity is dropped before calling
  // onEdit, and the callback is null when onEdit is absent.
  GenericOrderSummaryView(
    modifier = modifier,
    title = title,
    address = subtitle,
    orderType = sourceType,
    modeTitle = modeDescription,
    menuItemsLiveData = cartLiveData,
    subscriptionSubtotalLiveData = subscriptionSubtotalLiveData,
    subtotalLiveData = subtotalLiveData,
    enableRemoveItem = onRemove != null,
    enableEditCheckout = openBox,
    onRemoveItem = { onRemove?.invoke(it) },
    onEditCheckoutClick = onEdit?.let { { itemId, qty -> it(itemId) } },
    footerContent = footerContent
  )
}
