/*
 * Renders the checkout purchase-options block, either as a one-time versus subscribe-and-save
 * choice or as a single subtotal row. Two public overloads adapt the cart and subscription-cart
 * view models into plain values and LiveData, then delegate to one private composable that draws
 * the rows. The subscription choice lives in a Boolean LiveData: the cart overload wires both row
 * taps to write it, and the shared composable only reads it. When subscribing is not offered, the
 * shared composable calls the removal callback during composition, so the cart's subscription
 * choice and schedule are reset while the plain row is shown.
 */
package com.talsabex.compose.orders.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talsabex.R
import com.talsabex.compose.components.forms.CheckBox
import com.talsabex.ui.compose.theme.andrewLightGray
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.main.order.CartViewModel
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.ui.main.subscriptions.create.SubscriptionCartViewModel
import com.talsabex.util.extensions.money
import com.pos.type.Currency
import com.pos.type.SourceType

/**
 * Builds a bare CartViewModel directly so the cart-driven layout can render in the IDE preview.
 */
@Preview
@Composable
private fun previewPurchaseOptions() {
    PurchaseOptionsView(
        viewModel = CartViewModel(),
    )
}

/**
 * Pulls the subscription state, subtotals, label and source type from the cart view model for the
 * shared composable. Both callbacks write the selection LiveData first, so the highlighted row
 * follows the tap.
 */
@Composable
fun PurchaseOptionsView(
    modifier: Modifier = Modifier,
    viewModel: CartViewModel,
    onSubscribeClick: () -> Unit = {},
) {

    // This stays null until the LiveData emits; null counts as not loading below.
    val clientOrderLoading by viewModel.clientOrderLoading.observeAsState()

    // Needed to build the localized subscribe-and-save label.
    val context = LocalContext.current
    PurchaseOptionsView(
        modifier,
        viewModel.subscriptionPurchaseOption,
        viewModel.cartData,
        viewModel.subtotal(),
        // The subscription subtotal is unknown while the client order is still loading
        if (clientOrderLoading != true) {
            viewModel.clientOrderData.value?.subscriptionTotal?.orderTotalFragment?.subtotal?.amount
        } else {
            null
        },
        if (Cart.orderSubscriptionSchedule?.weekOfMonth != null) {
            SubscriptionsManager.monthlyFrequencyInfo?.getSubscribeAndSaveLabel(context)
        } else {
            SubscriptionsManager.weeklyFrequencyInfo?.getSubscribeAndSaveLabel(context)
        },
        viewModel.orderTypeData.value?.source?.type,
        currency = Cart.currency,
        removeSubscription = {
            viewModel.subscriptionPurchaseOption.value = false
            Cart.orderSubscriptionSchedule = null
        },
        onSubscribeClick = {
            viewModel.subscriptionPurchaseOption.value = true
            onSubscribeClick()
        }
    )
}

/**
 * Subscription-cart variant: it turns off the subscription choice, so only the plain subtotal row
 * is drawn, showing the view model's discounted subtotal under the subtotal label.
 */
@Composable
fun PurchaseOptionsView(
    modifier: Modifier = Modifier,
    subscriptionCartViewModel: SubscriptionCartViewModel
) {
    PurchaseOptionsView(
        modifier,
        lineItemLiveData = subscriptionCartViewModel.cartData,
        originalSubtotal = subscriptionCartViewModel.discountedSubtotal(),
        discountedSubtotal = 0,
        discountLabel = "",
        sourceType = subscriptionCartViewModel.source?.type,
        showSubscriptionTotal = false,
        currency = SubscriptionCart.currency,
    )
}

/**
 * Shared layout. Selection checks use == true and == false, so a null selection highlights neither
 * row.
 */
@Composable
private fun PurchaseOptionsView(
    modifier: Modifier = Modifier,
    subscriptionPurchaseSelectedLiveData: LiveData<Boolean> = MutableLiveData(false),
    lineItemLiveData: LiveData<out List<CartItem>>,
    originalSubtotal: Int?,
    discountedSubtotal: Int? = 0,
    discountLabel: String?,
    sourceType: SourceType?,
    showSubscriptionTotal: Boolean = true,
    currency: Currency,
    removeSubscription: () -> Unit = {},
    onSubscribeClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // With no initial value this is null until the LiveData emits.
    val subscriptionPurchaseSelected by subscriptionPurchaseSelectedLiveData.observeAsState()
    val lineItems by lineItemLiveData.observeAsState()

    // Both conditions must hold; otherwise the single subtotal row in the else branch is drawn.
    if (showSubscriptionTotal && Cart.canSubscribe(lineItems)) {
        // This column ignores the caller's modifier; only the plain subtotal row applies it.
        Column(modifier = Modifier.fillMaxWidth()) {
            val shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            // Remembered so the same source survives recomposition; indication = null below
            // removes the press ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // The top row has rounded top corners only, so it joins the bottom row into one
            // rounded card; tapping it clears the subscription choice.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = if (subscriptionPurchaseSelected == false) Color.Black else Color.White,
                        shape = shape
                    )
                    .border(width = 1.dp, color = Color.andrewLightGray, shape = shape)
                    .padding(16.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { removeSubscription() }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Checked only when the selection is explicitly false.
                CheckBox(subscriptionPurchaseSelected == false)
                val textColor = if (subscriptionPurchaseSelected == false) Color.White else Color.Black
                Text(
                    stringResource(R.string.one_time_purchase_label),
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6
                )
                Spacer(Modifier.weight(1f))
                // Falls back to an empty string when the subtotal is null.
                Text(
                    originalSubtotal?.money(currency)
                        ?.formattedAmount(context) ?: "",
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6
                )
            }
            // The 1 dp gap keeps the two rows' borders visually separate.
            Spacer(Modifier.height(1.dp))
            val shape2 = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
            val interactionSource2 = remember { MutableInteractionSource() }
            // The bottom row has rounded bottom corners; tapping it runs the subscribe callback,
            // which in the cart overload sets the selection to true.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = if (subscriptionPurchaseSelected == true) Color.Black else Color.White,
                        shape = shape2,
                    )
                    .border(1.dp, Color.andrewLightGray, shape = shape2)
                    .padding(16.dp)
                    .clickable(interactionSource = interactionSource2,
                        indication = null,
                        onClick = { onSubscribeClick() }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CheckBox(subscriptionPurchaseSelected == true)
                Column {
                    Row(verticalAlignment = Alignment.Top) {
                        val textColor = if (subscriptionPurchaseSelected == true) Color.White else Color.Black
                        Text(
                            discountLabel ?: "",
                            color = textColor,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.h6
                        )
                        Spacer(Modifier.weight(1f))
                        // Null means the subscription price is not known yet, as when the client
                        // order is loading, so a spinner in the row's text color stands in for the
                        // amount.
                        discountedSubtotal.let {
                            if (it == null) {
                                LoadingIndicator(
                                    modifier = Modifier.size(20.dp),
                                    textColor
                                )
                            } else {
                                Text(
                                    it.money(currency)
                                        .formattedAmount(context),
                                    color = textColor,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.h6
                                )
                            }
                        }
                    }
                }
            }
        }
    } else {
        // Runs on every composition of this branch; in the cart overload it sets the selection to
        // false and clears Cart.orderSubscriptionSchedule, while the default callback does
        // nothing.
        removeSubscription()
        val shape = RoundedCornerShape(5.dp)
        // Catering orders get a light gray background; every other source type, including null,
        // gets white.
        Row(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(
                    color = if (sourceType != SourceType.CATERING) Color.White else Color.andrewLightGray,
                    shape = shape,
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.subtotal_label),
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.weight(1f))
            // A null subtotal shows as an empty string.
            Text(
                originalSubtotal?.money(currency)?.formattedAmount(context) ?: "",
                fontWeight = FontWeight.Bold
            )
        }
    }
}
