/*
 * Carries the resource ids and flags that UnboxedIntroPageView draws from.
 */
package app.unboxed.intro

import com.talsabex.R

import com.talsabex.compose.unwrapped.model.UnboxedPage

data class UnboxedIntroPage(
    override val buttonExpanded: Boolean,
    override val talsabexOrMyHeader: Int?,
    val infoMainTitle: Int,
    val instruction: Int,
) : UnboxedPage {
    /**
     * Body vars are outside equals and copy, so a copied page restarts at these values.
     */
    override var shouldShow: Boolean = true
    var expandedState: Boolean = true
    var titleRes: Int = R.string.whiptales_title
    var subtitleRes: Int = R.string.whiptales_subtitle_text
}
