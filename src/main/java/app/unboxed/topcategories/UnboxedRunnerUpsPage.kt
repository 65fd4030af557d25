package app.unboxed.topcategories

import androidx.annotation.StringRes
import com.talsabex.compose.unwrapped.model.UnboxedPage

/**
 * The runner-ups page that opens the top categories section (UnboxedFlowImpl): the same fields as
 * UnboxedCompanyRunnerUpsPage; shouldShow stays out of equality.
 */
data class UnboxedRunnerUpsPage(
    override val buttonExpanded: Boolean,
    override val talsabexOrMyHeader: Int?,
    @StringRes val title: Int
) : UnboxedPage {
    override var shouldShow: Boolean = true
}
