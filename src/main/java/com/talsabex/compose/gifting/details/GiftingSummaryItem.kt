/*
 * Renders the gifting order summary: a dashed divider, a subtotal row, the review-order button and
 * a notice under it. Every amount comes from GiftingViewModel, formatted for the currency in
 * selectedCurrency. The State holders are read during composition, so a change of currency,
 * recipients or the changing flag redraws the block. Checkout is reached only through the button,
 * and only while no currency change is in progress.
 */
package com.talsabex.compose.gifting.details

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.components.DashedLine
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import com.pos.type.Currency

/**
 * Holds the inputs once so invoke needs only the scope; recipients is a MutableState but is only
 * read here.
 */
private class GiftingSummaryItem(
    private val sidePadding: Dp,
    private val viewModel: GiftingViewModel,
    private val isChangingCurrency: State<Boolean>,
    private val checkout: () -> Unit,
    private val context: Context,
    private val isGiftCard: Boolean,
    private val recipients: MutableState<List<GiftingRecipient>>,
    private val selectedCurrency: State<Currency>
) {

    /**
     * Draws the whole summary; the body does not use the scope argument.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Stacks divider, subtotal row, button and notice from top to bottom, with sidePadding on
        // both sides and 5dp above and below.
        Column(
            modifier = (Modifier).padding(horizontal = sidePadding, vertical = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            //dashedLine
            DashedLine()

            //item summary
            Row(
                modifier = (Modifier).padding(20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // weight(1f) gives the label column all the width the total Text leaves over,
                // which pushes the total to the row's end.
                Column(
                    modifier = (Modifier).weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.gifting_subtotal),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.h6
                    )

                    // Gift cards show only the Subtotal label; other orders add a line built from
                    // the recipient count and the formatted item subtotal, e.g. with 3 recipients
                    // the first format argument is 3.
                    if (!isGiftCard) {
                        // Reading recipients.value here means adding or removing a recipient
                        // recomposes this text.
                        val description = if (recipients.value.size > 1) {
                            stringResource(
                                id = R.string.gifting_subtotal_description_one,
                                recipients.value.size, viewModel.formattedItemSubtotal(
                                    context, selectedCurrency.value
                                )
                            )
                        } else {
                            stringResource(
                                id = R.string.gifting_subtotal_description_one,
                                recipients.value.size, viewModel.formattedItemSubtotal(
                                    context, selectedCurrency.value
                                )
                            )
                        }

                        Text(
                            text = description,
                            color = MaterialTheme.colors.secondaryVariant,
                            style = MaterialTheme.typography.subtitle2
                        )
                    }
                }

                // Shows the overall figure from formattedSubtotal, not the item subtotal used in
                // the description above.
                Text(
                    text = viewModel.formattedSubtotal(
                        context, selectedCurrency.value
                    ),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h6
                )
            }

            // checkout button
            PrimaryButton(
                text = stringResource(id = R.string.order_cart_review_order).uppercase(),
                modifier = Modifier.alpha(1f),
                enabled = viewModel.canCheckout(),
                showLoading = isChangingCurrency.value
            ) {
                // Taps while isChangingCurrency is true return early; enabled depends only on
                // canCheckout, so this is the only check that stops checkout during a currency
                // change.
                if (isChangingCurrency.value) return@PrimaryButton
                checkout.invoke()
            }

            // Shown for every order, gift card or not.
            Text(
                text = stringResource(id = R.string.gift_card_msg_not_printable),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
                color = MaterialTheme.colors.secondary,
                fontSize = 12.sp,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }

}
