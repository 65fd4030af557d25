/*
 * Shows a checkout step where the user may type an optional note before continuing. The note lives
 * in one remembered state value that starts as null. The text field edits that value, and the
 * button label is chosen from it. Pressing the button hands the current value, unchanged, to
 * onNext.
 */
package checkout.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.forms.MultilineTextField as MultilineTextFieldWithCounter
import app.weltalor.WeltaLorNavHeader
import app.sourcelabel.forceFullWidth
import app.ui.components.LateOrderNoticeView
import app.ui.components.PrimaryButton
import com.talsabex.R
import theme.appTypography
import theme.outline

@Composable
fun AddNotesScreen(
    onBack: () -> Unit,
    onNext: (String?) -> Unit
) {
    // The value stays null until the first edit, so onNext gets null when nothing was ever typed.
    // If the user types and then clears the field, it gets an empty string instead. `remember`
    // keeps the value across recompositions only, not across configuration changes.
    val notes = remember { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        WeltaLorNavHeader(
            modifier = Modifier.forceFullWidth(),
            title = stringResource(R.string.checkout_title_add_notes),
            titleStyle = MaterialTheme.appTypography.heading4,
            onBackClick = { onBack() }
        )

        LateOrderNoticeView()

        // Body
        Text(
            text = stringResource(R.string.checkout_body_add_notes),
            style = MaterialTheme.appTypography.bodyMedium
        )

        // The context is read here in composable scope because the `semantics` block is not
        // composable and cannot call `stringResource`.
        val context = LocalContext.current
        // The field gets a counter value of 150 with the counter shown. The border and the
        // background both use the outline colour.
        MultilineTextFieldWithCounter(
            modifier = Modifier
                .border(1.dp, Color.outline(), RoundedCornerShape(10.dp))
                .semantics {
                    contentDescription = context.getString(R.string.checkout_hint_add_notes)
                },
            text = notes.value ?: "",
            counter = 150, showCounter = true, // as MultilineTextFieldWithCounter counts
            textStyle = MaterialTheme.appTypography.bodyRegular.copy(fontWeight = FontWeight.Normal),
            minHeight = 100.dp,
            shape = RoundedCornerShape(10.dp),
            background = Color.outline(),
            onValueChange = {
                notes.value = it
            },
        )

        PrimaryButton(
            text = if (notes.value.isNullOrEmpty()) stringResource(R.string.checkout_continue_without_notes) else stringResource(
                R.string.checkout_button_add_notes
            ),
            onClick = {
                onNext(notes.value)
            }
        )
    }
}
