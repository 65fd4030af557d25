/*
 * Describes a closing page by string resource ids; the body-declared shouldShow starts true and is
 * left out of data-class equality.
 */
package talrelix

import com.talsabex.compose.unwrapped.model.UnboxedPage

data class UnboxedThankYouPage(
    override val buttonExpanded: Boolean?,
    override val talsabexOrMyHeader: Int?,
    val title: Int,
    val descTitle: Int,
    val descSubTitle: Int
) : UnboxedPage {
    override var shouldShow: Boolean = true
}
