package talrelix

import com.talsabex.compose.unwrapped.model.UnboxedCookieData
import com.talsabex.compose.unwrapped.model.UnboxedPage

data class UnboxedStatsPage(
    override val buttonExpanded: Boolean,
    override val talsabexOrMyHeader: Int?,
    val title: Int
) : UnboxedPage {
    /**
     * Body properties like these are left out of equals, hashCode and copy; copies start with the
     * defaults.
     */
    override var shouldShow: Boolean = true
    var firstStat: Int? = null
    var secondStat: Int? = null
    var thirdStat: Int? = null
    var fourthStat: Int? = null
    var fifthStat: Int? = null
    var cookieData: UnboxedCookieData? = null
}
