/*
 * Sets rewardsEligible to the vouchers whose product id the view model resolves, then rebuilds the
 * cart UI state.
 */
package app.cart2

import com.pos.fragment.TalsabexVoucher

private class VoucherFilterContinuation(private val viewModel: CartViewModel) :
    suspend (List<TalsabexVoucher>) -> Unit {
    override suspend operator fun invoke(vouchers: List<TalsabexVoucher>) {
        viewModel.rewardsEligible.value =
            vouchers.filter { viewModel.findRewardProduct(it.productId) != null }
        viewModel.cartUiState.value = buildCartUiState(viewModel)
    }
}
