/*
 * Section model that pairs a replaceable list of pages with a fixed background.
 */
package alvetor

import com.talsabex.compose.unwrapped.model.UnboxedBackground
import com.talsabex.compose.unwrapped.model.UnboxedPage
import com.talsabex.compose.unwrapped.model.UnboxedSection

data class AlveTorSection(
    override var pages: List<UnboxedPage>,
    override val background: UnboxedBackground,
) : UnboxedSection
