/*
 * Builds the gift-option screen state for one product. Two init coroutines turn the sticker and
 * gift-bag modifiers into observable lists, preselect what the incoming options already chose, and
 * record one flat cost per category. A third init follows the rewards summary. selectSticker and
 * selectGiftBag keep totalCount in step, adding or subtracting that cost only when a category goes
 * from empty to chosen or back.
 */
package giftwrap.selection

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.cart.OrderManager
import app.cart.SelectedModifier
import app.cart2.ProductViewModel
import app.data.RewardsRepository
import com.talsabex.R
import com.talsabex.util.extensions.isGiftBag
import com.talsabex.util.extensions.isGiftWrapping
import com.talsabex.util.extensions.replaceAll
import com.talsabex.util.extensions.toOptionList
import com.customer.type.RewardPerkType
import com.customer.fragment.RewardTier
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GiftOptionsViewModel(
    val stickerModifier: TalsabexModifier?,
    val giftBagModifier: TalsabexModifier?,
    val boxSize: Int,
    private val options: List<SelectedModifier?>?,
    private val initialCount: Int,
    private var currency: Currency?,
    val giftAllowed: Boolean,
    private val product: TalsabexProductWrapper
) : ProductViewModel() {

    override fun setCurrency(currency: Currency?) {
        this.currency = currency
    }

    override fun getCurrency(): Currency? = currency


    /**
     * When callers omit them, initialCount is 0 and currency is read from OrderManager.currency at
     * the time of each create call.
     */
    interface GiftOptionsFactory {
        fun create(
            stickerModifier: TalsabexModifier?,
            giftBagModifier: TalsabexModifier?,
            boxSize: Int,
            options: List<SelectedModifier?>?,
            initialCount: Int = 0,
            currency: Currency? = OrderManager.currency,
            giftAllowed: Boolean,
            cart2Wrapper: TalsabexProductWrapper
        ): GiftOptionsViewModel
    }


    /**
     * Drops both selections but leaves totalCount as is, so any cost added by earlier selections
     * stays in the total.
     */
    fun clearSelections() {
        selectedGiftBag.value = null
        selectedSticker.value = null
    }

    fun getBoxImages() =
        product.product?.talsabexProduct?.boxImages?.map { it.talsabexBoxImage } ?: emptyList()

    val freeModifierFlag = mutableStateOf<Boolean>(false)
    val rewardTier = mutableStateOf<RewardTier?>(null)

    /**
     * Picks the box icon from boxSize; any size other than 1, 3, 6 or 12, such as 4 or 8, falls
     * through to the box-of-4 drawable.
     */
    private val iconRes: Int = when (boxSize) {
        1 -> R.drawable.ic_no_box
        3 -> R.drawable.ic_box_of_3
        6 -> R.drawable.ic_box_of_6
        12 -> R.drawable.ic_box_of_12
        else -> R.drawable.ic_box_of_4
    }
    /**
     * First selected option id of the first incoming gift-wrapping modifier; null when options,
     * that modifier or its selection is missing.
     */
    val selectedStickerId: String? =
        options?.find { node -> node?.modifier?.let { it.isGiftWrapping() } == true }?.selectedOptions?.firstOrNull()?.option?.optionId

    val stickers: SnapshotStateList<GiftWrapOption> = mutableStateListOf()
    val selectedSticker = mutableStateOf<GiftWrapOption?>(null)

    val stickerCost = mutableStateOf<Int?>(null)

    init {
        viewModelScope.launch {
            val stickers = mutableListOf<GiftWrapOption>()

            val stickerOptions = stickerModifier?.let {
                it.toOptionList()
            }
            // Options without a name are skipped; a missing image becomes an empty string, and
            // soldOut is true only when metadata says so.
            stickerOptions?.forEach { talsabexOption ->
                talsabexOption.name?.let { name ->
                    stickers.add(
                        GiftWrapOption.GiftWrapItem(
                            id = talsabexOption.optionId,
                            name = name,
                            price = talsabexOption.price,
                            image = talsabexOption.image ?: "",
                            soldOut = talsabexOption.metadata?.soldOut == true
                        )
                    )
                }
            }
            this@GiftOptionsViewModel.stickers.replaceAll(stickers)

            // Selection and cost are computed before the empty entry is inserted, so a null
            // selectedStickerId cannot match EmptyGiftWrap, whose optionId is null.
            selectedSticker.value = this@GiftOptionsViewModel.stickers.find { it.optionId == selectedStickerId }
            // stickerCost is the price of the first sticker in the list, not of the one selected;
            // every later total change uses this single value.
            stickerCost.value = this@GiftOptionsViewModel.stickers
                .filterIsInstance<GiftWrapOption.GiftWrapItem>().firstOrNull()?.price
            this@GiftOptionsViewModel.stickers.add(0, GiftWrapOption.EmptyGiftWrap)
        }
    }

    fun selectSticker(sticker: GiftWrapOption) {
        // Switching from one chosen sticker to another only swaps the selection: the cost was
        // already counted once, so totalCount stays the same.
        if (sticker.optionId != null && selectedSticker.value?.optionId != null) {
            selectedSticker.value = sticker
            return
        }
        // Example with stickerCost 150 and totalCount 1000: picking a sticker gives 1150, picking
        // another keeps 1150, and picking the empty entry gives 1000 again; a null cost changes
        // nothing.
        when (sticker) {
            is GiftWrapOption.EmptyGiftWrap -> {
                if (selectedSticker.value != null) totalCount.value -= stickerCost.value ?: 0
                selectedSticker.value = null
            }

            else -> {
                selectedSticker.value = sticker
                totalCount.value += stickerCost.value ?: 0
            }
        }
    }

    val selectedGiftBagId: String? =
        options?.find { node -> node?.modifier?.let { it.isGiftBag() } == true }?.selectedOptions?.firstOrNull()?.option?.optionId
    val giftBags: SnapshotStateList<GiftWrapData> = mutableStateListOf()
    val selectedGiftBag = mutableStateOf<GiftWrapData?>(null)

    val giftBagCost = mutableStateOf<Int?>(null)
    val totalCount = mutableIntStateOf(initialCount)

    init {
        viewModelScope.launch {
            val giftBags = mutableListOf<GiftWrapData>()
            val gbOptions = giftBagModifier?.let { it.toOptionList() }
            gbOptions?.forEach { talsabexOption ->
                talsabexOption.name?.let { name ->
                    giftBags.add(
                        GiftWrapData.GiftWrapItem(
                            id = talsabexOption.optionId,
                            title = name,
                            price = talsabexOption.price,
                            image = talsabexOption.image,
                            soldOut = talsabexOption.metadata?.soldOut == true
                        )
                    )
                }
            }
            this@GiftOptionsViewModel.giftBags.replaceAll(giftBags)

            // As with stickers, the lookup runs before EmptyData is added at index 0, so it can
            // only match a real bag.
            selectedGiftBag.value =
                this@GiftOptionsViewModel.giftBags.find { it.key == selectedGiftBagId }
            giftBagCost.value = this@GiftOptionsViewModel.giftBags
                .filterIsInstance<GiftWrapData.GiftWrapItem>().firstOrNull()?.price
            this@GiftOptionsViewModel.giftBags.add(0, GiftWrapData.EmptyData)
        }
    }

    fun selectGiftBag(giftBag: GiftWrapData) {
        // Same rules as selectSticker: when both keys are non-null only the selection changes;
        // otherwise the flat giftBagCost is added or removed.
        if (giftBag.key != null && selectedGiftBag.value?.key != null) {
            selectedGiftBag.value = giftBag
            return
        }
        when (giftBag) {
            is GiftWrapData.EmptyData -> {
                if (selectedGiftBag.value != null) totalCount.value -= giftBagCost.value ?: 0
                selectedGiftBag.value = null
            }

            else -> {
                selectedGiftBag.value = giftBag
                totalCount.value += giftBagCost.value ?: 0
            }
        }

    }

    init {
        viewModelScope.launch {
            // collectLatest restarts on each new summary; a null summary is ignored, so rewardTier
            // and freeModifierFlag keep their last values.
            RewardsRepository.rewardSummary.collectLatest { rewardSummary ->
                if (rewardSummary != null) {
                    val freeModifierChoicePerk =
                        rewardSummary.comprehensivePerks?.find { it.rewardPerk.type == RewardPerkType.FREE_MODIFIER }
                    rewardTier.value = rewardSummary.currentTier.rewardTier
                    // True when any perk in the summary has the FREE_MODIFIER type; false when
                    // comprehensivePerks is null or has none.
                    freeModifierFlag.value = freeModifierChoicePerk != null
                }
            }
        }
    }
}
