/*
 * Runs the verification-code step of sign-in. CodeScreen reads the phone, expected code length,
 * loading, submitting and error state from AuthViewModel as LiveData, and keeps the typed code in
 * local Compose state. It passes all of these to the stateless CodeView. CodeView draws the
 * prompt, then either a spinner or the code field with a resend action, plus an error dialog.
 * Every edit, and every code from SmsListener, goes back through onCodeChange. When the code
 * reaches the expected length, CodeScreen asks the view model to verify it, and the success
 * callback hands off to navigateAfterAuth.
 */
package auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.authentication.AuthActivity
import com.talsabex.util.extensions.AnnotatedTextConverter
import app.ui.components.LoadingSpinner
import app.ui.components.SmsListener
import modifiers.noRippleClickable
import modifiers.errorIndicator
import app.forms.CodeTextField
import theme.appTypography
import app.auth.AuthViewModel

@Composable
fun CodeScreen(
    viewModel: AuthViewModel)
{
    // The cast is unchecked, so this composable must be hosted where LocalContext is an Activity.
    val activity = LocalContext.current as Activity

    val sentTo by viewModel.phone.observeAsState("")
    var code by remember { mutableStateOf("") }
    // The initial values apply until each LiveData emits: the length is 4 and loading is true, so
    // the spinner shows first.
    val codeLength by viewModel.codeLength.observeAsState(4)
    val loading by viewModel.loading.observeAsState(true)
    // The submitting flag drives the field's error indicator, and every manual edit resets it to
    // false.
    val invalidCode by viewModel.submitting.observeAsState(false)
    val error by viewModel.errorMessage.observeAsState()

    CodeView(
        sentTo = AnnotatedTextConverter.run { sentTo.toPlainText() },
        loading = loading,
        code = code,
        codeLength = codeLength,
        errorMessage = error,
        invalidCode = invalidCode,
        clearError = {
            viewModel.errorMessage.value = null
        },
        clearInvalidCode = {
            viewModel.submitting.value = false
        },
        onResendCode = {
            viewModel.resendCode {
                // After a resend, the callback empties the typed code.
                code = ""
            }
        },
        onCodeChange = {
            code = it
            // Verify as soon as the full code has been entered
            if (it.length == codeLength) {
                // This only fires when the length matches exactly. With codeLength 6, the sixth
                // digit triggers verifyCode, and any later edit that gets back to six digits
                // triggers it again.
                viewModel.verifyCode(it) {
                    activity.navigateAfterAuth()
                }
            }
        },
    )
}

@Composable
fun CodeView(
    modifier: Modifier = Modifier,
    sentTo: String,
    loading: Boolean,
    code: String,
    codeLength: Int,
    errorMessage: String?,
    invalidCode: Boolean,
    clearError: () -> Unit,
    clearInvalidCode: () -> Unit,
    onResendCode: () -> Unit,
    onCodeChange: (String) -> Unit,
) {
    // Remembering the requester keeps one instance across recompositions, so the LaunchedEffect
    // keyed on it is not restarted.
    val focusRequester = remember { FocusRequester() }

    if (errorMessage != null) {
        // The dialog stays up while errorMessage is non-null. Both dismissing it and pressing OK
        // call clearError, which CodeScreen routes to null out the view model's errorMessage.
        AlertDialog(
            onDismissRequest = { clearError() },
            confirmButton = {
                TextButton(
                    onClick = { clearError() }
                ) {
                    Text(text = stringResource(id = android.R.string.ok))
                }
            },
            title = {
                Text(text = stringResource(id = android.R.string.dialog_alert_title))
            },
            text = {
                Text(
                    text = errorMessage ?: "",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1,
                )
            },
        )
    }

    // Codes from SmsListener go straight to onCodeChange and skip clearInvalidCode, unlike typed
    // edits.
    SmsListener { onCodeChange(it) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.auth_title_verify),
            style = MaterialTheme.appTypography.title,
        )
        Text(
            text = stringResource(id = R.string.auth_title_sent_to, sentTo),
            style = MaterialTheme.appTypography.body,
        )

        Crossfade(targetState = loading, label = "loading") { isLoading ->
            if (isLoading) {
                LoadingSpinner(size = 65.dp)
            }
            else {
                // This runs after the branch has composed, so the field already carries the
                // focusRequester modifier. Each time loading switches from true to false, the
                // branch re-enters and focus is requested again.
                LaunchedEffect(focusRequester) {
                    focusRequester.requestFocus()
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CodeTextField(
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .padding(top = 10.dp, bottom = 10.dp)
                            .errorIndicator(invalidCode),
                        code = code,
                        length = codeLength,
                        onValueChange = { updatedCode ->
                            clearInvalidCode()
                            onCodeChange(updatedCode)
                        },
                    )
                    // The whole row, both text and icon, triggers a resend.
                    Row(
                        modifier = Modifier.noRippleClickable { onResendCode() }
                    )
                    {
                        Text(
                            text = stringResource(id = R.string.auth_button_resend_code),
                            style = MaterialTheme.appTypography.body,
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_resend),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colors.primary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Leaves the auth flow in one of two ways, depending on how the AuthActivity was started.
 */
private fun Activity.navigateAfterAuth() {
    // If the host is not an AuthActivity, this returns and does nothing.
    val authIntent = (this as? AuthActivity)?.intent ?: return
    when (authIntent.action) {
        "pending.authentication.nav" -> {
            val intent = Intent(this, MainActivity::class.java)
            intent.action = "pending.authentication.nav"
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        else -> {
            // Otherwise MainActivity is started fresh, and finish() removes this screen from the
            // back stack.
            val intent = Intent(this, MainActivity::class.java)
                .putExtras(Bundle())
            startActivity(intent)
            finish()
        }
    }
}
