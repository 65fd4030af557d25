/*
 * Holds the state for picking flavor options of one product modifier, capped by a selection limit.
 * A setup call either takes a product and modifier directly or launches a coroutine that fetches
 * the product's modifiers from StoreManager and picks the first flavor modifier. Setup then
 * derives the picker type from the modifier's minimum and maximum selection, builds the option
 * list filtered by the time window, and computes a per-cookie price map. addOption and
 * removeOption replace selectedOptions with a fresh list and log analytics events. setModifier
 * trims selections that exceed a new limit, and getTimeAvailableText describes when a limited
 * option can be ordered.
 */
package com.talsabex.ui.main.order.products

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.managers.StoreManager
import com.talsabex.models.events.analytics.ModifierEvent
import com.talsabex.ui.components.VideoPlayerManager
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.util.extensions.default
import com.talsabex.util.extensions.cookieFlavorModifier
import com.talsabex.util.extensions.getPricePerCookieMap
import com.talsabex.util.extensions.toOptionList
import com.talsabex.util.extensions.filterMysteryCookieByTimeWindow
import com.talsabex.extensions.parseISO
import com.talsabex.util.extensions.isSameDayByTimeZone
import com.talsabex.extensions.format
import com.talsabex.util.locale.LocaleUtil
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency
import com.pos.type.ProductModifierSpecialType
import kotlinx.coroutines.launch
import java.util.Date
import java.util.TimeZone

/**
 * The constructor arguments only seed the LiveData fields below; timeWindow defaults to the cart's
 * window and is read by getProductList on each setup.
 */
class ProductPickerViewModel(
    currency: Currency? = LocaleUtil.getCurrencyFromTalsabexDefaultLocale(),
    availableProducts: List<TalsabexProductWrapper> = listOf(),
    selectedOptionsInit: MutableList<SelectedOption> = mutableListOf(),
    val timeWindow: TimeWindow? = Cart.timeWindow,
) : ViewModel() {
    fun setup(product: TalsabexProductWrapper?, modifier: TalsabexModifier?) {
        // A null modifier leaves every field unchanged, so the fetching setup also does nothing
        // when no flavor modifier is found.
        if (modifier == null) return

        // A null product keeps whatever currentProduct already held.
        if (product != null) {
            this.currentProduct?.value = product
        }
        this.talsabexModifierLiveData?.value = modifier
        // When the modifier lacks a minimum or maximum, 1 and 4 are passed to
        // ProductPickerType.from instead.
        this.type.value = ProductPickerType.from(
            this.isCookie(),
            this.talsabexModifierLiveData?.value?.minSelection ?: 1,
            this.talsabexModifierLiveData?.value?.maxSelection ?: 4,
        )

        // getProductList also sets containsMysteryCookie as a side effect.
        this.availableOptions?.value = this.getProductList()
        // The price map is built from every available product, not only the current one.
        this.pricePerCookieMap?.value = this.availableProducts?.value?.getPricePerCookieMap()
    }

    fun setup(sourceId: String, productId: String?) {
        if (productId == null) return

        viewModelScope.launch {
            isLoading.value = true
            val product =
                this@ProductPickerViewModel.availableProducts?.value?.find { it.product?.talsabexProduct?.productId == productId }
            val modifiers = StoreManager.fetchProductModifiers(sourceId, productId)
            // Only cookie, mini cookie and ice cream flavor modifiers qualify, and the first match
            // in the fetched order wins.
            val modifier = modifiers?.find {
                it.specialType == ProductModifierSpecialType.COOKIEFLAVOR ||
                        it.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR ||
                        it.specialType == ProductModifierSpecialType.ICECREAMFLAVOR
            }
            setup(product, modifier)
            isLoading.value = false
        }
    }

    /**
     * Ice cream flavor modifiers are not treated as cookies here.
     */
    private fun isCookie() =
        this.talsabexModifierLiveData?.value?.specialType == ProductModifierSpecialType.COOKIEFLAVOR
                || this.talsabexModifierLiveData?.value?.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR

    fun setModifier(modifier: TalsabexModifier?) {
        this.talsabexModifierLiveData?.value = modifier
        this.type.value = ProductPickerType.from(
            this.isCookie(),
            this.talsabexModifierLiveData?.value?.minSelection ?: 1,
            this.talsabexModifierLiveData?.value?.maxSelection ?: 4,
        )
        // For example, with 5 selected and a new limit of 4, only the first 4 are kept; a missing
        // type gives a limit of 0 and empties any selection.
        if ((this.selectedOptions.value?.count() ?: 0) > (this.type.value?.limit ?: 0)) {
            this.selectedOptions.value =
                this.selectedOptions.value?.subList(0, this.type.value?.limit ?: 0)
        }
    }

    fun addOption(product: SelectedOption) {
        // At or above the limit the option is ignored and no event is logged; the same option may
        // be added more than once.
        if ((this.selectedOptions.value?.count() ?: 0) < (this.type.value?.limit ?: 0)) {
            this.selectedOptions.value =
                (this.selectedOptions.value?.toMutableList() ?: mutableListOf()).apply {
                    add(product)
                }.toMutableList()
            TalsabexApp.analytics.logEvent(ModifierEvent.SelectedFlavor, Bundle().apply {
                putString("flavorId", product.flavorId)
                putString("flavorName", product.option.name)
            })
        }
    }

    fun removeOption(index: Int) {
        val newSelectedOptions = (this.selectedOptions.value?.toMutableList() ?: mutableListOf())
        // An out-of-range index, including -1 from the option-based overload when nothing matches,
        // is ignored with no event.
        if (newSelectedOptions.count() > 0 && index < newSelectedOptions.count() && index >= 0) {
            val removedOption = newSelectedOptions.removeAt(index)
            this.selectedOptions.value = newSelectedOptions
            TalsabexApp.analytics.logEvent(ModifierEvent.RemovedFlavor, Bundle().apply {
                putString("flavorId", removedOption.flavorId)
                putString("flavorName", removedOption.option.name)
            })
        }
    }

    fun removeOption(product: SelectedOption) {
        val newSelectedOptions = (this.selectedOptions.value?.toMutableList() ?: mutableListOf())
        // Matching is by optionId, so when an option was added several times only its first
        // occurrence is removed.
        val index = newSelectedOptions.indexOfFirst {
            it.option.optionId == product.option.optionId
        }
        this.removeOption(index)
    }

    private fun getProductList(): List<SelectedOption>? {
        return this.talsabexModifierLiveData?.value?.toOptionList()?.filterMysteryCookieByTimeWindow(this.timeWindow)
            ?.map {
                // An option counts as a mystery cookie if flagged so or if it has a start date;
                // containsMysteryCookie is only ever set to true, never back to false.
                if (it.isMysteryCookie == true || it.startDate != null) {
                    this.containsMysteryCookie = true
                }
                SelectedOption(option = it, quantity = 1)
            }?.toMutableList()
    }

    var containsMysteryCookie: Boolean = false

    var type = MutableLiveData<ProductPickerType>()
    val currency = MutableLiveData(currency)
    /**
     * Products are sorted by their cookie flavor modifier's maxSelection, ascending, with products
     * lacking one first.
     */
    var availableProducts = MutableLiveData(availableProducts.sortedBy {
        it.product?.talsabexProduct?.modifiers.cookieFlavorModifier()?.talsabexModifier?.maxSelection
    })
    var pricePerCookieMap = MutableLiveData<Map<String?, Int>?>()
    var selectedOptions = MutableLiveData<List<SelectedOption>?>().default(selectedOptionsInit)
    var availableOptions = MutableLiveData<List<SelectedOption>?>()
    var currentProduct = MutableLiveData<TalsabexProductWrapper?>()
    var mysteryCookieVideoManager = VideoPlayerManager()
    var talsabexModifierLiveData = MutableLiveData<TalsabexModifier?>()
    val isLoading = MutableLiveData(false)

    init {
        // The initial list is assigned again here after default has already set it.
        this.selectedOptions.value = selectedOptionsInit
    }

    fun getTimeAvailableText(
        context: Context,
        startDateString: String?,
        endDateString: String?,
        timeZone: TimeZone?
    ): String? {
        // A null time zone falls back to the device default.
        val timeZone = timeZone ?: TimeZone.getDefault()
        val startDate = startDateString?.parseISO()
        val endDate = endDateString?.parseISO()

        // If either date is missing or fails to parse, no text is returned.
        if (startDate != null && endDate != null) {
            val today = Date()

            // Ending today wins over the single-day case, so a window starting and ending today
            // reads as today only.
            if (endDate.isSameDayByTimeZone(today, timeZone = timeZone)) {
                return context.getString(R.string.today_only)
            }

            if (startDate.isSameDayByTimeZone(endDate, timeZone = timeZone)) {
                return context.getString(
                    R.string.specific_day_only,
                    endDate.format("EEEE", timeZone = timeZone)
                )
            }

            // Otherwise a multi-day window uses short weekday names, such as "Mon - Wed".
            val startDateStr = startDate.format("EEE", timeZone = timeZone)
            val endDateStr = endDate.format("EEE", timeZone = timeZone)
            return "$startDateStr - $endDateStr"
        }

        return null
    }
}
