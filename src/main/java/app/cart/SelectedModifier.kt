/*
 * Pairs a modifier with the options chosen for it and gives the pair value equality, so two
 * selections match only when the modifier and the ordered option list are both equal.
 */
package app.cart

import com.pos.fragment.TalsabexModifier

class SelectedModifier(
    val modifier: TalsabexModifier,
    val selectedOptions: List<SelectedOption>,
) {
    override fun equals(other: Any?): Boolean {
        if (other is SelectedModifier) {
            val selectedOptionsEqual = this.selectedOptions == other.selectedOptions
            val modifierEqual = this.modifier == other.modifier

            return selectedOptionsEqual && modifierEqual
        }
        // Any other type falls back to identity comparison, which is false here.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = modifier.hashCode()
        result = 31 * result + selectedOptions.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectedModifier(modifier=$modifier, selectedOptions=$selectedOptions)"
    }

    /** The selected options, as the bag's line rows read them. */
    val options: List<SelectedOption> get() = selectedOptions
}
