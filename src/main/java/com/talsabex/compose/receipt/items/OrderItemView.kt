/*
 * Shows one receipt order row in one of two ways. The overload for NewReceiptOrderItem builds the
 * row in Compose from OrderReceiptLineItemView, adding a future-order note and an optional
 * subscription row. The overload for ReceiptOrderItem inflates a view-binding layout and fills its
 * text views from the product's modifiers. That overload scans the modifiers three times: for the
 * first flavor modifier, for the first gift-wrapping modifier, and for every modifier that carries
 * options. Those results decide which detail views are visible.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.R
import com.talsabex.compose.product_line_item.OrderReceiptLineItemView
import com.talsabex.databinding.NewReceiptOrderItemBinding
import com.talsabex.ui.main.receipt.NewReceiptOrderItem
import com.talsabex.ui.main.receipt.ReceiptOrderItem
import com.talsabex.util.extensions.isInCurrentWeek
import com.talsabex.util.extensions.isPrefillOrCateringBundle
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.parseISO
import com.talsabex.util.extensions.setVisible
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import java.util.Locale

@Composable
fun OrderItemView(item: NewReceiptOrderItem) {
    Column(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Main order row; its bottomContent adds a small note when the order's fulfillment date
        // falls outside the current week.
        OrderReceiptLineItemView(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                bottom = 16.dp,
                end = 16.dp
            ),
            order = item.clientOrder,
            bottomContent = {

                val fulfillment = item.clientOrder.fulfillment
                val shouldShowTheBottomText = if (fulfillment?.pickup?.pickupAt != null) {
                    // Pickup takes precedence whenever pickupAt is non-null; if that value fails
                    // to parse, no note is shown and the delivery window is not consulted.
                    val pickupAt = fulfillment.pickup?.pickupAt?.parseISO()
                    pickupAt != null && !pickupAt.isInCurrentWeek()
                } else {
                    // Reached only when there is no pickup time; the note needs a delivery window
                    // start that is present, parses, and is outside the current week. With neither
                    // a pickup time nor a delivery window, the note stays hidden.
                    val pickupAt = fulfillment?.delivery?.deliveryWindowStart?.parseISO()
                    fulfillment?.delivery?.deliveryWindowStart != null && pickupAt != null && !pickupAt.isInCurrentWeek()
                }

                if (shouldShowTheBottomText) {
                    Text(
                        text = stringResource(R.string.future_order_cart_text),
                        modifier = Modifier.padding(top = 8.dp),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start,
                    )
                }
            }
        )
        // A second row for the same order, flagged as a subscription and without the future-order
        // note, appears only when subscription metadata exists.
        if (item.clientOrder.orderSubscriptionMetadata != null) {
            OrderReceiptLineItemView(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 8.dp,
                    bottom = 16.dp,
                    end = 16.dp
                ),
                order = item.clientOrder,
                isSubscription = true
            )
        }
    }
}

@Composable
fun OrderItemView(item: ReceiptOrderItem) {
    // Captured outside the binding block so strings and money amounts can be formatted inside it.
    val context = LocalContext.current
    // The update block rebinds every view each time it runs, so each text and visibility is set
    // explicitly on every pass.
    AndroidViewBinding(NewReceiptOrderItemBinding::inflate) {
        // Only the first matching flavor modifier feeds the flavor box; any later flavor modifiers
        // appear only in the options text.
        val cookieOrIceCreamFlavorModifier = item.product.modifiers?.firstOrNull {
            it.specialType == ProductModifierSpecialType.COOKIEFLAVOR ||
            it.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR ||
            it.specialType == ProductModifierSpecialType.ICECREAMFLAVOR ||
            it.specialType == ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS ||
            it.specialType == ProductModifierSpecialType.CATERING_REGULAR_FLAVORS ||
            it.specialType == ProductModifierSpecialType.CATERING_MINI_FLAVORS
        }

        // The first gift-wrapping modifier supplies the special-options line.
        val specialModifiers = item.product.modifiers?.firstOrNull {
            it.specialType == ProductModifierSpecialType.GIFTWRAPPING
        }

        // Each selected option becomes a "quantity x name" line, such as "2 x name". A matching
        // modifier with no selected options contributes an empty string, so the join can leave
        // blank lines. When the product has no modifiers, options is null.
        val options = item.product.modifiers?.filter {
            it.specialType == ProductModifierSpecialType.COOKIEFLAVOR ||
                    it.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR ||
                    it.specialType == ProductModifierSpecialType.ICECREAMFLAVOR ||
                    it.specialType == ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS ||
                    it.specialType == ProductModifierSpecialType.CATERING_REGULAR_FLAVORS ||
                    it.specialType == ProductModifierSpecialType.CATERING_MINI_FLAVORS ||
                    it.specialType == ProductModifierSpecialType.TOPPERS ||
                    it.specialType == ProductModifierSpecialType.CATERING_PACKAGING_OPTIONS ||
                    it.specialSubtypes?.any { subType ->
                        subType == ProductModifierSpecialSubtype.CATERING ||
                                subType == ProductModifierSpecialSubtype.PREFILL
                    } == true
        }?.joinToString("\n") { modifier ->
            modifier.selectedOptions?.joinToString("\n") {
                "${it.selectedOptionsFragment.quantity} x ${it.selectedOptionsFragment.optionName}"
            } ?: ""
        }

        // Each gift option's name is lowercased and paired with its price, formatted in the item's
        // currency.
        val specialOptions = specialModifiers?.selectedOptions?.joinToString("\n") {
            context.getString(
                R.string.order_special_options,
                it.selectedOptionsFragment.optionName.lowercase(Locale.getDefault()),
                it.selectedOptionsFragment.price.money(item.currency).formattedAmount(context)
            )
        }

        // The non-breaking space keeps "x" next to the count. A quantity of 3 gives "name x 3",
        // while a quantity of 1 shows the name alone.
        lineItemTitleTextView.text = item.product.name + if (item.product.quantity > 1) {
            " x\u00A0${item.product.quantity}"
        } else ""
        lineItemPriceTextView.text = item.product.total.money(item.currency).formattedAmount(context)
        lineItemOptionsTextView.text = options
        lineItemSpecialOptionsTextView.text = specialOptions
        // Receipt rows are read-only, so the edit and remove controls are always hidden.
        lineItemEdit.setVisible(false)
        lineItemRemove.setVisible(false)
        // The flavor box receives the modifier only when it has selections and the product is not
        // a prefill or catering bundle.
        if (cookieOrIceCreamFlavorModifier?.selectedOptions?.isNotEmpty() == true &&
            !item.product.modifiers.isPrefillOrCateringBundle()) {
            flavorBox.update(item.product, cookieOrIceCreamFlavorModifier, item.sourceType)
            detailsWrapper.setVisible(true)
        } else {
            // Otherwise the box is updated with no modifier, and the details area shows only if
            // either options text view has content.
            flavorBox.update(item.product, null, item.sourceType)
            detailsWrapper.setVisible(
                lineItemSpecialOptionsTextView.text.isNotEmpty() || lineItemOptionsTextView.text.isNotEmpty()
            )
        }
    }
}
