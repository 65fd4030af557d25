/*
 * Page model with three title integers, where selectedIndex and shouldShow are mutable and are
 * left out of the data class's equality and copy.
 */
package alvetor

import com.talsabex.compose.unwrapped.model.UnboxedPage

data class AlveTorStatePage(
    override val buttonExpanded: Boolean,
    override val talsabexOrMyHeader: Int?,
    val title1: Int,
    val title2: Int,
    val title3: Int,
) : UnboxedPage {
    var selectedIndex = 0

    override var shouldShow: Boolean = true
}
