/*
 * Adapts an invalid-voucher callback into a function object that passes the event's promotion to
 * setAppliedPromotion on the held state.
 */
package app.cart2

import androidx.compose.runtime.MutableState
import app.checkout.CheckoutEvent.InvalidVoucherEvent

class InvalidVoucherAction(
    private val appliedPromotion: MutableState<InvalidVoucherEvent?>,
) : (InvalidVoucherEvent) -> Unit {
    fun onInvalidVoucher(invalidVoucherEvent: InvalidVoucherEvent) {
        appliedPromotion.setAppliedPromotion(invalidVoucherEvent.promotion)
    }

    /**
     * Lets an instance be passed wherever an (InvalidVoucherEvent) -> Unit is expected.
     */
    override fun invoke(invalidVoucherEvent: InvalidVoucherEvent) {
        onInvalidVoucher(invalidVoucherEvent)
    }
}
