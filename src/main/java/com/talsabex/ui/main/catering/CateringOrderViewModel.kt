/*
 * Runs the screen for a catering cookie order. It turns the options of the current modifier into a
 * list of headers and cookie rows, and it tracks how many of each option the user picked. Each
 * quantity change goes through increaseQuantity or decreaseQuantity, which apply minimums, steps
 * and the maxCookies cap and then call updateState. updateState publishes a new CateringOrderState
 * and then runs adjustForBulk, which can swap the modifier when the total crosses 200 and carry
 * the picks over by cookieId. The data field and selectedOptions are the shared state that all
 * these steps read and replace.
 */
package com.talsabex.ui.main.catering

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsabex.extensions.getTalsabexModifiers
import com.talsabex.extensions.getTalsabexOptions
import com.talsabex.extensions.getTalsabexProduct
import com.talsabex.extensions.getNextFullCateringDay
import com.talsabex.extensions.isInCurrentWeek
import com.pos.fragment.TalsabexOption
import com.pos.type.ProductModifierSpecialType
import java.util.Calendar

class CateringOrderViewModel(var data: CateringOrderData) : ViewModel() {
    /**
     * Observers get a fresh CateringOrderState after each change, and maxReached is pulsed through
     * it as a one-shot signal.
     */
    val state = MutableLiveData<CateringOrderState>()
    /**
     * Keyed by optionId. Entries that are decreased to nothing stay in the map with quantity 0.
     */
    var selectedOptions: MutableMap<String, CateringOption> = mutableMapOf()

    fun setup() = updateState()

    fun updateState() {
        state.value = CateringOrderState(setupItems(), selectedOptions)
        // Must run after state is set, because it reads the new total from state.value.
        adjustForBulk()
    }

    private fun setupItems(): List<CateringOrderItem> {
        val cookies = ArrayList<CateringOrderItem>()
        val talsabex = data.modifier

        // An option can appear in more than one of these lists. An option whose isWeeklyFlavor is
        // null and that is not permanent appears in none of them.
        val permanent = talsabex.options.filter { it.fragments.talsabexOption.metadata?.catering?.isPermanent == true }.map { it.fragments.talsabexOption }
        val weeklyAndPermanent = talsabex.options.filter { it.fragments.talsabexOption.metadata?.catering?.isWeeklyFlavor == true || it.fragments.talsabexOption.metadata?.catering?.isPermanent == true }.map { it.fragments.talsabexOption }
        val nonWeekly = talsabex.options.filter { it.fragments.talsabexOption.metadata?.catering?.isWeeklyFlavor == false }.map { it.fragments.talsabexOption }

        // Add Header
        cookies.add(
            CateringOrderItem.WhenWhereHeader(
                data.time,
                data.store,
                talsabex.specialType ?: ProductModifierSpecialType.CATERING_REGULAR_FLAVORS
            )
        )

        // Add this week's header
        if (weeklyAndPermanent.isNotEmpty() && data.time.isInCurrentWeek()) {
            // When the order date falls in the current week, the weekly flavors and the permanent
            // ones are listed. Otherwise only the permanent ones are listed, under the same
            // header.
            val minSelection = talsabex.metadata?.catering?.weeklyMinSelection ?: 10
            cookies.add(CateringOrderItem.WeeklyProductHeader(minSelection))
            cookies.addAll(weeklyAndPermanent.map { CateringOrderItem.Cookie(it, selectedOptions[it.optionId], false) })
        } else {
            val minSelection = talsabex.metadata?.catering?.weeklyMinSelection ?: 10
            cookies.add(CateringOrderItem.WeeklyProductHeader(minSelection))
            cookies.addAll(permanent.map { CateringOrderItem.Cookie(it, selectedOptions[it.optionId], false) })
        }

        // Add NonWeekly Header
        if (nonWeekly.isNotEmpty()) {
            val today = Calendar.getInstance()
            // isWeekOf is true when the order date is earlier than the next full catering day, and
            // it is passed to every non-weekly row.
            val isWeekOf = (data.time.before(today.getNextFullCateringDay()))
            val minSelection = talsabex.metadata?.catering?.nonWeeklyMinSelection ?: 50
            cookies.add(CateringOrderItem.NonWeeklyProductHeader(isWeekOf, minSelection))
            cookies.addAll(nonWeekly.map { CateringOrderItem.Cookie(it, selectedOptions[it.optionId], isWeekOf) })
        }

        cookies.add(CateringOrderItem.Footer(""))
        return cookies
    }

    /**
     * Replaces the order source and drops all picks before rebuilding.
     */
    fun updateData(data: CateringOrderData) {
        this.data = data
        selectedOptions.clear()
        updateState()
    }

    fun increaseQuantity(option: TalsabexOption) {
        // Sums every picked quantity, zero entries included, to get the current order total.
        val currentQuantity = selectedOptions.entries.fold(0) { acc, entry -> acc + entry.value.quantity }
        // A press is refused when it would take the total past maxCookies.
        if (currentQuantity > data.maxCookies) {
            // Setting true and then false sends one maxReached signal to observers and leaves the
            // flag cleared for later emissions.
            state.value = state.value?.copy(maxReached = true)
            state.value = state.value?.copy(maxReached = false)
            return
        }

        val current = selectedOptions[option.optionId] ?: CateringOption(option, 0)
        val isWeekly = option.metadata?.catering?.isWeeklyFlavor ?: false

        // The trailing ?: 50 covers the whole if, so only a missing non-weekly minimum falls back
        // to 50. A missing weekly minimum becomes 10.
        val minValue = if (isWeekly) {
            data.modifier.metadata?.catering?.weeklyMinSelection ?: 10
        } else {
            data.modifier.metadata?.catering?.nonWeeklyMinSelection
        } ?: 50

        val incrementValue = if (isWeekly) {
            data.modifier.metadata?.catering?.weeklyIncrementValue
        } else {
            data.modifier.metadata?.catering?.nonWeeklyIncrementValue
        } ?: 10

        // The first press jumps straight to the minimum and later presses add the step. With
        // defaults, a non-weekly option goes 0, 50, 60, 70.
        val newAmount = if (current.quantity >= minValue) incrementValue else minValue
        // The step is refused if it would take the total past maxCookies, and the same pulsed
        // signal is sent.
        if (currentQuantity + newAmount > data.maxCookies) {
            state.value = state.value?.copy(maxReached = true)
            state.value = state.value?.copy(maxReached = false)
            return
        }
        selectedOptions[option.optionId] = current.copy(quantity = current.quantity + newAmount)
        updateState()
    }

    fun decreaseQuantity(option: TalsabexOption) {
        val current = selectedOptions[option.optionId] ?: CateringOption(option, 0)
        val isWeekly = option.metadata?.catering?.isWeeklyFlavor ?: false

        val minValue = if (isWeekly) {
            data.modifier.metadata?.catering?.weeklyMinSelection ?: 10
        } else {
            data.modifier.metadata?.catering?.nonWeeklyMinSelection
        } ?: 50

        val incrementValue = if (isWeekly) {
            data.modifier.metadata?.catering?.weeklyIncrementValue
        } else {
            data.modifier.metadata?.catering?.nonWeeklyIncrementValue
        } ?: 10

        // Going below the minimum clears the option. With defaults, a non-weekly 60 becomes 50,
        // and then 50 becomes 0 rather than 40.
        val removeValue = current.quantity - incrementValue
        val newAmount = if (removeValue >= minValue) removeValue else 0
        selectedOptions[option.optionId] = current.copy(quantity = newAmount)
        updateState()
    }

    private fun adjustForBulk() {
        // Mini flavors never switch modifiers.
        if (data.modifier.specialType == ProductModifierSpecialType.CATERING_MINI_FLAVORS) return

        val currentTotal = state.value?.totalQuantity ?: 0
        val currentModifier = (data.modifier.specialType)

        // At a total of 200 or more, a regular order moves to the two-hundred-plus modifier, and
        // below 200 it moves back.
        if (currentTotal >= 200 && currentModifier == ProductModifierSpecialType.CATERING_REGULAR_FLAVORS) {
            val cookies = data.product.getTalsabexProduct()?.getTalsabexModifiers()?.find {
                (it.specialType == ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS)
            }

            if (cookies != null) {
                val flavors = cookies.getTalsabexOptions()

                // The modifier is swapped first, so the rebuild lists the options of the new
                // modifier.
                data = data.copy(modifier = cookies)
                val updatedSelectedOptions = mutableMapOf<String, CateringOption>()
                selectedOptions.entries.forEach { entry ->
                    flavors.find { it.metadata?.cookieId == entry.value.option.metadata?.cookieId }?.also {
                        updatedSelectedOptions[it.optionId] = CateringOption(it, entry.value.quantity)
                    }
                }
                selectedOptions = updatedSelectedOptions
                // The rebuild runs adjustForBulk again, against the new modifier and the remapped
                // total.
                updateState()

            }

        } else if (currentTotal < 200 && currentModifier == ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS) {
            val cookies = data.product.getTalsabexProduct()?.getTalsabexModifiers()?.find {
                (it.specialType == ProductModifierSpecialType.CATERING_REGULAR_FLAVORS)
            }

            if (cookies != null) {
                val flavors = cookies.getTalsabexOptions()

                // The same swap in reverse, again keeping only the picks whose cookieId exists
                // among the regular options.
                data = data.copy(modifier = cookies)
                val updatedSelectedOptions = mutableMapOf<String, CateringOption>()
                selectedOptions.entries.forEach { entry ->
                    flavors.find { it.metadata?.cookieId == entry.value.option.metadata?.cookieId }?.also {
                        updatedSelectedOptions[it.optionId] = CateringOption(it, entry.value.quantity)
                    }
                }
                selectedOptions = updatedSelectedOptions
                updateState()
            }
        }

    }
}
