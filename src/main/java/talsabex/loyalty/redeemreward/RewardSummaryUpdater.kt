/*
 * Copies one rewards summary into the view model's live data, picking out the reward product whose
 * id equals productId.
 */
package talsabex.loyalty.redeemreward

import com.talsabex.util.extensions.firstWord
import com.customer.RewardsSummaryQuery

class RewardSummaryUpdater(private val viewModel: RewardsViewModel, private val productId: String) {
    suspend fun invoke(summary: RewardsSummaryQuery.RewardSummary?) {
        // find returns the first product whose id matches, or null when there is no match or the
        // summary is null.
        val product = summary?.rewardsProducts
            ?.find { it.product.rewardProduct.rewardProductId == productId }

        viewModel.tier.value = summary?.currentTier
        viewModel.userName.value =
            summary?.userFullName?.firstWord()
        viewModel.points.value = summary?.currentTotalPoints
        viewModel.productImage.value = product?.product?.rewardProduct?.product?.image
        // Name and description fall back to an empty string, while image and point cost stay null
        // when nothing matched.
        viewModel.productName.value = product?.product?.rewardProduct?.product?.name ?: ""
        viewModel.productDescription.value = product?.product?.rewardProduct?.product?.description ?: ""
        viewModel.productPlaceholder.value = null
        viewModel.pointCost.value = product?.product?.rewardProduct?.pointCost
    }
}
