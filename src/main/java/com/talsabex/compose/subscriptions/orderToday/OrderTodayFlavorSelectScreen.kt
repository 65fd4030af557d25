/*
 * Shows the "order today" confirmation step. It observes the view model's subscription, product
 * map, current slot and errors LiveData, so it redraws whenever any of them changes. When errors
 * holds a value, the header shows a close icon and an ErrorScreen replaces the body, and both
 * dismiss the bottom sheet. Otherwise the header steps back, and the body shows an image, a
 * prompt, the subscription's line items and a confirm button. Editing a line item opens a product
 * picker route that carries the edit values as URL-encoded JSON, and confirming asks the view
 * model to order for the current slot.
 */
package com.talsabex.compose.subscriptions.orderToday

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.DashedLine
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.product_line_item.SubscriptionEditValues
import com.talsabex.compose.product_line_item.SubscriptionLineItemView
import com.talsabex.managers.GsonManager
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.util.extensions.urlEncode
import com.pos.type.SourceType

@Composable
fun OrderTodayFlavorSelectScreen(
    viewModel: OrderTodayViewModel = OrderTodayViewModel(),
    title: String,
    action: (OrderTodayAction) -> Unit
) {
    val subscription = viewModel.orderSubscription.observeAsState()
    val productMap = viewModel.productMap.observeAsState()
    val currentSlot = viewModel.currentSlot.observeAsState()

    // This is false while the subscription is still null, so the pickup wording is shown until a
    // subscription arrives.
    val isDelivery = subscription.value?.sourceType == SourceType.DELIVERY
    val errors = viewModel.errors.observeAsState()
    // Any non-null errors value, whatever it holds, switches the whole screen into error mode.
    val hasErrors = errors.value != null

    Column(modifier = Modifier.background(MaterialTheme.colors.background), horizontalAlignment = Alignment.CenterHorizontally) {
        // The header follows the error state: a close icon that dismisses the sheet in error mode,
        // or a header whose action sends Back.
        if (hasErrors) {
            Header(
                title = title,
                textAlign = TextAlign.Center,
                icon = R.drawable.ic_close_black_24dp,
                iconWidth = 24.dp,
                action = { action(OrderTodayAction.CloseBottomSheet) }
            )
        } else {
            Header(
                title = title,
                textAlign = TextAlign.Center,
                action = { action(OrderTodayAction.Back) }
            )
        }
        DashedLine(
            modifier = Modifier.padding(horizontal = 20.dp)
        )

        BackHandler(enabled = false) {
            if (hasErrors) action(OrderTodayAction.CloseBottomSheet)
            else action(OrderTodayAction.Back)
        }

        if (hasErrors) {
            ErrorScreen(status = errors.value, subscription = subscription.value) { action(OrderTodayAction.CloseBottomSheet) }
        } else {
            Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = R.drawable.ic_cookie_stack),
                    contentDescription = stringResource(id = R.string.content_desc_image),
                    modifier = Modifier.padding(top = 16.dp)
                )
                Text(
                    modifier = Modifier.padding(vertical = 16.dp, horizontal = 32.dp),
                    text = stringResource(id = R.string.subscriptions_order_today_select_cookies_msg),
                    style = MaterialTheme.typography.h5
                )
            }

            // weight(1f) gives this box the column's remaining height, so the button aligned to
            // BottomCenter stays at the bottom of the screen.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface)
                    .padding(16.dp)
            ) {
                val confirmText = if (isDelivery) stringResource(id = R.string.subscription_order_today_confirm_delivery) else stringResource(id = R.string.subscription_order_today_confirm_pickup)

                // The line items are drawn only once a subscription is present, while the confirm
                // button is shown either way.
                subscription.value?.let { sub ->
                    val products = (productMap.value?.entries?.associate { map -> map.key to map.value.selectedModifierList })
                    // These read the slot LiveData's current value directly, and both can be null
                    // when no slot is set; friendlyDayTimeFormat receives them unchanged.
                    val deliveryTime = viewModel.currentSlot.value?.start
                    val timeZone = viewModel.currentSlot.value?.timeZone?.id
                    val date = OrderSubscriptionUtil.friendlyDayTimeFormat(deliveryTime, timeZone)
                    // The edit callback serialises SubscriptionEditValues with Gson and
                    // URL-encodes it, so characters such as slashes in the JSON cannot split the
                    // navigation route.
                    SubscriptionLineItemView(
                        subscription = sub,
                        modifiers = products,
                        date = date,
                        shouldTrim = true,
                        action = { subscriptionEditValues: SubscriptionEditValues ->
                            action(OrderTodayAction.Navigate("product-picker-edit/${GsonManager.gson.toJson(subscriptionEditValues).urlEncode()}"))
                        }
                    )
                }

                // onClick passes the observed slot value, which may be null if no slot has been
                // chosen yet.
                PrimaryButton(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    text = confirmText.uppercase(),
                    onClick = {
                        viewModel.orderToday(currentSlot.value)
                    }
                )
            }
        }
    }
}
