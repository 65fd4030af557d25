/*
 * Shows a screen where the user types a free-text reason for deleting their account, then either
 * confirms deletion or backs out. The text lives in the view model's otherReason LiveData: the
 * screen observes it to draw the field and writes each edit back into it, so the screen keeps no
 * state of its own. Navigation is left to the caller: the back chevron and the never-mind button
 * both call onBack, and the delete button calls onDelete. A preview renders the screen in the app
 * theme with a fresh view model.
 */
package com.talsabex.compose.account_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButtonWithOutlineVariant
import app.forms.MultilineTextField
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun OtherReasonScreen(
    viewModel: DeleteAccountViewModel,
    onBack: () -> Unit,
    onDelete: () -> Unit,
) {
    // observeAsState is given no initial value, so this is null until the LiveData holds a value.
    val otherReason by viewModel.otherReason.observeAsState()

    Column(
        modifier = Modifier.background(MaterialTheme.colors.background).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A Box stacks the back-button row and the title row on top of each other, so the title is
        // centred across the full width and not pushed aside by the chevron.
        Box(
            modifier = Modifier.background(MaterialTheme.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The 40dp clickable box gives a larger tap area than the 32dp icon inside it.
                Box(
                    modifier = Modifier.size(40.dp).clickable { onBack() },
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter =  painterResource(id = R.drawable.ic_chevron_left_black_24dp),
                        contentDescription = stringResource(R.string.back),
                        modifier = Modifier.size(32.dp),
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.other_reason_title),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h3,
                )
            }
        }

        Column(
            modifier = Modifier.padding(horizontal = 20.dp).padding(top = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null reason is shown as an empty field.
            MultilineTextField(
                text = otherReason ?: "",
                placeholder = stringResource(R.string.other_reason_placeholder),
                counter = 150,
                showCounter = true,
            ) {
                // Each edit is written straight into the LiveData. The observer above then
                // recomposes the screen with the new text.
                viewModel.otherReason.value = it
            }

            PrimaryButton(
                modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
                text = stringResource(R.string.deletion_reason_delete_account),
                onClick = { onDelete() },
            )
            // This button leads back through the same onBack as the chevron, so the typed reason
            // stays in the view model.
            SecondaryButtonWithOutlineVariant(text = stringResource(R.string.button_never_mind)) { onBack() }
        }
    }
}

@Preview
@Composable
fun OtherReasonViewPreview() {
    // The preview callbacks below do nothing, so neither button has any effect here.
    val model = DeleteAccountViewModel()

    TalsabexTheme {
        OtherReasonScreen(model, {}, {})
    }
}
