/*
 * Page model for a list of runner-up entries. Identity comes from buttonExpanded, the header and
 * title, while items and shouldShow are mutable state left out of equality, hashing and the string
 * form.
 */
package talrelix

import com.talsabex.compose.unwrapped.model.UnboxedPage

class UnboxedPersonalRunnerUpsPage(
    override val buttonExpanded: Boolean,
    override val talsabexOrMyHeader: Int?,
    val title: Int,
): UnboxedPage {
    /**
     * The items list starts empty and is not part of equals, so replacing it never changes the
     * hash.
     */
    var items: List<Any> = emptyList()
    override var shouldShow: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnboxedPersonalRunnerUpsPage) return false
        return buttonExpanded == other.buttonExpanded &&
                talsabexOrMyHeader == other.talsabexOrMyHeader &&
                title == other.title
    }

    /**
     * Combines fields with multiplier 31. A null talsabexOrMyHeader contributes 0.
     */
    override fun hashCode(): Int {
        // For example, false (1237), a null header and title 5 give 1237 * 31 = 38347, then 38347
        // * 31 + 5 = 1188762. Larger values wrap on Int overflow.
        var result = buttonExpanded.hashCode()
        result = 31 * result + (talsabexOrMyHeader?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnboxedPersonalRunnerUpsPage(" +
                "buttonExpanded=$buttonExpanded, " +
                "talsabexOrMyHeader=$talsabexOrMyHeader, " +
                "title=$title)"
    }
}
