/*
 * Keeps one composable lambda on an object, so a single instance is reused. It draws a 70 dp
 * pickup icon.
 */
package app.fulfillment.time

import com.talsabex.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal object ExtraWeekNeededSingletons {
    /**
     * contentDescription is null, so accessibility services treat this image as decorative and
     * skip it.
     */
    val iconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_pickup_bold),
            contentDescription = null,
            modifier = Modifier.size(70.dp)
        )
    }
}
