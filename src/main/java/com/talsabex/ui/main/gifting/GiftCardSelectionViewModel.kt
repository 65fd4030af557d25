/*
 * Holds the editable gift card selection as LiveData and applies each edit by copying the current
 * immutable GiftCardSelection with one field changed. setup must run first. Until it does, state
 * has no value and every mutator returns without effect.
 */
package com.talsabex.ui.main.gifting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talsabex.managers.Data
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.util.extensions.money
import com.pos.type.Currency
import java.util.Calendar
import com.talsabex.managers.UserManager

class GiftCardSelectionViewModel(
    val selectedGiftCard: SelectedGiftCard,
    val initialSelection: GiftCardSelection? = null
) : ViewModel() {

    /**
     * Read once from Cart when the view model is built and reused for every amount it creates.
     */
    val currency: Currency = Cart.currency
    var state = MutableLiveData<GiftCardSelection>()

    fun setup() {

        // An initial selection, when given, is kept as is. Otherwise the defaults are an amount of
        // 2500 in the cart currency and the sender name from Data, or "" if that is null.
        state.value = initialSelection ?: GiftCardSelection(
            selectedGiftCard = selectedGiftCard,
            amount = 2500.money(currency),
            time = null,
            from = GiftCardFrom(Data.name ?: "", null, null, null),
            to = emptyList(),
            message = null
        )
    }

    fun setAmount(value: Int) {
        val selection = state.value ?: return
        // Clamps into 500..10000. For example, 12000 becomes 10000 and 100 becomes 500.
        state.value = selection.copy(amount = value.coerceAtLeast(500).coerceAtMost(10000).money(currency))
    }

    fun decreaseAmount() {
        val selection = state.value ?: return
        // Steps down by 500 with a floor of 500. For example, 800 becomes 300, which is then
        // raised to 500.
        state.value = selection.copy(amount = (selection.amount.amount - 500).coerceAtLeast(500).money(currency))
    }

    fun increaseAmount() {
        val selection = state.value ?: return
        // Steps up by 500 with a ceiling of 10000. For example, 9800 becomes 10300, which is then
        // capped at 10000.
        state.value = selection.copy(amount = (selection.amount.amount + 500).coerceAtMost(10000).money(currency))
    }

    fun setWhen(time: Calendar?) {
        val selection = state.value ?: return
        state.value = selection.copy(time = time)
    }

    fun setFrom(from: GiftCardFrom) {
        val selection = state.value ?: return
        state.value = selection.copy(from = from)
    }

    fun setTo(to: List<GiftCardTo>) {
        val selection = state.value ?: return
        state.value = selection.copy(to = to)
    }

    fun removeTo(to: GiftCardTo) {
        val selection = state.value ?: return
        // The work is done on a fresh copy, so the previous state's list is left untouched. remove
        // drops only the first equal recipient, and does nothing if none is equal.
        state.value = selection.copy(to = selection.to.toMutableList().apply { remove(to) })
    }

    fun setMessage(message: GiftCardMessage?) {
        val selection = state.value ?: return
        state.value = selection.copy(message = message)
    }

}
