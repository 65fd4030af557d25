/*
 * Shows account details as a read-only view or an edit form, chosen by the view model's saving
 * flag, cross-fading between them above a divider.
 */
package app.accountdetails

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import theme.Grey10

@Composable
internal fun AccountDetailsView(viewModel: AccountDetailsViewModel) {
    // Defaults to false before the LiveData emits, so the display view shows first.
    val editing by viewModel.saving.observeAsState(false)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnimatedContent(
            targetState = editing,
            transitionSpec = ContentTransitionFactory,
            label = "Animate editing"
        ) {
            // Uses the lambda's state so outgoing content keeps its own branch while it fades.
            if (it) {
                AccountDetailsEditView(viewModel)
            } else {
                AccountDetailsDisplayView(viewModel)
            }
        }
        Divider(
            color = Color.Grey10
        )
    }
}
