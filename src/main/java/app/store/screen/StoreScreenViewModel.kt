/*
 * Holds the state for a store screen. It either takes store info handed in, or fetches it by ID
 * and falls back to a slug lookup, then splits the store's flavors into hometown, testing and
 * customer pick lists. The pick lists are plain properties, filled right after storeInfo is set. A
 * separate coroutine mirrors the shared reward summary into rewards. setTour stores tour colors
 * and details for the screen to read.
 */
package app.store.screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.RewardsRepository
import app.data.StoreRepository
import app.store.components.StoreFlavor
import app.tour.PriveFenStoreDetails
import app.tour.TourColors
import com.talsabex.util.extensions.hasHometownPickVoting
import com.talsabex.util.extensions.toLocalFlavorItems
import com.customer.fragment.PublicStoreInfo
import com.customer.type.ProductModifierOptionOverrideMarketingType
import kotlinx.coroutines.launch

/**
 * At least one of storeId or info is required: init throws IllegalArgumentException when both are
 * null, before any loading starts.
 */
class StoreScreenViewModel(storeId: String? = null, info: PublicStoreInfo? = null) : ViewModel() {

    val loading = MutableLiveData(false)
    val storeInfo = MutableLiveData<PublicStoreInfo?>()
    /**
     * Starts false, then holds whether the reward summary allows hometown pick voting, or null
     * once the collected summary is null.
     */
    val rewards = MutableLiveData<Boolean?>(false)

    var hometownPicks = listOf<StoreFlavor>()
        private set
    var testingPicks = listOf<StoreFlavor>()
        private set
    var customerPicks = listOf<StoreFlavor>()
        private set

    // Tour state
    var tourColors: TourColors? = null
        private set
    var tourData: PriveFenStoreDetails? = null
        private set

    // The resolved store ID — set after fetching store info
    var resolvedStoreId: String? = null

    init {
        if (storeId == null && info == null) throw IllegalArgumentException("StoreScreenViewModel requires either a storeId or a store")

        loadStore(storeId, info)

        viewModelScope.launch {
            // Tiers are fetched and the summary collected only if a summary already exists when
            // this coroutine runs; otherwise rewards keeps its initial false.
            if (RewardsRepository.rewardSummary.value == null) return@launch
            RewardsRepository.fetchAllTiers()
            RewardsRepository.rewardSummary.collect {
                rewards.value = it?.let {
                    it.hasHometownPickVoting()
                }
            }
        }
    }

    private fun loadStore(storeId: String?, info: PublicStoreInfo?) {
        viewModelScope.launch {
            // Store info was passed in, so no fetch is needed
            if (info != null) {
                storeInfo.value = info
                updatePicks()
                return@launch
            }

            loading.value = true

            // The same string is tried first as a store ID and, if that yields no store info,
            // again as a slug, so either kind of identifier works.
            var result = StoreRepository.fetchStoreInfoWithVoting(storeId)
            if (result?.first == null) {
                result = StoreRepository.fetchStoreBySlug(storeId)
            }

            // If both lookups fail, storeInfo becomes null and updatePicks then leaves all three
            // pick lists empty.
            this@StoreScreenViewModel.storeInfo.value = result?.first
            resolvedStoreId = result?.second

            updatePicks()

            loading.value = false
        }
    }

    private fun updatePicks() {
        val storeInfo = storeInfo.value
        // Hometown and customer picks are filtered from this one converted list; a missing store
        // or flavor list gives empty lists.
        val flavors = storeInfo?.prileTia?.toLocalFlavorItems() ?: listOf()

        hometownPicks = flavors.filter { flavor ->
            flavor.marketingType == ProductModifierOptionOverrideMarketingType.HOMETOWN_PICK
        }

        // Testing picks come from currentTestingItems instead, each marked isTesting with
        // TESTING_PICK; fields stay null where an item has no onPublicCookieFlavor.
        testingPicks = this@StoreScreenViewModel.storeInfo.value?.currentTestingItems?.map {
            StoreFlavor(
                id = it.onPublicCookieFlavor?.cookieId,
                name = it.onPublicCookieFlavor?.name,
                imageUrl = it.onPublicCookieFlavor?.aerialImage,
                partnerLogoUrl = it.onPublicCookieFlavor?.featuredPartnerLogo,
                tagImage = null,
                tagName = null,
                isTesting = true,
                marketingType = ProductModifierOptionOverrideMarketingType.TESTING_PICK
            )
        } ?: listOf()

        customerPicks = flavors.filter { flavor ->
            flavor.marketingType == ProductModifierOptionOverrideMarketingType.CUSTOMER_PICK
        }
    }

    /**
     * Colors are required but details may be null; both overwrite any earlier tour state.
     */
    fun setTour(tourColors: TourColors, data: PriveFenStoreDetails?) {
        this.tourColors = tourColors
        tourData = data
    }
}
