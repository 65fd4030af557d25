package app.rewards.card

import androidx.compose.runtime.Composable
import com.talsabex.compose.shared_element_transition.SharedElement
import voucher.screen.VoucherDisplaySource

/**
 * A voucher card keyed by [route], so it moves from its place on one [type] of screen to its place
 * on the other.
 */
@Composable
fun VoucherCard(
    route: String,
    type: VoucherDisplaySource,
    content: @Composable () -> Unit
) {
    SharedElement(key = route, screenKey = type, content = content)
}
