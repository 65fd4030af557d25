/*
 * Shows a screen where the user confirms account changes by typing a four-digit code. All of its
 * state comes from LiveData on AccountDetailsViewModel. When the PinField holds four characters it
 * calls confirmAuthCode. When isValidCode later becomes true, a LaunchedEffect applies the update,
 * navigates back, clears the flag and toggles the soft keyboard. An error other than BASIC_ERROR
 * opens an alert that writes BASIC_ERROR back when closed, and isLoading draws a semi-transparent
 * indicator over the form.
 */
package com.talsabex.compose.account_details

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.components.PinField
import com.talsabex.util.extensions.addTextWatcher

@Composable
fun ConfirmAccountChangesScreen(viewModel: AccountDetailsViewModel, onBack: () -> Unit) {
    // observeAsState has no initial value here, so these start as null until the LiveData emits;
    // that is why the checks below compare with true rather than testing the Boolean directly.
    val isValidCode by viewModel.isValidCode.observeAsState()
    val isLoading by viewModel.isLoading.observeAsState()
    val error by viewModel.error.observeAsState()
    val context = LocalContext.current

    // The account update is issued before onBack, and isValidCode is then reset to false. LiveData
    // keeps its last value, so without the reset the flag would stay true and the update and
    // navigation would run again the next time it is observed.
    val navigateOnAction = {
        if (isValidCode == true) {
            viewModel.updateAccountDetails()
            onBack()
            viewModel.isValidCode.value = false
            (context as Activity).getSystemService(Context.INPUT_METHOD_SERVICE)
                ?.let { it as? InputMethodManager }
                ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    // Keyed on isValidCode, so the effect runs on first composition (value null, nothing happens)
    // and again on every change. The reset to false also relaunches it, but the guard makes that a
    // no-op.
    LaunchedEffect(isValidCode) {
        navigateOnAction()
    }

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // BASIC_ERROR serves as the "no dialog" state. Dismissing the dialog or pressing OK writes
        // it back, which recomposes without the dialog.
        if (error != AccountDetailsError.BASIC_ERROR) {
            AlertDialog(
                onDismissRequest = {
                    viewModel.error.value = AccountDetailsError.BASIC_ERROR
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            viewModel.error.value = AccountDetailsError.BASIC_ERROR
                        }
                    ) {
                        Text(text = "OK")
                    }
                },
                title = {
                    Text(text = "Error")
                },
                text = {
                    Text(
                        text = stringResource((error ?: AccountDetailsError.BASIC_ERROR).description),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            )
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title, subtitle and formatted phone number are stacked from the top and centred
            // horizontally.
            Text(
                text = stringResource(id = R.string.confirm_account_changes_title),
                modifier = Modifier
                    .padding(top = 60.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
            Text(
                text = stringResource(id = R.string.onboarding_phone_subtitle),
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
            Text(
                text = viewModel.formattedPhoneNumber,
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
            // The AndroidView factory runs once when the view is created, so the filter, styling
            // and text watcher are attached to a single PinField instance.
            AndroidView(
                factory = {
                    PinField(it).apply {
                        background = null
                        // The length filter caps input at four characters, so the check at the
                        // watcher is true only once the fourth digit is present. Deleting and
                        // retyping the last digit submits the code again.
                        filters = arrayOf(InputFilter.LengthFilter(4))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                        inputType = InputType.TYPE_CLASS_NUMBER
                        typeface = it.resources.getFont(com.talsabex.R.font.montserrat_medium)
                        // Submit the code as soon as all four digits are entered
                        addTextWatcher { charSequence, _, _, _ ->
                            charSequence?.let {
                                if (charSequence.length >= 4) {
                                    // This reads the PinField's own text, not the watcher's
                                    // argument; both hold the same four characters at this point.
                                    viewModel.confirmAuthCode(text.toString())
                                }
                            }
                        }
                    }
                },
                modifier = Modifier.padding(vertical = 20.dp)
            )
            Text(
                text = stringResource(id = R.string.onboarding_code_validation_resend_code) + " >",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .clickable {
                        // Tapping the resend line calls requestRefreshToken; nothing on screen
                        // changes here unless the view model's observed LiveData changes.
                        viewModel.requestRefreshToken()
                    },
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
        }

        // Drawn last inside the Box, so the indicator sits above the Column with a
        // half-transparent surface background while isLoading is true.
        if (isLoading == true) {
            LoadingIndicator(
                Modifier
                    .clickable(enabled = false, onClick = {})
                    .background(color = MaterialTheme.colors.surface.copy(alpha = 0.5f))
            )
        }
    }
}

@Composable
@Preview
fun ConfirmAccountChangesView_Preview() {
    // The preview builds the view model with no arguments and passes an empty onBack.
    val model = AccountDetailsViewModel()
    TalsabexTheme {
        ConfirmAccountChangesScreen(model, {})
    }
}
