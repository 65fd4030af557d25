/*
 * Holds a shared composable lambda that draws the gift drawable as a 22 dp icon tinted Grey40,
 * with no content description, so it is treated as decorative.
 */
package rewards.screen

import com.talsabex.R
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.Grey40

object RewardsComposables {

    val rewardsIconComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_gift),
            contentDescription = null,
            tint = Color.Grey40,
            modifier = Modifier.size(22.dp)
        )
    }
}
