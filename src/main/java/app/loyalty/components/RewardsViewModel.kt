/*
 * Feeds the rewards screen with LiveData built from shared managers and repository flows. Reward
 * summaries and customer vouchers are kept only when their product id resolves to a wrapper in the
 * currently selected store's menu. The product and category lists simply mirror OrderManager
 * sources. Filtering runs only when a summary or voucher list is emitted, so changing the store
 * alone leaves the lists as they were.
 */
package app.loyalty.components

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.FulfillmentChoice
import app.cart.OrderManager
import com.customer.RewardsSummaryQuery.RewardsProduct
import app.data.RewardsRepository
import com.talsabex.managers.CustomerDataManager
import com.talsabex.util.extensions.getTalsabexProduct as getTalsabexProductFromStore
import com.customer.RewardsSummaryQuery
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RewardsViewModel : ViewModel() {

    /**
     * Starts true, so the screen shows loading until the first customer-info emission.
     */
    val loadingState = MutableLiveData(true)
    val availableVouchers = MutableLiveData<List<TalsabexVoucher>>()

    val eligibleRewards = MutableLiveData<List<RewardsSummaryQuery.RewardsProduct>>()

    val rewardSummary = MutableLiveData<RewardsSummaryQuery.RewardSummary>()

    val productList = MediatorLiveData<List<TalsabexVoucher>>()
    val categoryList = MediatorLiveData<List<RewardsProduct>>()

    init {
        productList.addSource(OrderManager.vouchers){
            productList.value = it
        }
        categoryList.addSource(OrderManager.getRewardProductList()){
            categoryList.value = it
        }
        viewModelScope.launch {
            CustomerDataManager.customerInfoLoading.collect{
                loadingState.value = it
            }
        }
        viewModelScope.launch {
            RewardsRepository.rewardSummary.collectLatest{ summary ->
                if (summary != null) {
                    rewardSummary.value = summary
                    eligibleRewards.value = summary.rewardsProducts
                        .filter { product ->
                            findWrapperByProductId(product.product.rewardProduct.productId) != null
                        }
                }
            }
        }
        viewModelScope.launch {
            CustomerDataManager.vouchers.collectLatest{ vouchers ->
                availableVouchers.value = vouchers.filter {
                    findWrapperByProductId(it.productId) != null
                }
            }
        }
    }

    /**
     * Read fresh on each access and null when no order type is set, in which case every lookup
     * returns null.
     */
    val store: FulfillmentChoice?
        get() = OrderManager.getOrderTypeState().value

    // Finds the product wrapper in the current store whose product id matches.
    fun findWrapperByProductId(productId: String?): TalsabexProductWrapper? {
        // A null id returns null without touching the menu.
        return productId?.let {
            (store?.getCategories()?.flatMap { category -> category.products }
                ?.associate {
                    // Keys collapse duplicates: two products both with id A keep only the last
                    // wrapper, and products without an id share one null key.
                    it.getTalsabexProductFromStore()?.productId to it.talsabexProductWrapper
                } ?: emptyMap()).values.firstOrNull {
                    it.product?.talsabexProduct?.productId == productId
                }
        }
    }
}
