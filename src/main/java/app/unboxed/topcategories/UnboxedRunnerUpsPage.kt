package app.unboxed.topcategories

import androidx.annotation.StringRes
import com.talsabex.compose.unwrapped.model.UnboxedPage

/**
 * The runner-ups page that opens the top categories section (UnboxedFlowImpl): the same fields as
 * UnboxedCompanyRunnerUpsPage; shouldShow stays out of equality.
 */
data class UnboxedRunnerUpsPage(
    val showBadge: Boolean,
    @StringRes val title: Int,
    @StringRes val description: Int
) : UnboxedPage {
    /** The badge is the page's expanded share button. */
    override val buttonExpanded: Boolean get() = showBadge
    override val talsabexOrMyHeader: Int? = null
    override var shouldShow: Boolean = true
}
