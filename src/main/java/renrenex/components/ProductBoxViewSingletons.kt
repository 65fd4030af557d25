/*
 * Holds two composable lambdas: one draws a fixed drawable at 75 dp, rotated 45 degrees
 * counterclockwise, and the other previews a product box whose image URL switches between a value
 * and null on a timer. In the second, the URL lives in remembered state and a launched effect
 * rewrites it. Each write recomposes the blue, full-width box that passes the URL to
 * ProductBoxView.showProductBox.
 */
package renrenex.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

object ProductBoxViewSingletons {

    /**
     * The AnimatedVisibilityScope receiver means this can only run as content inside an
     * animated-visibility block.
     */
    val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier) {
            Image(
                painter = painterResource(2131231401),
                contentDescription = null,
                modifier = Modifier.size(75.dp).rotate(-45.0f),
                contentScale = ContentScale.Fit
            )
        }
    }

    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        var productBoxContent by remember {
            mutableStateOf<String?>(
                "https://cdn.example/99da3940-adcc-4bda-b031-fcb3bd8ad62c_d8e60e9f7b973eafd38f7c8d68df7ce0.png"
            )
        }

        // Toggles the box image on and off every two seconds
        LaunchedEffect(Unit) {
            // Fifty cycles of four seconds take about 200 seconds. The last step sets the URL to
            // null, so the image stays hidden afterwards, and the loop is cancelled early if this
            // leaves composition.
            for (index in 0 until 50) {
                productBoxContent = "https://cdn.example/99da3940-adcc-4bda-b031-fcb3bd8ad62c_d8e60e9f7b973eafd38f7c8d68df7ce0.png"
                delay(timeMillis = 2000)
                productBoxContent = null
                delay(timeMillis = 2000)
            }
        }

        Box(
            Modifier.background(Color.Blue).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            ProductBoxView.showProductBox(
                Modifier.scale(1.0f),
                productBoxContent,
                false,
                6,
                emptyList()
            )
        }
    }
}
