/*
 * Renders the receipt for one order subscription from the view model's LiveData. It shows a
 * centered loading indicator until loading ends, then slides the receipt in. The receipt stacks a
 * header, the subscription line item, totals, a payment summary, a footer and a manage button.
 * Every section reads the same nullable orderSubscription, so a section can draw with missing data
 * until the subscription arrives. Both the line item's edit action and the manage button fire a
 * SubscriptionManage deep link through the hosting MainActivity.
 */
package com.talsabex.compose.subscriptions.receipt

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.PrimaryVariantButton
import com.talsabex.compose.product_line_item.SubscriptionLineItemView
import com.talsabex.compose.subscriptions.edit.TotalsView
import com.talsabex.managers.DeepLink
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.receipt.HeaderItem
import com.talsabex.ui.main.subscriptions.SelectYourFlavorsFooter
import com.talsabex.util.extensions.getActivity

private val footerContent: @Composable () -> Unit = {
    SelectYourFlavorsFooter()
}

@Composable
fun SubscriptionReceiptScreen(viewModel: SubscriptionReceiptViewModel) {
    // Holds null until the view model posts the fetched subscription, so every section below reads
    // it null-safely.
    val orderSubscription by viewModel.orderSubscription.observeAsState()
    // Defaults to true because the view model's LiveData has no value until its coroutine sets
    // one, so the first frame shows the indicator rather than an empty receipt.
    val isLoading by viewModel.isLoading.observeAsState(true)
    // Resolves the hosting activity; if the context is not a MainActivity this is null and both
    // deep-link actions below do nothing.
    val activity = LocalContext.current.getActivity() as? MainActivity

    // Fills the screen with the primary color and scrolls vertically; Center alignment keeps the
    // loading indicator in the middle while the receipt is hidden.
    Box(
        Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.primary)
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        if (isLoading) {
            LoadingIndicator(color = Color.White)
        }
        // Receipt content enters only once loading ends, sliding up from an offset of twice its
        // own height; for a 500px tall column it starts 1000px below its final place.
        AnimatedVisibility(
            isLoading.not(),
            enter = slideInVertically (initialOffsetY = { it * 2 })
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                /* Header */
                com.talsabex.compose.receipt.items.ReceiptHeaderItemView(
                    item = HeaderItem(
                        type = orderSubscription?.sourceType
                    ),
                    isSubscription = true
                )

                /* Line Items */
                Box(
                    Modifier
                        .padding(horizontal = 4.dp)
                        .background(color = MaterialTheme.colors.surface)
                        .padding(16.dp), contentAlignment = Alignment.TopStart
                ) {
                    // The line item is drawn only once a subscription exists, and its edit action
                    // opens the manage screen for that subscription's id.
                    orderSubscription?.let { subscription ->
                        SubscriptionLineItemView(
                            orderSubscription = subscription,
                            onEditSubscription = {
                                activity?.executeDeeplink(
                                    DeepLink.SubscriptionManage(
                                        subscriptionId = subscription.orderSubscriptionId
                                    )
                                )
                            }
                        ) { }
                    }
                }

                /* Totals */
                Box(
                    Modifier
                        .padding(horizontal = 4.dp)
                        .background(color = MaterialTheme.colors.background)
                        .padding(16.dp), contentAlignment = Alignment.TopStart
                ) {
                    // Receives the subscription and its totals fragment, either of which may still
                    // be null.
                    TotalsView(
                        orderSubscription = orderSubscription,
                        orderTotals = orderSubscription?.orderTotals?.orderTotalFragment,
                    )
                }

                /* Footer */
                Column(
                    Modifier
                        .padding(horizontal = 4.dp)
                        .background(color = MaterialTheme.colors.background)
                        .padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Walks the payment method chain null-safely to reach the stored card.
                    val card = orderSubscription?.paymentMethod?.customerPaymentMethod?.clientCard?.card
                    Text(
                        text = buildAnnotatedString {
                            // Builds one text with two spans: the label in subtitle1, then the
                            // card in SemiBold; for example, brand VISA and last4 4242 append "
                            // VISA 4242" after the label.
                            withStyle(style = MaterialTheme.typography.subtitle1.toSpanStyle()) {
                                append(stringResource(id = R.string.receipt_paying_with_label))
                            }
                            withStyle(style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.SemiBold).toSpanStyle()) {
                                append(" ${card?.brand?.name} ${card?.last4}")
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.subtitle1
                    )
                    Text(
                        text = stringResource(id = R.string.receipt_charge_on_order_day),
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.subtitle2
                    )
                }

                com.talsabex.compose.receipt.items.FooterItemView()

                // Uses onPrimary because this text sits directly on the primary-colored outer Box
                // rather than on a surface.
                Text(
                    text = stringResource(id = R.string.receipt_change_question),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.h5
                )

                // Opens the same SubscriptionManage deep link as the line item's edit action,
                // reading the id when clicked.
                PrimaryVariantButton(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                    text = stringResource(id = R.string.button_manage_subscriptions),
                    onClick = {
                        activity?.executeDeeplink(
                            DeepLink.SubscriptionManage(
                                subscriptionId = orderSubscription?.orderSubscriptionId ?: ""
                            )
                        )
                    }
                )

                // Adds 60dp of empty space after the button at the end of the scrolling column.
                Spacer(modifier = Modifier.height(60.dp))
            }
        }
    }
}
