/*
 * Lays out the scrollable body of a reward card. It shows a large title and an info line, both
 * taken from the given Reward, followed by whatever input the caller supplies. The caller owns the
 * scroll state and the modifier, so it can give this column a weighted height.
 */
package app.loyalty.earncrumb

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout3.Reward
import theme.appTypography
import com.talsabex.util.extensions.getEarnLoyaltyInfo
import com.talsabex.util.extensions.getEarnLoyaltyLargeTitle

@Composable
internal fun CrumbContentView(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    item: Reward,
    inputContent: @Composable () -> Unit,
) {
    // Scrolling is chained onto the caller's modifier, so any height limit that modifier carries
    // bounds the scroll area.
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
    ) {
        Text(
            text = item.getEarnLoyaltyLargeTitle(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            style = MaterialTheme.appTypography.titleLarge
        )
        Text(
            text = item.getEarnLoyaltyInfo(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 16.dp),
            style = MaterialTheme.typography.bodyLarge
        )
        // Caller input is placed last inside the scrolling column, so it scrolls together with the
        // text above it.
        inputContent()
    }
}
