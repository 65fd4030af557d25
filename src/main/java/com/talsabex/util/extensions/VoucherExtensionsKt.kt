/*
 * Voucher helpers. They convert the customer Voucher fragment into the POS TalsabexVoucher, check
 * whether either kind is used up, and build a localized description of a TalsabexVoucher's
 * discount. The description takes product names from the current OrderManager store's categories.
 * When the voucher amount has no currency, it falls back to OrderManager.currency.
 */
package com.talsabex.util.extensions

import android.content.Context
import app.cart.OrderManager
import app.data.GsonProvider
import com.talsabex.R
import com.customer.fragment.Voucher
import com.pos.fragment.TalsabexVoucher
import java.text.NumberFormat

/**
 * Converts Voucher to TalsabexVoucher using JSON serialization/deserialization.
 */
internal fun Voucher.toTalsabexVoucher(): TalsabexVoucher {
    // The conversion goes through JSON, so Gson carries over only the fields whose serialized
    // names match between the two classes.
    val json = GsonProvider.gson.toJson(this)
    return GsonProvider.gson.fromJson(json, TalsabexVoucher::class.java)
}

/**
 * Returns true if the Voucher was redeemed or its expiry date has passed.
 */
public fun Voucher.isVoucherRedeemedOrExpired(): Boolean {
    // Either redemption field alone counts as redeemed. An expiry that parses to null counts as
    // not expired.
    if (this.redeemedAt != null || this.redeemedOnOrderId != null) return true
    val calendar = this.expiresAt.parseToCalendar() ?: return false
    return calendar.isInPast()
}

/**
 * Returns true if the TalsabexVoucher was redeemed or its expiry date has passed.
 */
public fun TalsabexVoucher.isTalsabexVoucherRedeemedOrExpired(): Boolean {
    // Same rule as for Voucher, applied to the POS fragment's fields.
    if (redeemedAt != null || redeemedOnOrderId != null) return true
    val calendar = expiresAt.parseToCalendar() ?: return false
    return calendar.isInPast()
}

/**
 * Provides a description for the TalsabexVoucher discount based on associated product or a generic message.
 */
public fun TalsabexVoucher.getVoucherDescription(context: Context): String {
    // A single productId takes priority over the productIds list, and only the first entry of that
    // list is used.
    val productId = this.productId ?: this.productIds?.firstOrNull()
    val exclusiveProductId = this.exclusiveProductId
    val rate = this.rate
    val amount = this.amount
    val amountValue = amount?.amount
    val currency = amount?.currency ?: OrderManager.currency
    val talsabexStore = OrderManager.getOrderTypeState().value
    // Null when there is no store state, source or categories. In that case every product lookup
    // falls back to the name "product".
    val storeProducts = talsabexStore?.storeSource?.categories?.flatMap { it.products }

    // Precedence is a product voucher, then an exclusive product, then a store-wide rate, then a
    // fixed amount, else the generic title. Inside each product branch, rate beats amount. For
    // example, rate 0.2 with productId set is formatted by the percent instance as 20% in English
    // locales and passed with the name into discounted_with_id.
    return when {
        productId != null -> {
            val productName = storeProducts?.firstOrNull {
                it.getTalsabexProduct()?.productId == productId
            }?.getTalsabexProduct()?.name ?: "product"

            when {
                rate != null -> context.getString(
                    R.string.discounted_with_id,
                    NumberFormat.getPercentInstance().format(rate),
                    productName
                )
                amountValue != null -> context.getString(
                    R.string.discounted_with_id,
                    amountValue.toMoney(currency).formatAmount(context),
                    productName
                )
                else -> context.getString(R.string.on_us_with_id, productName)
            }
        }
        // Differs from the productId branch only in the no-discount fallback, which uses
        // limited_item_with_id instead of on_us_with_id.
        exclusiveProductId != null -> {
            val productName = storeProducts?.firstOrNull {
                it.getTalsabexProduct()?.productId == exclusiveProductId
            }?.getTalsabexProduct()?.name ?: "product"

            when {
                rate != null -> context.getString(
                    R.string.discounted_with_id,
                    NumberFormat.getPercentInstance().format(rate),
                    productName
                )
                amountValue != null -> context.getString(
                    R.string.discounted_with_id,
                    amountValue.toMoney(currency).formatAmount(context),
                    productName
                )
                else -> context.getString(R.string.limited_item_with_id, productName)
            }
        }
        // Only reached when no product id or exclusive product id is set, so the discount is
        // described without a product name.
        rate != null -> context.getString(
            R.string.discounted,
            NumberFormat.getPercentInstance().format(rate)
        )
        amountValue != null -> context.getString(
            R.string.discounted,
            amountValue.toMoney(currency).formatAmount(context)
        )
        else -> context.getString(R.string.voucher_title)
    }
}
