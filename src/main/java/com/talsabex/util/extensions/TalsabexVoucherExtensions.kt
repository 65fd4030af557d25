/*
 * Produces display text for vouchers and checks whether they are still usable. prettyName picks a
 * string from two things: what the voucher targets (one product, an exclusive product, or the
 * whole order) and which discount field is set. It looks up product names in the current Cart's
 * order data. Both isRedeemedOrExpired functions apply one rule to the two voucher types. The JSON
 * helpers use the shared Gson instance, and a customer Voucher is converted by serializing it and
 * parsing the result as a TalsabexVoucher.
 */
package com.talsabex.util.extensions

import android.content.Context
import com.talsabex.R
import com.talsabex.managers.GsonManager
import com.talsabex.ui.main.order.cart.Cart
import com.customer.fragment.Voucher
import com.pos.fragment.TalsabexVoucher
import com.talsabex.extensions.parseISOCalendar
import java.text.NumberFormat

/**
 * Percent wins over amount when both are set: a rate of 0.1 is shown as "10%" by the percent
 * formatter in a US locale. When no cart product matches the id, the name falls back to the
 * literal "product".
 */
fun TalsabexVoucher.prettyName(context: Context): String {
    // A single productId takes precedence; otherwise the first of productIds is used.
    val productId = this.productId ?: this.productIds?.firstOrNull()
    val exclusiveProductId = this.exclusiveProductId
    val percentOff = this.rate
    val amountOff = this.amount?.amount
    val amountOffCurrency = this.amount?.currency ?: Cart.currency
    // This is null when the cart has no order type data, so every product name then falls back to
    // "product".
    val voucherProducts = (Cart.orderTypeData.value)?.products()?.flatMap { it.products }
    return if (productId != null) {
        val productName =
                voucherProducts?.find { it.getTalsabexProduct()?.productId == productId }?.getTalsabexProduct()?.name
                        ?: "product"
        when {
            percentOff != null -> context.getString(
                R.string.receipt_amount_off_product,
                NumberFormat.getPercentInstance().format(percentOff), productName
            )
            amountOff != null -> context.getString(
                R.string.receipt_amount_off_product,
                amountOff.money(amountOffCurrency).formattedAmount(context),
                productName
            )
            else -> context.getString(R.string.receipt_one_free_product, productName)
        }
    } else if (exclusiveProductId != null) {
        // The exclusive-product branch uses receipt_free_product when there is no discount, where
        // the productId branch uses receipt_one_free_product.
        val productName =
                voucherProducts?.find { it.getTalsabexProduct()?.productId == exclusiveProductId }?.getTalsabexProduct()?.name
                        ?: "product"
        when {
            percentOff != null -> context.getString(
                R.string.receipt_amount_off_product,
                NumberFormat.getPercentInstance().format(percentOff), productName
            )
            amountOff != null -> context.getString(
                R.string.receipt_amount_off_product,
                amountOff.money(amountOffCurrency).formattedAmount(context),
                productName
            )
            else -> context.getString(R.string.receipt_free_product, productName)
        }
    } else {
        // With no product target, the label describes the whole order, or is just the generic
        // voucher string when no discount is set.
        when {
            percentOff != null -> context.getString(
                R.string.receipt_amount_off_order,
                NumberFormat.getPercentInstance().format(percentOff)
            )
            amountOff != null -> context.getString(
                R.string.receipt_amount_off_order,
                amountOff.money(amountOffCurrency).formattedAmount(context)
            )
            else -> context.getString(R.string.voucher)
        }
    }
}

/**
 * Either redemption field being set counts as redeemed. Otherwise the voucher is expired only when
 * expiresAt parses to a time in the past, and a null parse result counts as not expired.
 */
fun TalsabexVoucher.isRedeemedOrExpired() = if (redeemedAt != null || redeemedOnOrderId != null) {
    true
} else {
    val expiresAt = expiresAt.parseISOCalendar()
    expiresAt?.isInPast() == true
}

/**
 * Same rule as the TalsabexVoucher version, for the customer Voucher type.
 */
fun Voucher.isRedeemedOrExpired() = if (redeemedAt != null || redeemedOnOrderId != null) {
    true
} else {
    val expiresAt = expiresAt.parseISOCalendar()
    expiresAt?.isInPast() == true
}

// Converts by round-tripping through JSON
val Voucher.toTalsabexVoucher: TalsabexVoucher
    get() = GsonManager.gson.fromJson(GsonManager.gson.toJson(this), TalsabexVoucher::class.java)
/**
 * Serializes with the shared Gson instance; the TalsabexVoucher property below does the same.
 */
val Voucher.toJson
    get() = GsonManager.gson.toJson(this)
val TalsabexVoucher.toJson
    get() = GsonManager.gson.toJson(this)
