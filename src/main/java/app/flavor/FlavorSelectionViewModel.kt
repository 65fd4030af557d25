/*
 * Holds the state of the flavor picking screen for one product as LiveData: the current modifier,
 * its box type, the flavor options, the chosen flavors, featured partner notes and a background
 * brush for the box. setModifier must run first, because it sets the modifier, derives the box
 * type and options, and starts loading the box image. Until it runs, addFlavor adds nothing
 * because the limit reads as 0. Adding and removing flavors always replaces the list with a new
 * copy and logs an analytics event. The add-to-bag selection and the box animation step are stored
 * here for the screen to pick up.
 */
package app.flavor

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.SelectedOption
import app.cart2.ProductViewModel
import app.cart2.BoxAnimationType
import app.sheet.SheetState
import app.ui.components.buildImageRequest
import coil.Coil
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.ModifierEvent
import com.talsabex.util.extensions.WidthBreakpoint
import com.talsabex.util.extensions.buildProductQuantityMap
import com.talsabex.util.extensions.filterByDateRange
import com.talsabex.util.extensions.findFirstNonFlavorProductModifier
import com.talsabex.util.extensions.findModifierOfSpecialType
import com.talsabex.util.extensions.formatWithPattern
import com.talsabex.util.extensions.getBackgroundImageUrl
import com.talsabex.util.extensions.hasMiniSubtype
import com.talsabex.util.extensions.isSameDayInZone
import com.talsabex.util.extensions.parseDateTimeOrDate as parseDate
import com.talsabex.util.extensions.getTalsabexOptions as toTalsabexOptions
import com.customer.RewardsSummaryQuery
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.ProductModifierSpecialType
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.TileMode
import kotlinx.coroutines.launch
import java.util.Date
import java.util.TimeZone

class FlavorSelectionViewModel(
    availableProducts: List<TalsabexProductWrapper>,
    selectedFlavors: List<SelectedOption>,
    private var rewardsProduct: RewardsSummaryQuery.RewardsProduct?,
    private val product: TalsabexProductWrapper,
) : ProductViewModel() {

    /**
     * Orders products by the maxSelection of the modifier that findModifierOfSpecialType returns.
     * compareValues puts null first, so maxima 12, null and 4 sort as null, 4, 12.
     */
    class MaxSelectionComparator : Comparator<TalsabexProductWrapper> {

        override fun compare(
            o1: TalsabexProductWrapper,
            o2: TalsabexProductWrapper
        ): Int {
            val o1Modifier =
                findModifierOfSpecialType(
                    o1.product?.talsabexProduct?.modifiers,
                )

            val o1Max = o1Modifier?.talsabexModifier?.maxSelection

            val o2Modifier =
                findModifierOfSpecialType(
                    o2.product?.talsabexProduct?.modifiers,
                )

            val o2Max = o2Modifier?.talsabexModifier?.maxSelection

            return compareValues(o1Max, o2Max)
        }
    }

    companion object

    /**
     * Set to true by buildFlavorOptions when any option is a mystery cookie or has a start date.
     * setModifier does not reset it to false.
     */
    private var hasSpecialCookie = false

    private var dateRange: Pair<String, String>? = null

    private val sheetState = SheetState()

    /**
     * Sorted once at construction; nothing shown here updates it later.
     */
    private val availableProducts = MutableLiveData(availableProducts.sortedWith(MaxSelectionComparator()))

    private val availableModifiers = MutableLiveData<Map<String?, Double>?>()

    private val selectedFlavors = MutableLiveData(selectedFlavors.toMutableList())

    private val flavorOptions = MutableLiveData<List<SelectedOption>?>()

    /**
     * Null until setModifier runs; addFlavor then treats the limit as 0.
     */
    private val cookieLimit = MutableLiveData<BoxType?>()

    /**
     * Adds only while the count is below the box limit. With FourCookie and 3 flavors chosen, a
     * call brings the count to 4, and the next call is silently ignored.
     */
    fun addFlavor(product: SelectedOption) {
        if ((selectedFlavors.value?.size ?: 0) < (cookieLimit.value?.limit ?: 0)) {
            val newSelectedMap = selectedFlavors.value?.toMutableList() ?: mutableListOf()
            newSelectedMap.add(product)
            // Assigning a fresh list, rather than mutating the old one, is what notifies
            // observers.
            selectedFlavors.value = newSelectedMap.toMutableList()
            val bundle = Bundle().apply {
                putString("flavorId", product.getMetadataId())
                putString("flavorName", product.option.name)
            }
            TalsabexApp.locator.analytics.logEvent(ModifierEvent.SelectedFlavor, bundle)
        }
    }

    fun getFlavorOptions() = flavorOptions

    /**
     * Takes the current modifier's options, keeps those inside the fulfillment date range, and
     * wraps each with quantity 1. Returns null when no modifier is set.
     */
    private fun buildFlavorOptions(): List<SelectedOption>? {
        return currentModifier.value?.toTalsabexOptions()?.filterByDateRange(
            getFulfillmentSettings(),
        )
            ?.map {
                if (it.isMysteryCookie == true || it.startDate != null) {
                    hasSpecialCookie = true
                }
                SelectedOption(
                    it,
                    1,
                )
            }?.toMutableList()
    }

    fun getAvailableProducts() = availableProducts

    /**
     * Gives an empty list when the product has no box images.
     */
    fun getBoxImages() = product.product?.talsabexProduct?.boxImages?.map { it.talsabexBoxImage } ?: listOf()

    fun getBoxImageBitmap() = boxImageBitmap

    private val currentModifier = MutableLiveData<TalsabexModifier?>()

    fun getCurrentModifier() = currentModifier

    /**
     * Stays null until the image coroutine in setModifier succeeds.
     */
    private val boxImageBitmap = MutableLiveData<androidx.compose.ui.graphics.Brush?>(null)

    private val isLoading = MutableLiveData(false)

    fun getDateRange() = dateRange

    fun getRewardsProduct() = rewardsProduct

    fun getSelectedFlavors() = selectedFlavors

    /**
     * True only for a 12-item modifier when hasAllModifiers finds no mini subtype among the
     * available products.
     */
    fun isPartyCookieLimit() = (currentModifier.value?.maxSelection == 12 && !hasAllModifiers())

    /**
     * Returns null unless both texts parse. An end date that falls today wins first, even for a
     * one-day range. A single day gives the full weekday name, and otherwise short names are
     * joined as "Mon - Wed", all in the given or default zone.
     */
    fun formatDateRange(
        context: Context,
        startDateText: String?,
        endDateText: String?,
        timeZone: TimeZone? = null,
    ): String? {
        val zone = timeZone ?: TimeZone.getDefault()

        val startDate = startDateText?.parseDate()
        val endDate = endDateText?.parseDate()

        if (startDate != null && endDate != null) {
            val currentDate = Date()

            val isCurrentDate = endDate.isSameDayInZone(currentDate, zone)
            val startDateIsEndDate =
                startDate.isSameDayInZone(
                    endDate,
                    zone,
                )

            return if (isCurrentDate) {
                context.getString(R.string.flavor_date_ending_today)
            } else if (startDateIsEndDate) {
                val endDayText = endDate.formatWithPattern("EEEE", zone)
                context.getString(R.string.flavor_date_available, endDayText)
            } else {
                val startDayText = startDate.formatWithPattern("EEE", zone)
                val endDayText = endDate.formatWithPattern("EEE", zone)
                "$startDayText - $endDayText"
            }
        }

        return null
    }

    private val featuredNotes = MutableLiveData<List<String>?>()

    fun getFeaturedNotes() = featuredNotes

    /** The box price published once every slot is filled. */
    val selectedPrice = MutableLiveData<Int?>()

    /** The box the add-to-bag button handed on, delivered when the add-to-bag animation ends. */
    var pendingAddToBag: Pair<TalsabexModifier, List<SelectedOption>>? = null
        private set

    /** Set when the button is pressed while a time notice shows. */
    val showAddToBagNotice = MutableLiveData(false)

    /**
     * Only records the selection; no LiveData changes here.
     */
    fun addToCart(selection: Pair<TalsabexModifier, List<SelectedOption>>) {
        pendingAddToBag = selection
    }

    /** The party box's merge and wrap steps, set while the add-to-bag animation places the box. */
    private val boxAnimation = MutableLiveData(BoxAnimationType.NOT_ACTIVE)

    /**
     * Returns the mutable LiveData itself, so callers can set the animation step directly.
     */
    fun boxAnimationState(): MutableLiveData<BoxAnimationType> = boxAnimation

    /**
     * Takes the first non-flavor modifier of each product, skipping products without one, and lets
     * hasMiniSubtype judge that list.
     */
    fun hasAllModifiers(): Boolean {
        val modifiers =
            availableProducts.value?.mapNotNull {
                it.product?.talsabexProduct?.modifiers?.findFirstNonFlavorProductModifier()
            }
        return modifiers.hasMiniSubtype()
    }

    /**
     * Feeds the isCookie argument of BoxType.forSelection, so a non-flavor modifier with max 4
     * yields FourIceCream.
     */
    private fun isFlavorModifier() =
        (
            currentModifier.value?.specialType == ProductModifierSpecialType.COOKIEFLAVOR
                || currentModifier.value?.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR
        )

    /**
     * Out-of-range positions, including -1 from removeFlavorItem when nothing matches, are ignored
     * without logging.
     */
    fun removeFlavor(position: Int) {
        val selectedFlavorsValue = selectedFlavors.value?.toMutableList() ?: mutableListOf()

        if (selectedFlavorsValue.size > 0 &&
            position < selectedFlavorsValue.size &&
            position >= 0
        ) {
            val removedItem = selectedFlavorsValue.removeAt(position)
            selectedFlavors.value = selectedFlavorsValue
            val bundle = Bundle().apply {
                putString("flavorId", removedItem.getMetadataId())
                putString("flavorName", removedItem.option.name)
            }
            TalsabexApp.locator.analytics.logEvent(ModifierEvent.RemovedFlavor, bundle)
        }
    }

    /**
     * Matches by optionId and removes only the first match, so each call removes one copy of a
     * duplicated flavor.
     */
    fun removeFlavorItem(product: SelectedOption) {
        val selectedFlavorsValue = selectedFlavors.value?.toMutableList() ?: mutableListOf()
        removeFlavor(selectedFlavorsValue.indexOfFirst { it.option.optionId == product.option.optionId })
    }

    fun setDateRange(dateRange: Pair<String, String>?) {
        this.dateRange = dateRange
    }

    /**
     * A null modifier leaves all previous state in place.
     */
    fun setModifier(modifier: TalsabexModifier?) {
        if (modifier == null) {
            return
        }

        // Must be set before isFlavorModifier and buildFlavorOptions, since both read
        // currentModifier. A missing maxSelection falls back to 4.
        currentModifier.value = modifier
        cookieLimit.value = BoxType.forSelection(
            isFlavorModifier(),
            currentModifier.value?.minSelection ?: 1,
            currentModifier.value?.maxSelection ?: 4,
        )

        flavorOptions.value = buildFlavorOptions()
        availableModifiers.value = availableProducts.value?.buildProductQuantityMap()

        // Notes are recomputed only when options exist; with no options the previous notes remain.
        if (flavorOptions.value?.isNotEmpty() == true) {
            val featuredNotesList: MutableList<String> = mutableListOf()
            val flavorOptionsList = flavorOptions.value
            flavorOptionsList?.let { notNullFlavors ->
                if (notNullFlavors.any { it.option.metadata?.featuredPartner?.startsWith("Oreo", true) == true }) {
                    featuredNotesList.add(
                        TalsabexApp
                            .locator
                            .appContext
                            .getString(R.string.oreo_flavor_message),
                    )
                }

                // The Wonka note appears if either the partner name or the logo value starts with
                // the prefix.
                if (notNullFlavors.any { it.option.metadata?.featuredPartner?.startsWith("Wonka", true) == true } ||
                    notNullFlavors.any {
                        it
                            .option
                            .metadata
                            ?.featuredPartnerLogo
                            ?.startsWith("Wonka", true) == true
                    }
                ) {
                    featuredNotesList.add(
                        TalsabexApp
                            .locator
                            .appContext
                            .getString(R.string.wonka_flavor_message),
                    )
                }
            }
            featuredNotes.value = featuredNotesList
        }

        // Loads the box background off the main flow so setModifier returns at once.
        viewModelScope.launch {
            val locator = TalsabexApp.locator
            val imageUrl = getBoxImages().getBackgroundImageUrl()

            val imageRequest =
                buildImageRequest(
                    context = locator.appContext,
                    url = imageUrl,
                    widthConst = WidthBreakpoint.SMALL,
                ).build()

            val drawable =
                Coil.imageLoader(locator.appContext)
                    .execute(imageRequest)
                    .drawable

            // If the load yields no drawable, the previous brush is kept unchanged.
            val bitmap = drawable?.toBitmap()
            val converted = bitmap?.asImageBitmap()

            if (converted != null) {
                // Decal tiling leaves everything outside the image bounds transparent instead of
                // repeating it.
                getBoxImageBitmap().value =
                    ShaderBrush(
                        ImageShader(
                            converted,
                            TileMode.Decal,
                            TileMode.Decal,
                        ),
                    )
            }
        }
    }
}
