package events

import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher

/**
 * Voucher events posted on the EventBus. A voucher that needs products in the bag posts the products to add;
 * the new-order screen (app.checkout.OrderBaseFragment.attemptToAddVoucher) subscribes to it.
 */
sealed class VoucherEvent {
    data class AddProductsFromVoucherEvent(val voucher: TalsabexVoucher, val productsToAdd: List<TalsabexProductWrapper>) :
        VoucherEvent()
}
