/*
 * Shows the account settings screen for an `AccountDetailsViewModel` and writes each edit straight
 * back into the view model's LiveData fields. It observes that LiveData as Compose state, so every
 * write recomposes the screen with the new value. `AccountDetailRow` draws each field and picks a
 * read-only phone input, a digit-filtered birthday input or a plain text input from its
 * `FieldType`. An error other than `BASIC_ERROR` both triggers `resetAccountDetails` and shows a
 * dialog, and a loading overlay covers the form while `isLoading` is true. Account deletion runs
 * inside a bottom sheet; closing that sheet after deletion has finished logs out and restarts the
 * app at `SplashActivity`.
 */
package com.talsabex.compose.account_details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.App
import com.talsabex.R
import com.talsabex.compose.account_details.AccountDetailsError.BASIC_ERROR
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.bottom_sheet.BottomSheet
import com.talsabex.compose.components.forms.CheckBoxInputField
import com.talsabex.compose.components.forms.GeneralTextField
import com.talsabex.compose.components.forms.MaskedVisualTransformation
import com.talsabex.compose.components.forms.GeneralPhoneTextField
import com.talsabex.compose.extensions.clickableNoFeedBack
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.compose.theme.SubtitleGray
import com.talsabex.managers.AuthManager
import com.talsabex.models.events.analytics.SettingsEvent
import com.talsabex.ui.SplashActivity
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.main.account_details.DeleteAccountRootScreen

/**
 * Builds the whole screen from the view model's state; `navigate` is only called with `HOME`,
 * after `validateAccountDetails` reports success.
 */
@Composable
fun AccountDetailsScreen(viewModel: AccountDetailsViewModel, navigate: (String) -> Unit) {
    // `observeAsState()` without an initial value yields null until the LiveData holds a value,
    // which is why later uses fall back with `?: ""` or compare with `== true`.
    val name by viewModel.name.observeAsState()
    val email by viewModel.email.observeAsState()
    val birthday by viewModel.birthday.observeAsState()
    val canEditBirthday by viewModel.canEditBirthday.observeAsState()
    val isLoading by viewModel.isLoading.observeAsState()

    // Remembered so that the same requester survives recomposition; they chain focus from name to
    // email to birthday, while phone and birthday pass no `next`.
    val nameFocusRequester = remember { FocusRequester() }
    val emailFocusRequester = remember { FocusRequester() }
    val birthdayFocusRequester = remember { FocusRequester() }
    val phoneFocusRequester = remember { FocusRequester() }

    val emailOptIn by viewModel.emailOptIn.observeAsState()
    val accountDetailsError by viewModel.error.observeAsState()

    // Deletion
    val deletionFinished by viewModel.deletionFinished.observeAsState(false)

    val context = LocalContext.current
    // The cast needs the composition's context to be an `Activity`; any other context makes it
    // throw.
    val activity = context as Activity
    // Local to this composition and set only by the delete-account text near the end of the form.
    var displayConfirmDelete by remember { mutableStateOf(false) }
    if (displayConfirmDelete) {
        // Closing always hides the sheet, but it logs out and restarts only if `deletionFinished`
        // is already true; closing before that merely dismisses the sheet.
        BottomSheet(onClose = {
            displayConfirmDelete = false

            if (deletionFinished == true) {
                AuthManager.logout()

                // Starting the splash activity and then finishing this one leaves the account
                // screen off the back stack after logout.
                val splashIntent = Intent(context, SplashActivity::class.java).putExtras(Bundle())
                activity.startActivity(splashIntent)
                activity.finish()
            }
        }) {
            // Passes the sheet's content parameter through unchanged and maps the delete action to
            // `viewModel.deleteAccount()`.
            DeleteAccountRootScreen(it, deleteAccountAction = {
                viewModel.deleteAccount()
            })
        }
    }

    // Keyed on the error, so the effect runs again each time its value changes and calls
    // `resetAccountDetails` for any value other than `BASIC_ERROR`.
    LaunchedEffect(accountDetailsError) {
        if (accountDetailsError != BASIC_ERROR) {
            viewModel.resetAccountDetails()
        }
    }

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // Any value other than `BASIC_ERROR` shows the dialog, and a null error displays
        // `BASIC_ERROR`'s description through the fallback below.
        if (accountDetailsError != BASIC_ERROR) {
            // Dismissing writes `BASIC_ERROR` back, which hides the dialog and reruns the effect
            // above without a reset; Retry calls `resetAccountDetails` and leaves the dialog up
            // until the error changes.
            AlertDialog(onDismissRequest = { viewModel.error.value = BASIC_ERROR }, confirmButton = {
                TextButton(onClick = {
                    viewModel.resetAccountDetails()
                }) { Text("Retry") }
            }, title = {
                Text("Error")
            }, text = {
                Text(
                    stringResource(accountDetailsError?.description ?: BASIC_ERROR.description),
                    style = MaterialTheme.typography.subtitle1,
                    textAlign = TextAlign.Start
                )
            })
        }

        // The title stays fixed at the top while only the inner column scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.surface)
                .padding(top = 1.dp)
        ) {
            Text(
                stringResource(R.string.account_details_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colors.background)
                    .padding(16.dp),
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Start
            )
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .background(color = MaterialTheme.colors.surface)
                    .padding(horizontal = 30.dp)
            ) {

                // The analytics event is chosen from the value held before the write: a null name
                // logs `AddedName`, and anything else, including "", logs `ChangedName`.
                AccountDetailRow(
                    title = stringResource(R.string.name),
                    placeHolder = stringResource(R.string.account_details_name),
                    value = name ?: "",
                    focusRequester = nameFocusRequester,
                    next = emailFocusRequester,
                    onChange = { newName ->
                        if (viewModel.name.value == null) {
                            App.analytics.logEvent(SettingsEvent.AddedName)
                        } else {
                            App.analytics.logEvent(SettingsEvent.ChangedName)
                        }

                        viewModel.name.value = newName
                    },
                    fieldType = FieldType.OTHER
                )

                // Read from `.value` rather than observed, so a change to `phone` alone does not
                // recompose; the field picks up the current value whenever something else
                // recomposes.
                val phoneNumber = viewModel.phone.value ?: ""
                // Its `onChange` does nothing because `AccountDetailRow` always draws the phone
                // field disabled.
                AccountDetailRow(
                    title = stringResource(R.string.phone),
                    placeHolder = stringResource(R.string.account_details_phone),
                    value = phoneNumber,
                    focusRequester = phoneFocusRequester,
                    onChange = {
                        // intentionally left blank
                    },
                    fieldType = FieldType.PHONE
                )

                // `canEditBirthday` can be null before it loads, and `AccountDetailRow` treats
                // null as disabled for this field; the stored value holds only digits, and the
                // mask adds the slashes.
                AccountDetailRow(
                    title = stringResource(R.string.birthday),
                    placeHolder = stringResource(R.string.account_details_birthday),
                    value = birthday ?: "",
                    focusRequester = birthdayFocusRequester,
                    isOptional = true,
                    canEdit = canEditBirthday,
                    onChange = { newBirthday ->
                        if (viewModel.birthday.value == null) {
                            App.analytics.logEvent(SettingsEvent.AddedBirthday)
                        } else {
                            App.analytics.logEvent(SettingsEvent.ChangedBirthday)
                        }

                        viewModel.birthday.value = newBirthday
                    },
                    fieldType = FieldType.BIRTHDAY
                )

                // Unlike name, this uses `isNullOrEmpty`, so typing into an email of "" logs
                // `AddedEmail`; clearing the email also turns the opt-in off.
                AccountDetailRow(
                    title = stringResource(R.string.email),
                    placeHolder = stringResource(R.string.account_details_email),
                    value = email ?: "",
                    focusRequester = emailFocusRequester,
                    next = birthdayFocusRequester,
                    onChange = { newEmail ->
                        if (viewModel.email.value.isNullOrEmpty()) {
                            App.analytics.logEvent(SettingsEvent.AddedEmail)
                        } else {
                            App.analytics.logEvent(SettingsEvent.ChangedEmail)
                        }

                        viewModel.email.value = newEmail

                        if (newEmail.isEmpty()) {
                            viewModel.emailOptIn.value = false
                        }
                    },
                    isOptional = true,
                    fieldType = FieldType.OTHER
                )

                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The third argument is null while email is null, and otherwise true only for
                    // a non-empty email, for example "" gives false and "a@b" gives true.
                    CheckBoxInputField(
                        Modifier, emailOptIn, if (email != null) (email?.length ?: 0) > 0 else null, { isChecked ->
                            viewModel.emailOptIn.value = isChecked
                        })
                    Text(
                        stringResource(R.string.opt_in_email_message),
                        modifier = Modifier
                            .padding(top = 10.dp),
                        fontSize = 11.sp,
                        textAlign = TextAlign.Start,
                        color = Color.SubtitleGray
                    )
                }

                // `isModified()` is evaluated during composition, so the button's enabled state
                // only updates when observed state changes and recomposes the screen.
                PrimaryButton(
                    stringResource(R.string.account_details_confirm_changes),
                    modifier = Modifier.padding(top = 30.dp),
                    enabled = viewModel.isModified(),
                    onClick = {
                        viewModel.validateAccountDetails(onSuccess = {
                            navigate.invoke(HOME)
                        })
                    }
                )

                Text(
                    stringResource(R.string.button_legal_disclaimer),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .clickable {
                            // Opens the terms URL held in a string resource with a generic view
                            // intent, leaving the choice of handler to the system.
                            val browserIntent = Intent(
                                Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.talsabex_terms_and_conditions_url))
                            )

                            context.startActivity(browserIntent)
                        },
                    color = Color.AndrewGray,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.body1.copy(fontSize = 12.sp),
                )

                Text(
                    stringResource(R.string.account_details_confirmation_code),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 60.dp, top = 20.dp, end = 60.dp),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2,
                )

                // Modifier order matters here: the outer padding is spacing outside the clip, the
                // clip and ripple cover what remains, and the inner 16dp padding widens the tap
                // area around the text.
                Text(
                    stringResource(R.string.account_details_delete_account),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, end = 0.dp, top = 60.dp, bottom = 40.dp)
                        .clip(RoundedCornerShape(50.dp))
                        .clickable { displayConfirmDelete = true }
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2,
                )

                // Extra space at the end so that the last item can scroll clear of the bottom
                // edge.
                Spacer(Modifier.height(100.dp))
            }
        }

        // Declared last in the `Box`, so it draws over the form; both null and false hide it.
        if (isLoading == true) {
            LoadingIndicator(modifier = Modifier
                .clickable(enabled = false) { }
                .background(
                    color = MaterialTheme.colors.surface.copy(alpha = 0.5f)
                ))
        }
    }
}

/**
 * Draws a title with an optional "(optional)" label, followed by one input chosen by `fieldType`;
 * the shown text always comes from the caller's `value`.
 */
@Composable
fun AccountDetailRow(
    title: String,
    placeHolder: String,
    value: String,
    focusRequester: FocusRequester,
    next: FocusRequester? = null,
    fieldType: FieldType,
    isOptional: Boolean? = false,
    canEdit: Boolean? = true,
    onChange: (String) -> Unit
) {
    // A plain local that is reset to `value` on every recomposition; typed text only stays on
    // screen if `onChange` stores it in state that flows back in as `value`.
    var currValue = value
    // Remembered so that the regex is compiled once per row; it matches strings made only of
    // digits, with at least one.
    val numberRegex = remember {
        "^\\d+$".toRegex()
    }
    val shape = RoundedCornerShape(50)
    // Remembered per row and set only when a disabled birthday field is tapped; nothing in this
    // function resets it.
    var hasTappedDisabledBirthdayField by remember {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
    ) {
        Row(
            modifier = Modifier.padding(top = 16.dp, bottom = 6.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                title,
                modifier = Modifier.padding(end = 6.dp),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h5
            )
            // The flag is nullable, and only an explicit true shows the optional label.
            if (isOptional == true) {
                Text(
                    stringResource(R.string.parens_optional),
                    textAlign = TextAlign.Start,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
        if (fieldType == FieldType.PHONE) {
            // Always disabled, whatever `canEdit` says, and shown with a customer-support note
            // under it.
            GeneralPhoneTextField(
                value = currValue,
                focusRequester = focusRequester,
                shape = shape,
                enabled = false,
                onValueChange = { newValue ->
                    // intentionally blank
                })
            Text(
                stringResource(R.string.account_details_customer_support),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2,
            )
        } else if (fieldType == FieldType.BIRTHDAY) {
            // The mask has eight placeholder slots, matching the limit of eight digits enforced
            // below.
            val visualTransformation = MaskedVisualTransformation("XX/XX/XXXX")
            GeneralTextField(
                labelText = placeHolder,
                value = currValue,
                focusRequester = focusRequester,
                onValueChange = { newValue ->
                    if (newValue.length <= 8 && numberRegex.matches(newValue)) {
                        currValue = newValue
                        onChange(currValue)
                    } else if (newValue.isEmpty()) {
                        currValue = newValue
                        onChange(currValue)
                    }
                },
                next = next,
                shape = shape,
                modifier = Modifier.clickableNoFeedBack {
                    // Records taps only while editing is explicitly disabled.
                    if (canEdit == false) {
                        hasTappedDisabledBirthdayField = true
                    }
                },
                enabled = canEdit ?: false,
                keyboardType = KeyboardType.Number,
                visualTransformation = visualTransformation,
            )
            AnimatedVisibility(
                visible = hasTappedDisabledBirthdayField,
                content = {
                })
        } else {
            // Passes every change on without filtering.
            GeneralTextField(labelText = placeHolder,
                value = currValue,
                focusRequester = focusRequester,
                onValueChange = { newValue ->
                    currValue = newValue
                    onChange(currValue)
                },
                next = next,
                shape = shape,
                enabled = canEdit ?: true)
        }
    }
}
