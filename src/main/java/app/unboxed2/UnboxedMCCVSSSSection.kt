/*
 * Unboxed section whose page list can be replaced after construction, alongside a fixed
 * background.
 */
package app.unboxed2

import com.talsabex.compose.unwrapped.model.UnboxedBackground
import com.talsabex.compose.unwrapped.model.UnboxedPage
import com.talsabex.compose.unwrapped.model.UnboxedSection

data class UnboxedMCCVSSSSection(
    override var pages: List<UnboxedPage>,
    override val background: UnboxedBackground
) : UnboxedSection
