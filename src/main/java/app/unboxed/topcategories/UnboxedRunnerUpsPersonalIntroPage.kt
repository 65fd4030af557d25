/*
 * Holds the data for the runner-ups intro page, an UnboxedPage whose header and intro are resource
 * ids that the view composable resolves. Its equality and hash cover the three constructor
 * properties only.
 */
package app.unboxed.topcategories

import com.talsabex.compose.unwrapped.model.UnboxedPage

/**
 * talsabexOrMyHeader and intro hold string resource ids, not text.
 */
class UnboxedRunnerUpsPersonalIntroPage(
    override val buttonExpanded: Boolean?,
    override val talsabexOrMyHeader: Int?,
    val intro: Int
) : UnboxedPage {

    /**
     * This is mutable and left out of equals, hashCode and toString, so changing it alters neither
     * equality nor the hash.
     */
    override var shouldShow: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnboxedRunnerUpsPersonalIntroPage) return false

        if (buttonExpanded != other.buttonExpanded) return false
        if (talsabexOrMyHeader != other.talsabexOrMyHeader) return false
        if (intro != other.intro) return false

        return true
    }

    /**
     * Resource ids are mixed in as plain ints, and a null Boolean or header counts as 0; for
     * example, null, null and intro 5 give 31 * (31 * 0 + 0) + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = buttonExpanded?.hashCode() ?: 0
        result = 31 * result + (talsabexOrMyHeader ?: 0)
        result = 31 * result + intro
        return result
    }

    override fun toString(): String {
        return "UnboxedRunnerUpsPersonalIntroPage(buttonExpanded=$buttonExpanded, talsabexOrMyHeader=$talsabexOrMyHeader, intro=$intro)"
    }


}
