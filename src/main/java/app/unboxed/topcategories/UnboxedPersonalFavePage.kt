/*
 * Holds a personal favourite page's header and title resource ids, shown by default.
 */
package app.unboxed.topcategories

import com.talsabex.compose.unwrapped.model.UnboxedCookieData
import com.talsabex.compose.unwrapped.model.UnboxedPage

data class UnboxedPersonalFavePage(
    override val buttonExpanded: Boolean,
    override val talsabexOrMyHeader: Int?,
    val title: Int,
) : UnboxedPage {
    override var shouldShow: Boolean = true
    /**
     * Declared in the body, so equals, hashCode and copy leave it out.
     */
    var cookieData: UnboxedCookieData? = null
}
