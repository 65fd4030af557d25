/*
 * Holds one modifier and the options chosen for it; two instances are equal when both the modifier
 * and the option list match, and adding an option yields a new instance.
 */
package com.talsabex.ui.main.order.cart

import com.pos.fragment.TalsabexModifier

data class SelectedModifier(
    val modifier: TalsabexModifier,
    val selectedOptions: List<SelectedOption>
) {
    override fun equals(other: Any?): Boolean {
        return if (other is SelectedModifier) {
            val sameOptions = selectedOptions == other.selectedOptions
            val sameModifier = modifier == other.modifier
            sameOptions && sameModifier
        } else {
            super.equals(other)
        }
    }

    /**
     * Copies the list first, so the receiver keeps its old options.
     */
    fun appendOption(option: SelectedOption): SelectedModifier {
        val newSelectedOptions = selectedOptions.toMutableList().apply { add(option) }
        return this.copy(selectedOptions = newSelectedOptions)
    }

    override fun hashCode(): Int {
        return modifier.hashCode() * 31 + selectedOptions.hashCode()
    }
}
