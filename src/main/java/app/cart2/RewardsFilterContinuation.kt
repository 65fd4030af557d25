/*
 * Takes a rewards summary, keeps only the reward products that the view model can resolve by
 * product id, and publishes them before rebuilding the cart UI state.
 */
package app.cart2

import com.customer.RewardsSummaryQuery

private class RewardsFilterContinuation(private val viewModel: CartViewModel) :
    suspend (RewardsSummaryQuery.RewardSummary?) -> Unit {
    override suspend operator fun invoke(summary: RewardsSummaryQuery.RewardSummary?) {
        // A null summary leaves both rewardsItems and cartUiState unchanged.
        summary?.let { s ->
            val filtered =
                s.rewardsProducts.filter {
                    // For example, if three products come in and one id is not found, two are
                    // published.
                    viewModel.findRewardProduct(it.product.rewardProduct.productId) != null
                }
            viewModel.rewardsItems.value = filtered
            viewModel.cartUiState.value = buildCartUiState(viewModel)
        }
    }
}
