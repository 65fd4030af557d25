/*
 * Phone number fields that keep the typed national digits and a country calling code, and report
 * the joined "+code digits" string upward on every accepted edit. Each composable parses a
 * "+"-prefixed initial value into those two parts and rebuilds a display mask whenever the code
 * changes. It then hands the digits to a shared text field with a masked visual transformation and
 * an optional flag icon. The two variants differ only in the underlying field and in whether the
 * icon can be hidden.
 */
package com.talsabex.compose.components.forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.parsePhone
import com.talsabex.util.locale.LocaleUtil

/**
 * Labeled variant; showLeadingIcon decides whether the flag is passed as the leading icon, and the
 * label is the phone string in upper case.
 */
@Composable
fun LabeledPhoneTextField(
    initialValue: String,
    focusRequester: FocusRequester,
    shape: Shape = RoundedCornerShape(10.dp),
    next: FocusRequester? = null,
    boldText: Boolean = false,
    enabled: Boolean = true,
    labelColor: Color? = null,
    showLeadingIcon: Boolean = true,
    colors: TextFieldColors = getGeneralTextFieldColors(enabled),
    onValueChange: (String) -> Unit,
) {
    // remember has no key, so a later initialValue without "+" does not replace the digits already
    // held here.
    var nationalNumber by remember { mutableStateOf(initialValue) }

    // Only the country code part of the mask changes, through the effect below.
    var mask by remember { mutableStateOf("+1 (XXX) XXX-XXXX") }
    var countryCode by remember { mutableStateOf("1") }
    // Edits longer than this many characters are dropped whole rather than cut down.
    var maxLength by remember { mutableStateOf(10) }

    var expanded by remember { mutableStateOf(false) }


    // Runs again whenever initialValue changes, but only a value containing "+" is parsed; a null
    // parse result leaves both states unchanged.
    LaunchedEffect(initialValue) {
        if (initialValue.contains("+")) {
            val result = parsePhone(initialValue)
            if (result != null) {
                nationalNumber = result.nationalNumber.toString()
                countryCode = result.countryCode.toString()
            }
        }
    }

    // For example, a parsed code of 44 gives "+44 (XXX) XXX-XXXX".
    LaunchedEffect(countryCode) {
        mask = "+$countryCode (XXX) XXX-XXXX"
    }

    // The local countryCode hides the state of the same name, so the flag comes from
    // LocaleUtil.talsabexDefaultLocale and not from the parsed code; the emoji is drawn at half
    // alpha when the field is disabled.
    val leadingIcon: @Composable (() -> Unit) = {
        val countryCode = LocaleUtil.talsabexDefaultLocale

        val flag = LocaleUtil.getFlagEmoji(countryCode)
        Text(
            modifier = Modifier
                .width(32.dp)
                .padding(start = 8.dp)
                .clickable { expanded = true },
            text = flag,
            color = Color.Black.copy(alpha = if (enabled) 1f else 0.5f)
        )
    }


    LabeledTextField(
        value = nationalNumber,
        label = stringResource(R.string.phone).uppercase(),
        placeholder = stringResource(R.string.phone),
        focusRequester = focusRequester,
        keyboardType = KeyboardType.Phone,
        boldText = boldText,
        next = next,
        shape = shape,
        enabled = enabled,
        lineType = LineType.Single,
        labelColor = labelColor,
        colors = colors,
        visualTransformation = MaskedVisualTransformation(mask),
        leadingIcon = if (showLeadingIcon) leadingIcon else null,
        onValueChange = {
            if (it.length <= maxLength) {
                nationalNumber = it
                // nationalNumber already holds the new input here, so with code "1" and input
                // "5551234567" the callback receives "+15551234567".
                onValueChange("+$countryCode$nationalNumber")
            }
        },
    )
}

/**
 * Unlabeled variant with the same parsing, masking and length rules; the flag icon is always
 * shown.
 */
@Composable
fun GeneralPhoneTextField(
    initialValue: String,
    focusRequester: FocusRequester,
    shape: Shape = RoundedCornerShape(10.dp),
    next: FocusRequester? = null,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    // As in the labeled variant, without a "+" the initial value is used as plain national digits.
    var nationalNumber by remember { mutableStateOf(initialValue) }

    var mask by remember { mutableStateOf("+1 (XXX) XXX-XXXX") }
    var countryCode by remember { mutableStateOf("1") }
    var maxLength by remember { mutableStateOf(10) }

    var expanded by remember { mutableStateOf(false) }


    LaunchedEffect(initialValue) {
        if (initialValue.contains("+")) {
            val result = parsePhone(initialValue)
            if (result != null) {
                nationalNumber = result.nationalNumber.toString()
                countryCode = result.countryCode.toString()
            }
        }
    }


    LaunchedEffect(countryCode) {
        mask = "+$countryCode (XXX) XXX-XXXX"
    }

    val leadingIcon: @Composable (() -> Unit) = {
        val countryCode = LocaleUtil.talsabexDefaultLocale

        val flag = LocaleUtil.getFlagEmoji(countryCode)
        Text(
            modifier = Modifier
                .width(32.dp)
                .padding(start = 8.dp)
                .clickable { expanded = true },
            text = flag,
            color = Color.Black.copy(alpha = if (enabled) 1f else 0.5f)
        )
    }


    // GeneralTextField receives only the national digits; the code and punctuation appear only
    // through the mask.
    GeneralTextField(
        value = nationalNumber,
        placeholder = stringResource(R.string.phone),
        focusRequester = focusRequester,
        next = next,
        shape = shape,
        onValueChange = {
            if (it.length <= maxLength) {
                nationalNumber = it
                // Emits the code joined to the digits just stored, for example "+447700900123" for
                // code 44.
                onValueChange("+$countryCode$nationalNumber")
            }
        },
        enabled = enabled,
        lineType = LineType.Single,
        keyboardType = KeyboardType.Phone,
        visualTransformation = MaskedVisualTransformation(mask),
        leadingIcon = leadingIcon
    )
}
