/*
 * Keeps the selection state for a product picker as LiveData: an on/off toggle per modifier and a
 * map from modifier id to its chosen options. The constructor turns every toggle on and builds the
 * first selections through rebuildSelections. selectOption either switches the active dependency
 * and rebuilds, or edits one modifier's option list in place. After the first dependency switch,
 * the pre-selected modifiers are ignored for good. selectedModifierGroups turns the current map
 * back into SelectedModifier entries.
 */
package soda.picker

import androidx.lifecycle.MutableLiveData
import app.cart.SelectedModifier
import app.cart.SelectedOption
import app.cart2.ProductViewModel
import com.talsabex.util.extensions.findIncludedBasePriceModifier
import com.talsabex.util.extensions.hasFixedSelection
import com.talsabex.util.extensions.hasMinSelection
import com.talsabex.util.extensions.hasNoDependencies
import com.talsabex.util.extensions.hasSelectionRange
import com.talsabex.util.extensions.isIncludedInBasePrice
import com.talsabex.util.extensions.isProductConfigParent
import com.customer.RewardsSummaryQuery
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProductWrapper

class SodaPickerViewModel(
    val productWrapper: TalsabexProductWrapper,
    private val preSelectedModifiers: List<SelectedModifier>,
    rewardsProduct: RewardsSummaryQuery.RewardsProduct?
) : ProductViewModel() {

    val product = productWrapper.product?.talsabexProduct
    val pointCost = rewardsProduct?.product?.rewardProduct?.pointCost
    /**
     * Starts as the first configuration with dependencies, or null if there is none, and is
     * replaced when a configuration parent option is picked.
     */
    private val defaultDependency = MutableLiveData(product?.modifierConfigurationsWithDependencies?.firstOrNull())
    val modifierToggles = MutableLiveData<Map<String, Boolean>>(emptyMap())
    val selectedOptions = MutableLiveData<Map<String, List<SelectedOption>>>(emptyMap())
    /**
     * Set to false on the first dependency switch, so later rebuilds use dependency defaults and
     * never go back to the pre-selected list.
     */
    private var usePreSelectedModifiers = true

    /**
     * Recomputed on each read and keeps product order; empty when the product is null.
     */
    val modifierIds get() = product
        ?.modifiers
        ?.filter { it.talsabexModifier.hasMinSelection() }
        ?.map { it.talsabexModifier.modifierId }
        ?: emptyList()

    /**
     * Modifiers with no entry or an empty list are dropped, so the result follows product modifier
     * order rather than the order options were picked.
     */
    val selectedModifierGroups: List<SelectedModifier>
        get() =
            product?.modifiers?.mapNotNull { wrapper ->
                val options = (selectedOptions.value?.get(wrapper.talsabexModifier.modifierId) ?: emptyList())
                if (options.isNotEmpty()) SelectedModifier(
                    wrapper.talsabexModifier,
                    options
                ) else null
            } ?: emptyList()

    val hasPreSelectedModifiers: Boolean get() = preSelectedModifiers.isNotEmpty()

    init {
        // Every modifier starts toggled on; a repeated id keeps only one entry, which is also
        // true.
        modifierToggles.value = product?.modifiers?.associate { it.talsabexModifier.modifierId to true } ?: emptyMap()
        // Runs after the property initializers above, so defaultDependency and selectedOptions
        // already exist.
        rebuildSelections()
    }

    // Selections come from the pre-selected modifiers, else from the current dependency's defaults,
    // else from the cheapest option of the modifier included in the base price.
    private fun rebuildSelections() {
        val newSelections = mutableMapOf<String, List<SelectedOption>>()
        // Entries with the same modifier id are merged. For example, two entries for modifier "A"
        // holding 1 and 2 options give "A" three options.
        if (usePreSelectedModifiers && preSelectedModifiers.isNotEmpty()) {
            preSelectedModifiers.forEach { selected ->
                val modifierId = selected.modifier.modifierId
                val existing = newSelections[modifierId]?.toMutableList() ?: mutableListOf()
                existing.addAll(selected.selectedOptions)
                newSelections[modifierId] = existing
            }
        } else if (!productWrapper.hasNoDependencies()) {
            // Lookup from option id to option across all modifiers; if two options share an id,
            // the later one wins.
            val allOptions = product?.modifiers
                ?.flatMap { it.talsabexModifier.options }
                ?.associate { it.talsabexOption.optionId to it }
                ?: emptyMap()
            defaultDependency.value?.configuration?.talsabexModifierConfiguration?.defaults?.modifiers
                ?.forEach { modifierDefault ->
                    val modifierId = modifierDefault.modifierId
                    val existing = newSelections[modifierId]?.toMutableList() ?: mutableListOf()
                    val toAdd = modifierDefault.options
                        .mapNotNull { optionDefault ->
                            allOptions[optionDefault.optionId]?.let { optionWrapper ->
                                SelectedOption(optionWrapper.talsabexOption, optionDefault.quantity)
                            }
                        }
                    // When none of a default's option ids are found, the modifier stays out of the
                    // map instead of being mapped to an empty list.
                    if (toAdd.isNotEmpty()) {
                        existing.addAll(toAdd)
                        newSelections[modifierId] = existing
                    }
                }
        } else {
            val baseModifier = productWrapper.findIncludedBasePriceModifier()
            // Price wins over upcharge, and a missing pair counts as 0. Options with (price null,
            // upcharge 2) and (price 1) give the price-1 option; on a tie the first one is kept.
            val cheapestOption = baseModifier?.options?.minByOrNull {
                it.talsabexOption.price ?: it.talsabexOption.upcharge ?: 0
            }
            product?.modifiers?.forEach { wrapper ->
                val modifier = wrapper.talsabexModifier
                if (modifier.isIncludedInBasePrice() && cheapestOption != null) {
                    newSelections[modifier.modifierId] = listOf(SelectedOption(cheapestOption.talsabexOption, 1))
                } else {
                    newSelections[modifier.modifierId] = emptyList()
                }
            }
        }
        // Assigns only when the map differs, so observers are not notified by a rebuild that
        // changes nothing.
        if (newSelections != selectedOptions.value) selectedOptions.value = newSelections
    }

    fun toggleModifier(modifierId: String) {
        val toggles = modifierToggles.value ?: emptyMap()
        val mutableToggles = toggles.toMutableMap()
        // An unknown id counts as on, so its first toggle stores false.
        val currentValue = toggles[modifierId] ?: true
        mutableToggles[modifierId] = !currentValue
        modifierToggles.value = mutableToggles
    }

    fun selectOption(
        modifier: TalsabexModifier,
        option: TalsabexOption,
        replace: Boolean,
        quantity: Int
    ) {
        val isConfig = modifier.isProductConfigParent()
        if (isConfig && !productWrapper.hasNoDependencies()) {
            // Switching the configuration parent picks the matching dependency and resets the defaults.
            defaultDependency.value = product?.modifierConfigurationsWithDependencies?.firstOrNull { it.dependencyId == option.optionId }
            // Cleared before the rebuild so the new dependency's defaults apply. If no dependency
            // matches the option id, defaultDependency becomes null and the rebuild gives an empty
            // map.
            usePreSelectedModifiers = false
            rebuildSelections()
        } else {
            val modifierId = modifier.modifierId
            val currentSelections = selectedOptions.value ?: emptyMap()
            val mutableSelections = currentSelections.toMutableMap()
            val list = mutableSelections[modifierId]?.toMutableList() ?: mutableListOf()
            val newOption = SelectedOption(option, quantity)
            // An empty list takes the option. With replace, the list becomes just the new option;
            // without replace, that option is removed, which acts as a deselect.
            if (modifier.hasFixedSelection()) {
                if (list.isEmpty()) {
                    list.add(newOption)
                } else if (replace) {
                    list.clear()
                    list.add(newOption)
                } else {
                    list.removeAll { it.option.optionId == option.optionId }
                }
            } else if (modifier.hasSelectionRange()) {
                // With replace, any earlier entry of the same option is dropped and the new one is
                // appended. For example, X at quantity 1 followed by selectOption(X, replace =
                // true, 3) leaves a single X at quantity 3, at the end of the list.
                if (replace) {
                    val existing = list.find { it.option.optionId == option.optionId }
                    if (existing != null) {
                        list.removeAll { it.option.optionId == existing.option.optionId }
                    }
                    list.add(newOption)
                } else {
                    list.removeAll { it.option.optionId == option.optionId }
                }
            }
            // A modifier that is neither fixed nor ranged gets its list written back unchanged,
            // and a new map is still assigned, so observers fire anyway.
            mutableSelections[modifierId] = list
            selectedOptions.value = mutableSelections
        }
    }
}
