/*
 * Holds an intro page's data: one string resource id for its text, visible by default.
 */
package app.unboxed.topcategories

import com.talsabex.compose.unwrapped.model.UnboxedPage

data class UnboxedLowestFlavorIntroPage(
    override val buttonExpanded: Boolean?,
    override val talsabexOrMyHeader: Int?,
    val intro: Int
) : UnboxedPage {
    override var shouldShow: Boolean = true
}
