/*
 * Holds the list of pages and a background for one section, with value-style equality over both.
 * Because pages is a var, reassigning it changes equals and hashCode.
 */
package app.unboxed.topcategories

import com.talsabex.compose.unwrapped.model.UnboxedBackground
import com.talsabex.compose.unwrapped.model.UnboxedPage
import com.talsabex.compose.unwrapped.model.UnboxedSection

class UnboxedCategoriesSection(
    override var pages: List<UnboxedPage>,
    override val background: UnboxedBackground,
) :
    UnboxedSection {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnboxedCategoriesSection) return false

        if (pages != other.pages) return false
        if (background != other.background) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier combination. Replacing pages on an instance stored in a
     * hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = pages.hashCode()
        result = 31 * result + background.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnboxedCategoriesSection(pages=$pages, background=$background)"
    }

}
