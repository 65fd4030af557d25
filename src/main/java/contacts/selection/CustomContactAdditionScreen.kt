/*
 * Collects a recipient's full name and one contact value, which may be a phone number or an email,
 * and hands a new ContactRecipient to add when Save is pressed. Both the header's back action and
 * the Cancel button call cancel. Each field's text lives in remembered state. Every recomposition
 * re-derives isPhoneNumber from whether the contact value is all digits. That flag drives
 * validation, the ten-character input cap, phone formatting, the flag icon and the ContactInfo
 * type that gets saved.
 */
package contacts.selection

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.checkout3.ContactInfo
import app.checkout3.ContactRecipient
import app.forms.InputTextField
import app.weltalor.WeltaLorNavHeader
import app.locale.LocaleManager
import app.media.PhoneNumberFormatter
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButtonWithOutline
import com.talsabex.R
import com.talsabex.util.extensions.isValidEmail
import com.talsabex.util.extensions.parsePhoneNumber
import com.talsabex.util.extensions.isTenCharacters
import java.util.UUID

@Composable
fun CustomContactAdditionScreen(
    name: String = "",
    phone: String = "",
    add: (ContactRecipient) -> Unit,
    cancel: () -> Unit,
) {
    // remember keeps only the first name passed in, so the LaunchedEffect below copies later
    // parameter changes into this state.
    val nameState = remember {
        mutableStateOf(name)
    }
    val phoneState = remember {
        mutableStateOf(phone)
    }
    val validState = remember {
        mutableStateOf(false)
    }
    val nameFocus = remember {
        mutableStateOf(FocusRequester())
    }
    val phoneFocus = remember {
        mutableStateOf(FocusRequester())
    }
    
    // TextUtils.isDigitsOnly returns true for an empty string, so an empty field starts in phone
    // mode. A "+", space or dash switches it to email mode.
    val isPhoneNumber = TextUtils.isDigitsOnly(phoneState.value)
    // Re-runs whenever either field changes. Until it first runs, validState stays false and Save
    // is disabled.
    LaunchedEffect(nameState.value, phoneState.value) {
        val validPhone = isPhoneNumber && phoneState.value.parsePhoneNumber() != null && phoneState.value.isTenCharacters()
        val validEmail = !isPhoneNumber && phoneState.value.isValidEmail()
        
        validState.value = (nameState.value.isNotEmpty() && (validPhone || validEmail))
    }
    // Restarting on a new name overwrites whatever the user had typed into the name field.
    LaunchedEffect(key1 = name) {
        nameState.value = name
    }
    LaunchedEffect(key1 = phone) {
        phoneState.value = phone
    }
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
    ) {
        WeltaLorNavHeader(
            title = stringResource(R.string.add_new_recipient),
            onBackClick = { cancel() },
        )
        InputTextField(
            focusRequester = nameFocus.value,
            text = nameState.value,
            placeholderText = stringResource(id = R.string.full_name),
            onValueChange = {
                nameState.value = it
            },
        )
        InputTextField(
            focusRequester = phoneFocus.value,
            text = phoneState.value,
            placeholderText = stringResource(id = R.string.phone_number_or_email_address),
            keyboardType = KeyboardType.Email,
            onValueChange = {
                // Phone numbers are capped at 10 digits; email input is not limited
                if (isPhoneNumber && it.length <= 10) {
                    // isPhoneNumber reflects the value before this edit. Once ten digits are
                    // entered, any longer input is dropped, even a letter. At nine digits, a typed
                    // letter is accepted and moves the field into email mode.
                    phoneState.value = it
                } else if (!isPhoneNumber) {
                    phoneState.value = it
                }
            },
            visualTransformation = if (isPhoneNumber) PhoneNumberFormatter() else VisualTransformation.None,
            trailingContent = {
                if (isPhoneNumber && phoneState.value.isTenCharacters()) {
                    // Shown only in phone mode once isTenCharacters holds, using the current
                    // locale's flag.
                    Text(
                        text = with(LocaleManager) { getCurrentLocale().flagEmoji() },
                        color = Color.Unspecified,
                        modifier = Modifier
                            .padding(end = 8.dp)
                    )
                }
            },
        )
        PrimaryButton(
            text = stringResource(R.string.save),
            enabled = validState.value,
        ) {
            
            // split always returns at least one element, so the removeAt below cannot fail. "Ana
            // Maria Lopez" gives first "Ana" and last "Maria Lopez", and "Ana" gives an empty last
            // name.
            val fullName: List<String> = nameState.value.split(" ")
            val firstName: String = fullName.getOrNull(0) ?: ""
            val mutableNames = fullName.toMutableList().also {
                it.removeAt(0)
            }
            val lastName: String = mutableNames.joinToString(separator = " ")
            // Each press creates a new id, so pressing Save twice produces two distinct
            // recipients.
            val uuid = UUID.randomUUID().toString()

            val contactInfo =
                when (isPhoneNumber) {
                    // Stores the raw digits. PhoneNumberFormatter changes only how they are
                    // displayed.
                    true -> ContactInfo.Phone(phoneState.value)
                    false -> ContactInfo.Email(phoneState.value)
                }
            add(
                ContactRecipient(
                    id = uuid,
                    firstName = firstName,
                    lastName = lastName,
                    contactInfo = contactInfo, message = null,
            )
            )
        }
        SecondaryButtonWithOutline(
            text = stringResource(id = R.string.cancel),
            modifier = Modifier,
        ) {
            cancel()
        }
    }
}
