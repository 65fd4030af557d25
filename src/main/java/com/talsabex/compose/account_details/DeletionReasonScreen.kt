/*
 * Shows a full-screen list of account-deletion reasons whose state lives in
 * DeleteAccountViewModel: LiveData for the selected reason, the OK button's visibility and the
 * current error drive what is drawn, and the click handlers write back into them.
 * DeletionReasonScreen observes that state, draws an error dialog, a close header and one
 * ReasonButton per AccountDeletionReason, and reports the user's choice to the caller through
 * onResult as an Actions value. handleButton records a tapped reason and either reveals the OK
 * button or reports OTHER at once. ReasonButton only animates its own look from the selected flag
 * it is given.
 */
package com.talsabex.compose.account_details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.customer.type.AccountDeletionReason

@Composable
fun DeletionReasonScreen(viewModel: DeleteAccountViewModel, onResult: (Actions) -> Unit) {
    // observeAsState recomposes the screen on each LiveData change; each value can be null until
    // its LiveData has been set.
    val selected = viewModel.selectedReason.observeAsState()
    val showButtons = viewModel.showButtons.observeAsState()
    val error = viewModel.error.observeAsState()

    Box(contentAlignment = Alignment.TopStart) {
        // BASIC_ERROR acts as the "no error" value: any other error shows the dialog, and both
        // dismissing and pressing OK write BASIC_ERROR back, which hides it on the next
        // recomposition.
        if (error.value != AccountDetailsError.BASIC_ERROR) {
            AlertDialog(onDismissRequest = {
                viewModel.error.value = AccountDetailsError.BASIC_ERROR
            },
                confirmButton = {
                    TextButton(
                        onClick = {
                            viewModel.error.value = AccountDetailsError.BASIC_ERROR
                        },
                    ) {
                        Text(text = stringResource(id = R.string.ok))
                    }
                },
                title = { Text(text = stringResource(id = R.string.error_has_occurred)) },
                text = {
                    Text(
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle1,
                        text = stringResource((error.value ?: AccountDetailsError.BASIC_ERROR).description)
                    )
                })
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(color = MaterialTheme.colors.surface)
            .fillMaxSize()
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.background,
                )
        )
        {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, start = 10.dp)
            ) {

                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(40.dp)
                        .clickable {
                            // Closing is left to the caller; no view-model state is changed here.
                            onResult(Actions.CLOSE)
                        }
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_close_black_24dp),
                        contentDescription = stringResource(R.string.close),
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 20.dp)
            ) {
                // The 68dp side padding keeps the title clear of the close box, which ends at 10dp
                // start padding plus its 40dp width, 50dp in.
                Text(
                    text = stringResource(R.string.deletion_reason_title),
                    style = MaterialTheme.typography.h4,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 68.dp),
                    color = MaterialTheme.colors.onBackground
                )
            }
        }

        LazyColumn(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The enum's declaration order sets the order of the buttons on screen.
            val reasons = AccountDeletionReason.values()
            // Each AccountDeletionReason name must also exist in AccountDeletionReasons, or
            // valueOf throws IllegalArgumentException during composition. Only the button equal to
            // the one stored reason is highlighted, so at most one is selected.
            items(reasons) { reason ->
                ReasonButton(
                    text = AccountDeletionReasons.valueOf(reason.name),
                    selected = selected.value == reason,
                    onClick = { handleButton(viewModel, onResult, selected, reason) }
                )
            }

            item {
                // The ColumnScope variant of AnimatedVisibility is used; the button appears only
                // when showButtons is exactly true, so a null value keeps it hidden.
                this@Column.AnimatedVisibility(visible = showButtons.value == true) {
                    // Confirming a chosen reason is reported to the caller as Actions.OTHER.
                    TextButton(onClick = { onResult(Actions.OTHER) }) {
                        Text(text = stringResource(id = R.string.ok))
                    }
                }
            }
        }
    }
}

/**
 * Stores the tapped reason in the view model, then branches on the observed selection state. For
 * anything other than OTHER it reveals the OK button so the user confirms first. For OTHER it
 * hides the button and reports Actions.OTHER straight away, so that reason needs no confirmation.
 */
private fun handleButton(
    model: DeleteAccountViewModel,
    onResult: (Actions) -> Unit,
    selected: State<AccountDeletionReason?>,
    reason: AccountDeletionReason
) {
    model.selectedReason.value = reason
    if (selected.value != AccountDeletionReason.OTHER) {
        model.showButtons.value = true
    } else {
        // handle actions from here
        model.showButtons.value = false
        onResult(Actions.OTHER)
    }
}

@Composable
fun ReasonButton(text: AccountDeletionReasons, selected: Boolean, onClick: () -> Unit) {

    // Background and text colour both animate linearly over 250 ms when the selected flag flips,
    // so deselecting one button and selecting another fade at the same time.
    val background = animateColorAsState(
        targetValue = if (selected) MaterialTheme.colors.primary
        else MaterialTheme.colors.background,
        animationSpec = tween(
            durationMillis = 250,
            delayMillis = 0,
            easing = LinearEasing
        )
    )
    val textColor = animateColorAsState(
        targetValue = if (selected) MaterialTheme.colors.onPrimary
        else MaterialTheme.colors.onBackground,
        animationSpec = tween(
            durationMillis = 250,
            delayMillis = 0,
            easing = LinearEasing
        )
    )
    // When selected, the label is pushed 10dp lower inside the 50dp-high row.
    val paddingTop = if (selected) 10.dp else 0.dp
    // RoundedCornerShape(20) rounds each corner by 20 percent of the shorter side, so with the
    // 50dp height the corners are 10dp for any button wider than it is tall.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .height(50.dp)
            .background(background.value, RoundedCornerShape(20))
            .clickable {
                onClick()
            }
    ) {
        // The Box stacks the check-mark row and the label row on top of each other. Both fill the
        // width, so the check mark sits 20dp from the start while the label stays centred across
        // the whole button.
        Box(contentAlignment = Alignment.TopStart) {
            if (selected) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start=20.dp)

                ) {

                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .size(40.dp)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_check_mark_circle),
                            contentDescription = stringResource(R.string.close),
                            modifier = Modifier.size(30.dp)
                        )
                    }
                }
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(text.description),
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.h6,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = paddingTop),
                    color = textColor.value
                )
            }
        }
    }
}

@Preview(group = "theme")
@Composable
fun DeletionReasonsViewPreview() {
    // The preview builds the view model directly and ignores every result.
    val model = DeleteAccountViewModel()
    TalsabexTheme {
        DeletionReasonScreen(model) {}
    }
}
