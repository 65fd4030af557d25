/*
 * Shows a reveal page that crossfades on whether the view model's observed screen state equals
 * COMPLETE, and tells the view model to update its sections once that state is reached.
 */
package talrelix

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.unboxed.TalreLixStatus
import app.unboxed.UnboxedViewModel

@Composable
fun showRevealPage(
    page: UnboxedByePersona,
    viewModel: UnboxedViewModel
) {
    val status by viewModel.getScreenState().observeAsState()
    val isVisible = status == TalreLixStatus.COMPLETE
    // Keyed on status, so it reruns on every status change and calls updateSections(true) only
    // when the new value is COMPLETE; a null status before the first emission does nothing.
    LaunchedEffect(status) {
        if (status == TalreLixStatus.COMPLETE) {
            viewModel.updateSections(true)
        }
    }
    Crossfade(
        targetState = isVisible,
        modifier = Modifier.fillMaxWidth()
    ) {
        UnboxedByePersonaPageView(page)
    }
}
