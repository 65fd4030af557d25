package app.accountdetails

import com.talsabex.compose.account_details.AccountDetailsError

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.di2.BaseApplication
import com.talsabex.R
import com.talsabex.models.events.analytics.SettingsEvent
import com.talsabex.util.extensions.clearTimeFields
import com.talsabex.util.extensions.createLongDateFormat
import com.talsabex.util.extensions.formatNationalPhoneNumber
import com.talsabex.CoreApplication
import app.forms.CheckboxView
import app.forms.InputTextField
import app.loyalty.earncrumb.DatePickerView
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButtonWithOutline
import theme.Grey40
import theme.Grey60
import theme.appTypography
import app.sourcelabel.clickableNoFeedBack
import java.util.Date

/**
 * Renders the account details form from the view model's LiveData. Name and email are edited in
 * place, and the phone number is display-only. The birthday opens a picker dialog, errors appear
 * in an alert, and a save/cancel area animates in once there is something to save.
 */
@Composable
fun AccountDetailsEditView(viewModel: AccountDetailsViewModel) {
    // Observed values recompose this function when their LiveData emits. The given initial values
    // apply only until the first emission; birthday starts as the current date and the text fields
    // start empty.
    val name by viewModel.name.observeAsState("")
    val phoneNumber by viewModel.phoneNumber.observeAsState("")
    val email by viewModel.email.observeAsState("")
    val birthday by viewModel.birthday.observeAsState(Date())
    // With no initial value, these start from the LiveData's current value, which may be null.
    // Later code reads them with "== true" and "?: false", so null behaves as false.
    val optedInToMarketing by viewModel.optedInToMarketing.observeAsState()
    val saveEnabled by viewModel.saveEnabled.observeAsState()
    val canEditBirthday by
        viewModel.canEditBirthday.observeAsState(false)

    // BASIC_ERROR works as the resting state. Any other value shows the alert dialog below.
    val showAlert by viewModel.error.observeAsState()
    val context = LocalContext.current

    // Picker visibility is local remembered UI state, kept across recompositions but not stored in
    // the view model.
    var showPicker by remember { mutableStateOf(false) }
    // Builds prefix, space, link text, space, suffix. The string annotation tagged URL is pushed
    // before the underlined link text and popped after it. This limits the annotation to the
    // customer-service words, so taps on the prefix or suffix find no annotation.
    val string = buildAnnotatedString {
        append(stringResource(R.string.email_confirmation_prefix))
        append(" ")
        pushStringAnnotation(
            tag = "URL",
            annotation = "https://bakery.example/contact?tab=support"
        )
        withStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(R.string.email_customer_service))
        }
        pop()
        append(" ")
        append(stringResource(R.string.email_confirmation_suffix))
    }

    // Both callbacks reset showPicker, so the picker closes whether a date is chosen or the dialog
    // is dismissed.
    if (showPicker) {
        DatePickerView(
            context = context,
            onDismiss = {
                showPicker = false
            },
            onDateSelected = { date ->
                showPicker = false
                var selectedDate = clearTimeFields(date)
                viewModel.updateBirthday(selectedDate.time)
            },
        )
    }

    // The OK button and a dismiss both write BASIC_ERROR back to the error LiveData. That emission
    // recomposes this function and removes the dialog.
    if (showAlert != AccountDetailsError.BASIC_ERROR) {
        AlertDialog(
            onDismissRequest = { viewModel.error.value = AccountDetailsError.BASIC_ERROR },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.error.value =
                        AccountDetailsError.BASIC_ERROR
                }) {
                    Text(text = stringResource(id = android.R.string.ok))
                }
            },
            title = {
                Text(text = stringResource(id = android.R.string.dialog_alert_title))
            },
            text = {
                Text(
                    text = stringResource(id = (showAlert ?: AccountDetailsError.BASIC_ERROR).description),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
            }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        name.let {
            InputTextField(value = it, label = stringResource(id = R.string.toolbar_name)) {
                // The check reads the view model's value before the assignment below. When the
                // stored name is null, AddedName is logged; otherwise ChangedName is logged, even
                // if only one character changed. Moving the assignment first would always log
                // ChangedName.
                if (viewModel.name.value == null) {
                    CoreApplication.analytics.logEvent2(
                        SettingsEvent.AddedName
                    )
                } else {
                    CoreApplication.analytics.logEvent2(
                        SettingsEvent.ChangedName
                    )
                }
                viewModel.name.value = it
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The phone number is display-only: it is disabled, its change callback ignores input,
            // and it is shown through formatNationalPhoneNumber rather than the raw value.
            phoneNumber.let {
                InputTextField(
                    value = phoneNumber.formatNationalPhoneNumber(),
                    label = stringResource(id = R.string.loyalty_success_mobile_number),
                    enabled = false,
                    onValueChange = {},
                )
            }

            ClickableText(
                text = string,
                modifier = Modifier.padding(start = 15.dp),
                onClick = {
                    val annotation = string.getStringAnnotations("URL", it, it).firstOrNull()
                    if (annotation != null) {
                        val emailIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(annotation.item)
                        )
                        context.startActivity(emailIntent)
                    }
                }, style = MaterialTheme.appTypography.bodySmall.copy(color = MaterialTheme.colors.onSurface)
            )
        }

        // The field is disabled so it cannot be typed into. Taps reach clickableNoFeedBack
        // instead, which opens the picker only when canEditBirthday is true.
        InputTextField(
            modifier = Modifier
                .clickableNoFeedBack { if (canEditBirthday) showPicker = true },
            value = birthday?.let {
                val formatter = createLongDateFormat()
                formatter.format(it)
            } ?: "",
            label = stringResource(app.resources.R.string.user_profile_birthday),
            singleLine = true,
            enabled = false,
            readOnly = !canEditBirthday,
            onValueChange = {},
        )

        email.let {
            InputTextField(
                modifier = Modifier.onFocusChanged {
                    // Gaining focus passes true and losing focus passes false, so
                    // updateSaveEnabled follows whether the email field is focused.
                    viewModel.updateSaveEnabled(it.isFocused)
                },
                value = email ?: "",
                label = stringResource(id = R.string.email_address),
                singleLine = true,
                keyboardType = KeyboardType.Email,
            ) {
                // Spaces are stripped as they are typed. The empty check below uses the stripped
                // input, so input of only spaces counts as empty.
                viewModel.email.value = it.replace(" ", "")
                // Input of only spaces, or an empty field, forces the marketing opt-in to false.
                // Any other input enables saving. For example, typing " a b" stores "ab" and calls
                // updateSaveEnabled(true).
                if (it.replace(" ", "").isEmpty()) {
                    viewModel.optedInToMarketing.value = false
                } else {
                    viewModel.updateSaveEnabled(true)
                }
            }
        }

        // The target state is true when the view model reports changes or saveEnabled is true;
        // then the save/cancel area shows, and otherwise the Edit label does. Showing slides the
        // new content up while the old fades out. Hiding fades the label in while the buttons
        // slide down.
        AnimatedContent(
            targetState = viewModel.hasChanges() || saveEnabled == true,
            transitionSpec = {
                if (targetState) {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up) togetherWith fadeOut()
                } else {
                    fadeIn() togetherWith slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down)
                }
            }, label = ""
        ) { shouldShowEdit ->
            if (shouldShowEdit) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The opt-in checkbox and its confirmation texts appear only while saveEnabled
                    // is true. If only hasChanges is true, the buttons show without the checkbox.
                    if (saveEnabled == true) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column(
                                modifier = Modifier.padding(vertical = 4.dp),
                            ) {
                                CheckboxView(
                                    checked = optedInToMarketing ?: false,
                                    onCheckedChange = { viewModel.optedInToMarketing.value = it },
                                )
                            }
                            Column(
                                verticalArrangement = Arrangement.spacedBy(5.dp),
                            ) {
                                Text(
                                    text = stringResource(id = R.string.account_details_confirmation_message),
                                    style = MaterialTheme.appTypography.bodyMedium.copy(color = Color.Grey60),
                                )
                                Text(
                                    text = stringResource(id = R.string.secondary_emails_title),
                                    style = MaterialTheme.appTypography.bodySmall.copy(color = Color.Grey60),
                                )
                            }
                        }
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(15.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        SecondaryButtonWithOutline(
                            text = stringResource(id = app.resources.R.string.cancel),
                            modifier = Modifier.weight(1f),
                            textStyle = MaterialTheme.appTypography.bodyMedium,
                        ) {
                            // Cancel delegates to revertChanges, and the view model decides what
                            // state to restore. Save delegates to saveDetails in the same way.
                            viewModel.revertChanges()
                        }
                        PrimaryButton(
                            text = stringResource(id = app.resources.R.string.save),
                            modifier = Modifier.weight(1f),
                            textStyle = MaterialTheme.appTypography.bodyMedium,
                        ) {
                            viewModel.saveDetails()
                        }
                    }
                }
            } else {
                // Tapping the Edit label sets saving to false. The label is swapped out only when
                // hasChanges or saveEnabled makes the animated target state true.
                Text(
                    text = stringResource(id = app.resources.R.string.edit),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 11.dp)
                        .clickable { viewModel.saving.value = false },
                    color = Color.Grey40,
                    style = MaterialTheme.appTypography.bodyMedium.copy(textAlign = TextAlign.End)
                )
            }
        }
    }
}
