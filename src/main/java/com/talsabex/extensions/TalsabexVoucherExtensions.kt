/*
 * Builds a readable receipt label for a voucher and decides whether the voucher can still be used.
 * Labels depend on the cart's current order type and currency, which are read from Cart at call
 * time.
 */
package com.talsabex.extensions

import android.content.Context
import com.talsabex.R
import com.talsabex.ui.main.order.cart.Cart
import com.pos.fragment.TalsabexVoucher
import java.text.NumberFormat

fun TalsabexVoucher.prettyName(context: Context): String {
  // Properties are copied to locals so the null checks below can smart-cast them.
  val productId = productId
  val exclusiveProductId = exclusiveProductId
  val rate = rate
  val amount = amount?.amount
  // this.amount is needed because the local amount shadows the property; the currency falls back
  // to the cart's.
  val currency = this.amount?.currency ?: Cart.currency
  val orderType = Cart.orderTypeData.value
  val products = orderType?.products()?.flatMap { it.products }
  // A productId takes precedence over exclusiveProductId, and within each branch a rate takes
  // precedence over an amount.
  return when {
    productId != null -> {
      // falls back to a generic name when the product isn't on the current menu
      val productName = products
        ?.firstOrNull { it.talsabexProduct?.productId == productId }
        ?.talsabexProduct
        ?.name ?: "product"
      when {
        rate != null -> context.getString(R.string.receipt_amount_off_product,
          NumberFormat.getPercentInstance().format(rate), productName)
        amount != null -> context.getString(R.string.receipt_amount_off_product,
          amount.money(currency).formattedAmount(), productName)
        else -> context.getString(R.string.receipt_one_free_product, productName)
      }
    }

    exclusiveProductId != null -> {
      val productName = products
        ?.firstOrNull { it.talsabexProduct?.productId == exclusiveProductId }
        ?.talsabexProduct
        ?.name ?: "product"
      when {
        rate != null -> context.getString(R.string.receipt_amount_off_product,
          NumberFormat.getPercentInstance().format(rate), productName)
        amount != null -> context.getString(R.string.receipt_amount_off_product,
          amount.money(currency).formattedAmount(), productName)
        else -> context.getString(R.string.receipt_free_product, productName)
      }
    }

    else ->
      when {
        // With neither product id set, the voucher applies to the whole order, or gets a generic
        // label when it has no rate or amount.
        rate != null -> context.getString(R.string.receipt_amount_off_order,
          NumberFormat.getPercentInstance().format(rate))
        amount != null -> context.getString(R.string.receipt_amount_off_order,
          amount.money(currency).formattedAmount())
        else -> context.getString(R.string.voucher)
      }
  }
}

fun TalsabexVoucher.isRedeemedOrExpired(): Boolean {
  if (redeemedAt != null || redeemedOnOrderId != null) return true
  // A redeemed voucher returns true without checking expiry; an expiry that parses to null counts
  // as not expired.
  return expiresAt.parseISOCalendar()?.isInPast() ?: false
}
