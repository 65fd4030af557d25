/*
 * Decides what the apply button does. It either applies directly, submits the payment with
 * invalid-voucher handling, or skips.
 */
package app.cart2

import androidx.compose.runtime.MutableState
import app.checkout.CheckoutEvent.InvalidVoucherEvent
import app.checkout.CheckoutViewModel
import app.data.PerfTraces
import app.data.StoreRepository
import app.cart.OrderManager

class VoucherApplyAction(
    private val shouldApply: Boolean,
    private val onApply: () -> Unit,
    private val viewModel: CheckoutViewModel,
    private val onSkip: () -> Unit,
    private val voucherState: MutableState<InvalidVoucherEvent?>
) : () -> Unit {
    override fun invoke() {
        // When shouldApply is true, only onApply runs: the trace is not stopped and no payment is
        // submitted.
        if (shouldApply) {
            onApply.invoke()
        } else {
            // The checkout trace is stopped before branching, so it ends whether the code then
            // submits or skips.
            PerfTraces.checkoutTrace.stop()
            // Any one of these three conditions is enough to submit the payment. Only when all
            // three are false does the action skip.
            if (StoreRepository.hasTimeRemaining() ||
                OrderManager.isOrderTypeUnspecified() ||
                OrderManager.isPlaceholderOrderType()
            ) {
                // A new InvalidVoucherAction is built for each submission, so a rejected voucher
                // is written into voucherState.
                viewModel.submitPayment(onInvalidVoucher = InvalidVoucherAction(voucherState))
            } else {
                onSkip.invoke()
            }
        }
    }
}
