/*
 * Tracks how many of each topper option the user picks for a catering product and publishes the
 * rows to display. Options come from the product's first modifier of special type TOPPERS. setup
 * seeds the counts from an earlier selection, and increment and decrement each change one option's
 * count. Every change rebuilds the rows through setupItems and pushes them to state, while
 * selectedTopperModifier turns the positive counts back into a SelectedModifier.
 */
package com.talsabex.ui.main.catering

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsabex.R
import com.talsabex.extensions.getTalsabexModifiers
import com.talsabex.extensions.getTalsabexOptions
import com.talsabex.extensions.money
import com.talsabex.models.Money
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.cart.SelectedOption
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProduct
import com.pos.type.ProductModifierSpecialType

class CateringToppersViewModel(
    val product: TalsabexProduct,
    private val context: Context
) : ViewModel() {

    val state = MutableLiveData<List<CateringTopperItems>>()

    var selectedToppers = mutableMapOf<TalsabexOption, Int>()

    // MARK: - Computed

    val selectedTopperModifier: SelectedModifier?
        get() {
            // Only the first TOPPERS modifier is used, and a product without one yields null
            // whatever the counts are.
            val modifier = product.talsabexModifiers.firstOrNull {
                it.specialType == ProductModifierSpecialType.TOPPERS
            } ?: return null

            // Options decremented to zero stay in the map, so they are dropped here; for example,
            // {A=2, B=0} gives a single SelectedOption for A with quantity 2.
            val options = selectedToppers
                .filter { it.value > 0 }
                .map { SelectedOption(option = it.key, quantity = it.value) }

            val quantity = options.sumOf { it.quantity }

            if (options.isEmpty() || quantity <= 0) return null

            return SelectedModifier(modifier, options)
        }

    // MARK: - Actions

    fun incrementTopperOption(option: TalsabexOption) {
        selectedToppers[option] = (selectedToppers[option] ?: 0) + 1
        updateState()
    }

    fun decrementTopperOption(option: TalsabexOption) {
        // The count never goes below zero, so decrementing an option at 0, or one not yet in the
        // map, stores 0.
        selectedToppers[option] = ((selectedToppers[option] ?: 0) - 1).coerceAtLeast(0)
        updateState()
    }

    /**
     * A null modifier clears every count.
     */
    fun setup(selectedModifier: SelectedModifier?) {
        selectedToppers.clear()
        selectedModifier?.selectedOptions?.forEach { selectedOption ->
            selectedToppers[selectedOption.option] = selectedOption.quantity
        }
        updateState()
    }

    fun updateState() {
        // This uses setValue, so callers must be on the main thread.
        state.value = setupItems()
    }

    // MARK: - Setup

    private fun setupItems(): List<CateringTopperItems> {
        val items = mutableListOf<CateringTopperItems>()

        // Catering toppers are the product modifier whose specialType == TOPPERS.
        val toppersModifier = product.talsabexModifiers.firstOrNull {
            it.specialType == ProductModifierSpecialType.TOPPERS
        }

        toppersModifier?.talsabexOptions?.forEach { option ->
            if (option.metadata?.soldOut == true) return@forEach

            val price = option.price?.money(Cart.currency)
            val priceLabel = context.getString(
                R.string.catering_toppers_price_per_25_pack,
                price?.formattedAmount() ?: "$10"
            )

            items += CateringTopperItems.Option(
                title = option.name.orEmpty(),
                subtitle = priceLabel,
                image = option.image.orEmpty(),
                quantity = selectedToppers[option] ?: 0,
                soldOut = option.metadata?.soldOut == true,
                option = option
            )
        }

        // The footer is appended even when there is no toppers modifier, so the list is never
        // empty.
        items += CateringTopperItems.Footer

        return items
    }

}
