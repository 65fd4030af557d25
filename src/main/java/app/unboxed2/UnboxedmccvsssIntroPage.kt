/*
 * Intro page carrying two title values and a subtitle as Ints.
 */
package app.unboxed2

import com.talsabex.compose.unwrapped.model.UnboxedPage

data class UnboxedmccvsssIntroPage(
    override val buttonExpanded: Boolean?,
    override val talsabexOrMyHeader: Int?,
    val title1: Int,
    val title2: Int,
    val subtitle: Int
) : UnboxedPage {
    /**
     * Starts shown; var lets it be switched off later.
     */
    override var shouldShow = true
}
