/*
 * Holds the data for one page: whether its button is expanded, an optional header string resource,
 * and a title string resource. UnboxedCompanyRunnerUpsPageView reads these to draw the page.
 */
package app.unboxed.topcategories

import androidx.annotation.StringRes
import com.talsabex.compose.unwrapped.model.UnboxedPage

/**
 * Equality covers buttonExpanded, talsabexOrMyHeader and title only. shouldShow is left out, so two
 * pages that differ only in visibility compare equal.
 */
class UnboxedCompanyRunnerUpsPage(
    override val buttonExpanded: Boolean, override val talsabexOrMyHeader: Int?, @StringRes val title: Int
) : UnboxedPage {
    /**
     * Mutable and starting true, this can be toggled after construction without affecting
     * equality.
     */
    override var shouldShow: Boolean = true
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnboxedCompanyRunnerUpsPage) return false

        if (buttonExpanded != other.buttonExpanded) return false
        if (talsabexOrMyHeader != other.talsabexOrMyHeader) return false
        if (title != other.title) return false

        return true
    }

    /**
     * A null header adds 0. For example, buttonExpanded true, a null header and title T give 31 ×
     * (31 × 1231 + 0) + T. Here 1231 is the JVM hash of true.
     */
    override fun hashCode(): Int {
        var result = buttonExpanded.hashCode()
        result = 31 * result + (talsabexOrMyHeader?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnboxedCompanyRunnerUpsPage(buttonExpanded=$buttonExpanded, talsabexOrMyHeader=$talsabexOrMyHeader, title=$title)"
    }

}
