/*
 * Collects a name and phone number, binding both fields two-way to the shared AuthViewModel's
 * LiveData: typing writes to viewModel.name and viewModel.phone, and the observed values flow back
 * into the fields. Continue is enabled only when the phone check passes, the name is non-blank and
 * no request is loading; pressing it calls sendCode, whose success callback navigates to the code
 * screen. A non-null errorMessage raises a dialog that clears it, and a footnote carries clickable
 * terms and privacy links.
 */
package auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.isTenCharacters
import app.navigation.Navigator
import app.auth.AuthViewModel
import app.destinations.CodeScreenDestination
import app.media.PhoneNumberFormatter
import app.locale.LocaleManager
import app.ui.components.PrimaryButton
import app.forms.InputTextField
import theme.appTypography
import theme.mutedText
import kotlin.text.Regex
import kotlin.text.isLetter

@Composable
fun SignInScreen(
    navigator: Navigator,
    viewModel: AuthViewModel,
) {
    val uriHandler = LocalUriHandler.current
    // The fields show only what the view model holds, so an edit the validators reject leaves the
    // field unchanged; the initial value of "" keeps Continue disabled until the name is set.
    val nameInput = viewModel.name.observeAsState("")
    val phoneInput = viewModel.phone.observeAsState("")
    // While loading, both fields and the button are disabled and the button label switches to the
    // creating-account text.
    val postLoading = viewModel.loading.observeAsState(false)

    // Recomputed on every recomposition from the observed values, so it tracks each keystroke
    // without separate state.
    val isContinueEnabled = phoneInput.value.isTenCharacters()
            && nameInput.value.isNotBlank()

    // No initial value is given, so this is null until an error is posted, and null means no
    // dialog.
    val errorMessage = viewModel.errorMessage.observeAsState()

    // Each link's tag holds the string resource used as its address; the listener casts the
    // clicked link back to Clickable to read that tag and hands it to the URI handler.
    val textWithStyledSubstrings = buildAnnotatedString {
        append(stringResource(R.string.by_tapping) + " ")
        withLink(
            LinkAnnotation.Clickable(
                tag = stringResource(R.string.hyperlink_terms),
                styles = TextLinkStyles(
                    style = SpanStyle(textDecoration = TextDecoration.Underline)
                ),
                linkInteractionListener = { link ->
                    uriHandler.openUri((link as LinkAnnotation.Clickable).tag)
                }
            )
        ) {
            append(stringResource(R.string.terms))
        }
        // Spaces on both sides keep the connecting word apart from the two underlined link texts.
        append(" ${stringResource(R.string.and)} ")
        withLink(
            LinkAnnotation.Clickable(
                tag = stringResource(R.string.hyperlink_privacy),
                styles = TextLinkStyles(
                    style = SpanStyle(textDecoration = TextDecoration.Underline)
                ),
                linkInteractionListener = { link ->
                    uriHandler.openUri((link as LinkAnnotation.Clickable).tag)
                }
            )
        ) {
            append(stringResource(R.string.privacy))
        }
        append(".") // End the paragraph
    }

    // Both the outside-tap dismissal and the close button set errorMessage to null, which hides
    // the dialog on the next recomposition.
    if (errorMessage.value != null) {
        AlertDialog(
            onDismissRequest = { viewModel.errorMessage.value = null },
            confirmButton = {
                TextButton(onClick = { viewModel.errorMessage.value = null }) {
                    Icon(
                        Icons.Default.Close,
                        contentDescription = null
                    )
                }
            },
            title = {
                Icon(
                    Icons.Default.Warning,
                    contentDescription = null
                )
            },
            text = {
                Text(
                    text = errorMessage.value ?: "",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
            }
        )
    }

    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.name_and_phone),
            style = MaterialTheme.appTypography.headline,
        )
        Text(
            text = stringResource(R.string.create_an_account_to_get_started),
            style = MaterialTheme.appTypography.body,
        )
        // Empty input is let through so the field can be cleared.
        InputTextField(
            text = nameInput.value,
            onValueChange = {
                // Validation before updating nameInput
                if (it.length != 1 || it[0].isLetter()) {
                    // Allows only ASCII letters, whitespace and hyphens, so "Ann-Marie" is stored
                    // but "José" is dropped whole even though é passed the single-letter check.
                    if (it.matches(Regex("^[a-zA-Z\\s-]*\$"))) {
                        viewModel.name.value = it
                    } // Reject clearly invalid input
                }
            },
            placeholderText = stringResource(R.string.name),
            enabled = !postLoading.value
        )
        // Values longer than ten characters are dropped whole; pasting eleven digits keeps the
        // previous value. PhoneNumberFormatter is a visual transformation, so viewModel.phone
        // keeps the raw characters and only the displayed text is formatted.
        InputTextField(
            text = phoneInput.value,
            onValueChange = {
                if (it.length <= 10) viewModel.phone.value = it
            },
            placeholderText = stringResource(R.string.phone_number),
            enabled = !postLoading.value,
            keyboardType = KeyboardType.Phone,
            trailingContent = {
                // If 10 characters have been entered, show region label
                if (phoneInput.value.isTenCharacters()) {
                    // Shown only once the phone passes the same ten-character check that enables
                    // Continue.
                    val region = LocaleManager.formatRegion(LocaleManager.currentRegion())
                    Text(
                        text = region,
                        modifier = Modifier.padding(end = 8.dp),
                        color = Color.Black
                    )
                }
            },
            visualTransformation = PhoneNumberFormatter(), // Apply number format
        )
        // Button label depends on whether the account is being created
        stringResource(
            id = if (postLoading.value) R.string.creating_account
            else R.string.continue_str
        ).let { contS ->
            PrimaryButton(
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .semantics { contentDescription = contS },
                text = contS,
                enabled = isContinueEnabled && !postLoading.value,
                onClick = {
                    viewModel.sendCode(onRequestSuccess = {
                        navigator.navigate(
                            direction = CodeScreenDestination
                        )
                    })
                }
            )
        }

        // The footnote's link spans are clickable through BasicText, which dispatches them to the
        // listeners set in the annotated string.
        BasicText(
            text = textWithStyledSubstrings,
            style = MaterialTheme.appTypography.footnote.copy(
                color = Color.mutedText,
                fontStyle = FontStyle.Italic
            ),
        )
    }
}
