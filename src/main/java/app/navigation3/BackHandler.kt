package app.navigation3

import androidx.compose.runtime.Composable

/**
 * The back handler of the app's screens: while [enabled], a back press goes to [onBack], but only
 * while the host is resumed (see [TalsabexBackHandler]).
 */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    if (enabled) {
        TalsabexBackHandler(onBack)
    }
}
