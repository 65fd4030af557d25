/*
 * Fills the receipt's order totals block by inflating a view-binding layout inside Compose and
 * writing each total into its text views. Every amount goes through money with the currency of the
 * order total. Tax lines are summed into one figure. A subscription discount switches the subtotal
 * row to show the undiscounted value struck through. Rows with no value are hidden, and tapping
 * the taxes row calls the supplied callback.
 */
package com.talsabex.compose.receipt.items

import android.graphics.Paint
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.R
import com.talsabex.databinding.NewReceiptOrderTotalsItemBinding
import com.talsabex.ui.main.receipt.ReceiptOrderTotalsItem
import com.talsabex.util.extensions.money
import com.talsabex.ui.main.setVisible
import com.pos.type.DiscountSpecialType

@Composable
fun OrderTotalsItemView(item: ReceiptOrderTotalsItem, showTaxesFeesBreakdown: () -> Unit) {
    val context = LocalContext.current
    val totalsFragment = item.clientOrder.totals

    // The update block can run again on the same views, so every branch below sets visibility and
    // the strike flag both ways.
    AndroidViewBinding(NewReceiptOrderTotalsItemBinding::inflate) {
        val totalCurrency = totalsFragment?.orderTotalFragment?.total?.currency
        val subtotal = totalsFragment?.orderTotalFragment?.subtotal?.amount?.money(totalCurrency)
        val taxesItems = totalsFragment?.orderTotalFragment?.taxesAndFeesBreakdown?.items
        val taxesFragments = taxesItems?.map { it.taxesAndFeesBreakdownItem }
        // Tax items with no amount count as 0, so amounts 150 and null sum to 150. A null item
        // list leaves taxes null.
        val taxes = taxesFragments?.sumOf { it.amount?.amount ?: 0 }?.money(totalCurrency)
        val deliveryFee = totalsFragment?.orderTotalFragment?.deliveryFee?.amount?.money(totalCurrency)
        val shippingFee = totalsFragment?.orderTotalFragment?.shippingFee?.amount?.money(totalCurrency)
        val tip = totalsFragment?.orderTotalFragment?.tip?.amount?.money(totalCurrency)

        val subscribeAndSaveDiscount =
            totalsFragment?.orderTotalFragment?.discounts?.firstOrNull {
                it.specialType == DiscountSpecialType.SUBSCRIPTION
            }

        // The !! cannot fail here because a matched discount implies totalsFragment is non-null.
        if (item.clientOrder.subscriptionId != null && subscribeAndSaveDiscount != null) {
            // Show the undiscounted subtotal struck through, with the subscription savings line below
            subtotalTextView.text =
                totalsFragment!!.orderTotalFragment.subtotalWithoutOrderLevelDiscounts.amount.money(
                    totalCurrency
                ).formattedAmount(context)
            subtotalTextView.paintFlags = subtotalTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            subscribeAndSaveTitleTextView.text =
                context.getString(
                    R.string.subscribe_save_x_label,
                    (subscribeAndSaveDiscount.rate ?: 0.0) * 100.0
                )
            subscribeAndSaveItemWrapper.setVisible(true)
            // This row shows the subtotal from orderTotalFragment, while the struck-through row
            // above shows subtotalWithoutOrderLevelDiscounts.
            subscribeAndSaveTextView.text = subtotal?.formattedAmount(context)
        } else {
            subtotalTextView.text = subtotal?.formattedAmount(context)
            // Only the strike-through bit is cleared, and any other paint flags are kept.
            subtotalTextView.paintFlags = subtotalTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            subscribeAndSaveItemWrapper.setVisible(false)
        }

        taxesTextView.text = taxes?.formattedAmount(context)
        tipTextView.text = tip?.formattedAmount(context)
        tipItemWrapper.setVisible(tip != null)

        // A delivery fee wins over a shipping fee, so the single fees row never shows both.
        if (deliveryFee != null) {
            feesItemWrapper.setVisible(true)
            feesTitleTextView.text = context.getString(R.string.delivery_fee_label)
            feesTextView.text = deliveryFee.formattedAmount(context)
        } else if (shippingFee != null) {
            feesItemWrapper.setVisible(true)
            feesTitleTextView.text = context.getString(R.string.shipping_and_handling_label)
            feesTextView.text = shippingFee.formattedAmount(context)
        } else {
            feesItemWrapper.setVisible(false)
        }

        taxesItemWrapper.setOnClickListener { showTaxesFeesBreakdown.invoke() }
        // The row is hidden when there is no tax list or when the summed amount is zero.
        taxesItemWrapper.setVisible(taxes != null && taxes.amount != 0)
    }
}
