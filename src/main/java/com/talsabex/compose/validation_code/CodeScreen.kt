/*
 * Shows a screen where the user enters a four-digit code sent to the given destination. It keeps
 * only the typed text itself and reports everything else through the callbacks. On first
 * composition the code field takes focus, and a change that leaves four characters hands the text
 * to validateCode. The caller answers by raising isError, which is passed to the field's shake
 * modifier and cleared through resetError one second later. Tapping the resend row empties the
 * field, clears the error and asks for a new code, while ScreenLoading receives isLoading after
 * the form.
 */
package com.talsabex.compose.validation_code

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import app.sourcelabel.shake
import com.talsabex.compose.loading.ScreenLoading
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.Gray61
import kotlinx.coroutines.delay

@Composable
fun CodeScreen(
    isLoading: Boolean,
    sentTo: String,
    isError: Boolean = false,
    resetError: () -> Unit,
    requestCode: () -> Unit,
    validateCode: (String) -> Unit,
) {
    // Remembered so the same requester is attached to the field and targeted by the focus effect
    // across recompositions.
    val requester = remember { FocusRequester() }

    // Keyed on the remembered requester, so focus is requested once when the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(requester) {
        requester.requestFocus()
    }

    // Clear the error state one second after it was raised
    LaunchedEffect(isError) {
        // The effect restarts whenever isError changes, so if the caller clears it within the
        // second, the pending delay is cancelled and resetError is not called; once isError is
        // false, the restarted effect does nothing.
        if (isError) {
            delay(1000)
            resetError()
        }
    }

    Scaffold { paddingValues ->
        var code by remember { mutableStateOf("") }
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = "Code Sent",
                modifier = Modifier.padding(top = 16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
            Text(
                text = stringResource(id = R.string.onboarding_phone_subtitle),
                modifier = Modifier.padding(top = 4.dp),
                color = Color.Gray61,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )

            Text(
                text = sentTo,
                modifier = Modifier.padding(bottom = 36.dp),
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Medium)
            )

            // The typed text is local state, so after a failed validation the four characters stay
            // in the field until the user edits them or taps resend.
            CodeTextField(
                modifier = Modifier
                    .focusRequester(requester)
                    .padding(bottom = 36.dp)
                    .shake(isError),
                code = code,
                onValueChange = {
                    code = it
                    // Validate automatically once all four digits are entered
                    if (it.length == 4) {
                        // Runs whenever a change leaves exactly four characters: deleting a fifth
                        // character back to four validates again, while typing a fifth does not.
                        validateCode(it)
                    }
                }
            )

            Row(
                modifier = Modifier.clickable {
                    // Emptying the text first means the next four characters entered trigger
                    // validation afresh.
                    code = ""
                    resetError()
                    requestCode()
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.onboarding_code_validation_resend_code),
                    style = MaterialTheme.typography.caption.copy(fontSize = 14.sp)
                )
                Icon(
                    modifier = Modifier.padding(top = 1.dp),
                    painter = rememberVectorPainter(image = Icons.Default.KeyboardArrowRight),
                    contentDescription = null
                )
            }
        }

        // Composed after the Column inside the same scaffold content.
        ScreenLoading(isLoading)
    }
}

@Preview
@Composable
fun CodeScreenPreview() {
    TalsabexTheme {
        // The trailing empty lambda fills validateCode, the last parameter.
        CodeScreen(
            isLoading = false,
            sentTo = "+15555550100",
            isError = false,
            resetError = { },
            requestCode = { }
        ) {}
    }
}
