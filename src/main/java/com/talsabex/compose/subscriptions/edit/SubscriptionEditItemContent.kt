/*
 * Renders the settings section of a subscription edit screen as a single lazy-list item, with rows
 * for order type, schedule, address or store, and tip and payment. The class takes all its inputs
 * at construction and is then called like a function. Each call reads the current subscription
 * from the supplied State, so the section redraws when that State changes. The schedule, address
 * and payment rows hand the navigate callback to NavigateTo… click handlers. Any payment error
 * shown comes from the view model's upcoming order events.
 */
package com.talsabex.compose.subscriptions.edit

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.subscriptions.SUBSCRIPTION_PAYMENT_ERROR
import com.talsabex.compose.subscriptions.getError
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.util.extensions.money
import com.pos.fragment.CustomerOrderSubscription

/**
 * isDelivery is fixed per instance and decides two things: the order type label, and whether the
 * tappable row shows the delivery address or the pickup store.
 */
internal class SubscriptionEditItemContent(
    private val isDelivery: Boolean,
    private val context: Context,
    private val navigate: (route: String) -> Unit,
    private val dirty: Int,
    private val viewModel: EditSubscriptionViewModel,
    private val orderSubscription: State<CustomerOrderSubscription?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The value is read once per composition. When it is null, every value below falls back to
        // an empty string, so the rows still render, only blank.
        val sub = orderSubscription.value
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(
                text = "Settings",
                style = MaterialTheme.typography.h3
            )
            SettingsItem(
                label = stringResource(R.string.subscription_order_type),
                value = if (isDelivery)
                    stringResource(R.string.delivery) else stringResource(R.string.pickup_type_carryout)
            )
            // onEdit is remembered with navigate as its key. The same NavigateToEditSchedule
            // instance is reused across recompositions until a different navigate lambda is passed
            // in.
            SettingsItem(
                label = stringResource(R.string.subscription_schedule),
                value = sub?.schedule?.subscriptionSchedule?.let {
                    OrderSubscriptionUtil.formattedStringNoOrderType(
                        it,
                        context
                    )
                }.orEmpty(),
                onEdit = remember(navigate) { NavigateToEditSchedule(navigate) }
            )
            // Modifier order matters here. The background is drawn with rounded corners, and clip
            // comes before clickable so the press ripple stays inside the 10dp corners. The 16dp
            // padding comes after clickable, so the whole padded area responds to taps.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background, RoundedCornerShape(10.dp))
                    .clip(
                        RoundedCornerShape(10.dp)
                    )
                    .clickable(
                        enabled = true,
                        onClick = remember(navigate) { NavigateToEditAddress(navigate) }
                    )
                    .padding(16.dp)
            ) {
                val title: String
                val value1: String
                val value2: String
                // Both branches assign all three vals, so the Texts below need no null checks. A
                // missing address or store gives empty lines.
                if (isDelivery) {
                    title = stringResource(R.string.subscription_address)
                    value1 = sub?.address?.name ?: ""
                    value2 = sub?.address?.formattedAddress ?: ""
                } else {
                    title = stringResource(R.string.subscription_store)
                    value1 = sub?.store?.storeName ?: ""
                    value2 = sub?.store?.storeAddress ?: ""
                }
                // The label has a fixed 130dp width. The weighted column below takes whatever
                // width is left before the arrow icon, so long values wrap instead of pushing the
                // arrow off screen.
                Text(
                    text = "$title: ",
                    modifier = Modifier.width(130.dp),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle2,
                )
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = value1,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle2
                    )
                    Text(
                        text = value2,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle2
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.ic_right_arrow),
                    contentDescription = stringResource(R.string.content_desc_image),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .size(12.dp),
                    tint = Color.AndrewGray
                )
            }
            // The tip amount decides which of the two payment rows below is shown. The card fields
            // are computed either way.
            val amount = sub?.orderTotals?.orderTotalFragment?.tip
            // The brand enum's name is uppercased for display, for example a brand named visa
            // shows as VISA. A break anywhere in the chain gives an empty brand.
            val cardBrand = sub?.paymentMethod
                ?.customerPaymentMethod
                ?.clientCard
                ?.card
                ?.brand
                ?.name
                ?.uppercase()
                .orEmpty()
            // Like the brand, last4 becomes an empty string when any link is null. The formatted
            // string then simply shows nothing in that slot.
            val cardLast4 = sub?.paymentMethod?.customerPaymentMethod?.clientCard?.card?.last4.orEmpty()
            // With a tip, the amount is formatted in its own currency through money and
            // formattedAmount and placed before the card brand and last four digits. Without a
            // tip, only the card details are shown.
            if (amount != null) {
                SettingsItem(
                    stringResource(R.string.subscription_tip_payment),
                    stringResource(
                        R.string.subscription_tip_payment_value,
                        amount.amount.money(amount.currency)
                            .formattedAmount(context),
                        cardBrand, cardLast4
                    ),
                    // A missing payment method always shows the payment error
                    if(sub?.paymentMethod == null) SUBSCRIPTION_PAYMENT_ERROR else
                        viewModel.subscriptionLiveData.value?.upcomingOrderEvents?.let {
                        // The error is taken from the next scheduled event among the upcoming
                        // order events. A null list or no next event leaves the error null.
                        OrderSubscriptionUtil.nextScheduledEvent(
                            it
                        )
                    }
                        ?.let { it.getError() },
                    onEdit = remember(navigate) { NavigateToEditTipPayment(navigate) }
                )
            } else {
                // Unlike the tip branch, this row has no special case for a null payment method.
                // Its error comes only from the next scheduled event, and its edit action is
                // NavigateToEditTipPayment2.
                SettingsItem(
                    stringResource(R.string.subscription_tip_payment),
                    stringResource(
                        R.string.subscription_payment_value,
                        cardBrand, cardLast4
                    ),
                    viewModel.subscriptionLiveData.value?.upcomingOrderEvents?.let {
                        OrderSubscriptionUtil.nextScheduledEvent(
                            it
                        )
                    }
                        ?.let { it.getError() },
                    onEdit = remember(navigate) { NavigateToEditTipPayment2(navigate) }
                )
            }
        }
    }
}
