package app.unboxed.topcategories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Whether the screen is a small phone (narrower than 360dp or shorter than 640dp), where the
 * unboxed pages shrink their titles so the content below keeps its room.
 */
@Composable
@ReadOnlyComposable
fun isCompactScreen(): Boolean {
    val configuration = LocalConfiguration.current
    return configuration.screenWidthDp < 360 || configuration.screenHeightDp < 640
}
