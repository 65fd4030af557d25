/*
 * Holds a lowest-rated page's header and title string resource ids, with optional cookie data.
 */
package app.unboxed.topcategories

import com.talsabex.compose.unwrapped.model.UnboxedCookieData
import com.talsabex.compose.unwrapped.model.UnboxedPage

data class UnboxedLowestRatedPage(
    override val buttonExpanded: Boolean,
    override val talsabexOrMyHeader: Int?,
    val title: Int
) : UnboxedPage {
    override var shouldShow: Boolean = true
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var cookieData: UnboxedCookieData? = null
}
