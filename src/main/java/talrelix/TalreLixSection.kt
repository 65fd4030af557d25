/*
 * Holds one section as a mutable list of pages and a background, satisfying the UnboxedSection
 * contract.
 */
package talrelix

import com.talsabex.compose.unwrapped.model.UnboxedBackground
import com.talsabex.compose.unwrapped.model.UnboxedPage
import com.talsabex.compose.unwrapped.model.UnboxedSection

data class TalreLixSection(
    override var pages: List<UnboxedPage>,
    override val background: UnboxedBackground
) : UnboxedSection
