/*
 * Page model whose identity is only its two constructor values. The persona and the shouldShow
 * flag can change without affecting equals, hashCode or toString, so a page keeps its place in
 * hash-based collections when they change.
 */
package talrelix

import com.talsabex.compose.unwrapped.model.FreshlyBakedPersona
import com.talsabex.compose.unwrapped.model.UnboxedPage
import com.talsabex.compose.unwrapped.model.UnboxedPersonaData

class UnboxedByePersona(
    override val buttonExpanded: Boolean?,
    override val talsabexOrMyHeader: Int?,
): UnboxedPage {
    /**
     * Each instance starts with its own FreshlyBakedPersona, and the page view reads its
     * description.
     */
    var persona: UnboxedPersonaData = FreshlyBakedPersona()
    override var shouldShow: Boolean = true

    /**
     * Equality uses only buttonExpanded and talsabexOrMyHeader. Two pages with different persona or
     * shouldShow values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnboxedByePersona) return false
        return buttonExpanded == other.buttonExpanded &&
                talsabexOrMyHeader == other.talsabexOrMyHeader
    }

    override fun hashCode(): Int {
        // The hash uses the same fields as equals, so equal pages hash alike. For example, true
        // with a null header gives 1231 * 31 + 0 = 38161.
        return (buttonExpanded?.hashCode() ?: 0) * 31 +
                (talsabexOrMyHeader?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "UnboxedByePersona(" +
                "buttonExpanded=$buttonExpanded, " +
                "talsabexOrMyHeader=$talsabexOrMyHeader)"
    }
}
