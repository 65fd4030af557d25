package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * True on short screens (under 700dp high), where crowded layouts show less.
 */
@Composable
fun isSmallScreen(): Boolean = LocalConfiguration.current.screenHeightDp < 700
