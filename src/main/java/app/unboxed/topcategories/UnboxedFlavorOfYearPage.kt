/*
 * Holds the data for one flavor page: the button state, an optional header resource and a title
 * resource. Equality and hashing use those three only, so shouldShow does not affect equals.
 */
package app.unboxed.topcategories

import androidx.annotation.StringRes
import com.talsabex.compose.unwrapped.model.UnboxedPage

class UnboxedFlavorOfYearPage(
    override val buttonExpanded: Boolean, override val talsabexOrMyHeader: Int?, @StringRes val title: Int
) : UnboxedPage {
    /**
     * Starts true and can be changed freely, since equals and hashCode ignore it.
     */
    override var shouldShow: Boolean = true
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnboxedFlavorOfYearPage) return false

        if (buttonExpanded != other.buttonExpanded) return false
        if (talsabexOrMyHeader != other.talsabexOrMyHeader) return false
        if (title != other.title) return false

        return true
    }

    /**
     * A null header contributes 0 to the hash, matching how equals treats two null headers as
     * equal.
     */
    override fun hashCode(): Int {
        var result = buttonExpanded.hashCode()
        result = 31 * result + (talsabexOrMyHeader?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnboxedFlavorOfYearPage(buttonExpanded=$buttonExpanded, talsabexOrMyHeader=$talsabexOrMyHeader, title=$title)"
    }
}
