/*
 * Holds three composables stored as object properties for reuse. The first two are identical item
 * contents, each a full-height spacer 5dp wide. The third renders orderRewardsView with empty
 * callbacks for both viewing a reward and its trailing lambda.
 */
package app.loyalty.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object OrderRewardsSingletons {
    /**
     * fillMaxHeight takes the height constraint the list passes to the item, so the gap is 5dp
     * wide whatever the item height.
     */
    val orderRewardsLambda1: @Composable (LazyItemScope.() -> Unit) = @Composable {
        Spacer(
            Modifier
                .fillMaxHeight()
                .width(5.dp)
        )
    }

    val orderRewardsLambda2: @Composable (LazyItemScope.() -> Unit) = @Composable {
        Spacer(
            Modifier
                .fillMaxHeight()
                .width(5.dp)
        )
    }

    val orderRewardsLambda3: @Composable () -> Unit = @Composable {
        orderRewardsView(onViewReward = {}) {
        }
    }
}
