package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** Layout questions the composables ask about the screen they are drawn on. */
object ComposeUtil {
    /** True on a wide screen (600dp or more across: a tablet, or a phone in landscape). */
    @Composable
    fun isWideLayout(): Boolean = LocalConfiguration.current.screenWidthDp >= 600
}
