/*
 * Holds one chosen option with a mutable quantity, prices it as unit price times quantity, and
 * compares instances by option and quantity.
 */
package app.cart

import android.content.Context
import com.talsabex.util.extensions.toMoney
import com.pos.fragment.TalsabexOption
import com.pos.type.Currency

class SelectedOption(val option: TalsabexOption, var quantity: Int) {
    fun formatPrice(context: Context, currency: Currency): String {
        return toMoney(getTotalPrice(), currency)
            .formatAmount(context = context)
    }

    /**
     * Prefers the cookie id, falls back to the ice cream id, and is null when the metadata or both
     * ids are absent.
     */
    fun getMetadataId(): String? {
        return option.metadata?.cookieId ?: option.metadata?.iceCreamId
    }

    fun getTotalPrice(): Int {
        // A null price counts as 0, so price 150 with quantity 3 gives 450.
        return (option.price ?: 0) * quantity
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedOption) return false

        if (option != other.option) return false
        if (quantity != other.quantity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = option.hashCode()
        result = 31 * result + quantity.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectedOption(option=$option, quantity=$quantity)"
    }
}
