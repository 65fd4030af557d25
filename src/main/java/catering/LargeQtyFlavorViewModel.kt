/*
 * Holds the state for picking flavor quantities on one product. It keeps the product's first
 * cookie-flavor modifier and seeds a Compose-observable map of option quantities from that
 * modifier's default quantities. toUiState combines product fields with store data from the
 * inherited ProductViewModel getters into a LargeOrderProductItemData. selectedState and
 * toggleState are LiveData flags that both start as false.
 */
package catering

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateMap
import androidx.lifecycle.MutableLiveData
import app.cart.OrderManager
import app.cart2.ProductViewModel
import app.checkout3.LargeOrderProductItemData
import app.cart.SelectedOption
import com.talsabex.util.extensions.talsabexProduct
import com.talsabex.util.extensions.hasPrefillSubtype
import com.talsabex.util.extensions.isCookieFlavor
import com.talsabex.util.extensions.toModifierList
import com.talsabex.util.extensions.withValue
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProductWrapper

class LargeQtyFlavorViewModel(
    val product: TalsabexProductWrapper,
    val selectedOptions: List<SelectedOption>,
    private val singleBoxEnabled: Boolean,
    private val previousSelections: List<String>?
) : ProductViewModel() {
    /**
     * Only the first modifier for which isCookieFlavor is true is kept. It is null when the
     * product or its modifier list is null or nothing matches, and then quantities stays empty and
     * the UI state carries no modifier.
     */
    private val flavorModifier: TalsabexModifier? =
        product.talsabexProduct?.toModifierList()?.firstOrNull { talsabexModifier ->
            talsabexModifier.isCookieFlavor()
        }
    val selectedState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().withValue(false)
    val toggleState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Keys are flavor options and values are counts. The setter is private, so the map is replaced
     * only in init, and callers change counts through the map itself.
     */
    var quantities: SnapshotStateMap<TalsabexOption, Int> = mutableStateMapOf()
        private set

    init {
        val options: List<TalsabexModifier.Option>? = flavorModifier?.options
        // A null default quantity becomes 0. For example, options with defaults 3 and null yield
        // {first=3, second=0}.
        quantities = options?.map { option ->
            option.talsabexOption to (option.talsabexOption.defaultQuantity ?: 0)
        }?.toMutableStateMap() ?: mutableStateMapOf<TalsabexOption, Int>()
    }

    /**
     * Builds a new snapshot on every call, reading the store getters at that moment, so later
     * store changes show up only on the next call.
     */
    fun toUiState(): LargeOrderProductItemData {
        val name = product.talsabexProduct?.name ?: ""
        val productDescription = product.talsabexProduct?.description ?: ""
        val dynamicImageUrl = product.talsabexProduct?.dynamicImage;
        // Called on a possibly null modifier list; the result becomes hasFixedSelection.
        val isFlavoredCookie = product.talsabexProduct?.modifiers.hasPrefillSubtype();
        val storeName = getStoreName() ?: "";
        val storePhone = getStorePhone() ?: "";
        val storeSlug = getStoreSlug() ?: "";
        // Missing store values become empty strings, while the currency falls back to
        // OrderManager.currency.
        val currency = getCurrency() ?: OrderManager.currency
        // This fixed fallback is used only when the catering volume getter returns null.
        val maxLargeOrderVolume = getCateringMaxVolumePerDay() ?: 650000;
        val pickupTime = getEarliestTime();
        return LargeOrderProductItemData(
            title = name,
            product = product,
            modifier = flavorModifier,
            subtitle = productDescription ,
            image = dynamicImageUrl,
            hasFixedSelection = isFlavoredCookie,
            showAllergyNutrition = true,
            storeName = storeName,
            storePhone = storePhone,
            storeSlug = storeSlug,
            currency = currency,
            maxLargeOrderVolume = maxLargeOrderVolume,
            currentPickupTime = pickupTime,
            isSingleBoxCatering = singleBoxEnabled,
            trademarks = previousSelections
        )
    }
}
