/*
 * Builds a row view that shows one applied payment method or voucher with a title, a value and a
 * remove icon. The row inflates its layout into itself and starts blank, with a remove icon that
 * does nothing. One of three setup overloads then fills it. Account and gift card rows show the
 * amount formatted in the given currency inside a discount string, and voucher rows show the
 * voucher's name. Each overload rebinds the remove click to hand back the exact object it
 * received, so the caller can tell which entry to drop.
 */
package com.talsabex.ui.main.order.payment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsabex.R
import com.talsabex.databinding.PaymentMethodLineItemBinding
import com.talsabex.models.TalsabexAccountPaymentMethod
import com.talsabex.models.TalsabexGiftcardPaymentMethod
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.prettyName
import com.talsabex.ui.main.setVisible
import com.pos.fragment.TalsabexVoucher
import com.pos.type.Currency

class PaymentMethodLineItem(context: Context) : LinearLayout(context) {

    /**
     * Inflated with attachToParent set to true, so the layout's views already sit inside this row
     * and callers only add the row itself to a container.
     */
    val binding = PaymentMethodLineItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.itemTitleTextView.text = ""
        binding.itemValueTextView.text = ""
        // No action until setup assigns a remove handler
        binding.itemRemoveImage.setOnClickListener { }
    }

    fun setup(context: Context, loyalty: TalsabexAccountPaymentMethod, currency: Currency, remove: (TalsabexAccountPaymentMethod)->Unit) {
        binding.itemTitleTextView.text = context.getString(R.string.order_payment_method_line_item_talsabex_account_title)
        // The discount text wraps the payment method's amount, formatted in the currency passed in
        // rather than one taken from the method.
        binding.itemValueTextView.text = context.getString(R.string.order_payment_discount, loyalty.paymentMethod.amount.amount.money(currency).formattedAmount(context))
        binding.itemRemoveImage.setOnClickListener { remove(loyalty) }
    }

    fun setup(context: Context, giftcard: TalsabexGiftcardPaymentMethod, currency: Currency, remove: (TalsabexGiftcardPaymentMethod)->Unit) {
        binding.itemTitleTextView.text = context.getString(R.string.order_payment_method_line_item_gift_card_title)
        binding.itemValueTextView.text = context.getString(R.string.order_payment_discount, giftcard.paymentMethod.amount.amount.money(currency).formattedAmount(context))
        binding.itemRemoveImage.setOnClickListener { remove(giftcard) }
    }

    @SuppressLint("SetTextI18n")
    fun setup(voucher: TalsabexVoucher, item: CartItem?, remove: (TalsabexVoucher)->Unit) {
        // A voucher that carries a promotion code is titled as a promotion. Any other voucher is
        // titled as a coupon.
        binding.itemTitleTextView.text = if(voucher.promotionCode != null) {
            context.getString(R.string.order_payment_method_line_item_promotion_title)
        } else {
            context.getString(R.string.order_payment_method_line_item_coupon_title)
        }
        binding.itemValueTextView.text = voucher.prettyName(context)
        // The remove icon is hidden when a cart item is passed and shown when the item is null,
        // although the click handler below is set in both cases.
        binding.itemRemoveImage.setVisible(item == null)
        binding.itemRemoveImage.setOnClickListener { remove(voucher) }
    }
}
