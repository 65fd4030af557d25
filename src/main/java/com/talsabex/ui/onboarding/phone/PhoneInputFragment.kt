/*
 * Collects a user's name and phone number on the onboarding screen and checks them. It then asks
 * AuthManager for a refresh-token request, and on success moves to code validation with the
 * number, name and returned request id. onViewCreated picks the country from UserManager.locale
 * before calling setupFormat, which builds the phone mask from that country. Text listeners keep
 * name and phone current as the user types, and requestCodeValidation reads them when the button
 * is tapped. Validation failures and server errors end in a dialog.
 */
package com.talsabex.ui.onboarding.phone

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.auth.type.RefreshTokenRequestErrors
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.OnboardingEvent
import com.talsabex.util.extensions.addTextWatcher
import com.talsabex.ui.main.setVisible
import com.talsabex.managers.AuthManager
import com.talsabex.managers.UserManager
import com.talsabex.ui.components.LoadingFragment
import com.redmadrobot.inputmask.MaskedTextChangedListener

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.util.Locale

import com.talsabex.databinding.PhoneInputFragmentBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class PhoneInputFragment : LoadingFragment<PhoneInputFragmentBinding>(PhoneInputFragmentBinding::inflate) {
    private val backButton get() = ui.backButton
    private val userNameEditText get() = ui.userNameEditText
    private val phoneEditText get() = ui.phoneEditText
    private val sendCodeButton get() = ui.sendCodeButton
    /**
     * Stays null until the name field is first edited; requestCodeValidation treats null and empty
     * alike.
     */
    private var name: String? = null
    private var phone: String? = null

    private var countryCode: CountryCode = CountryCode.US

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Locale equality compares language and country, so for example Locale("en", "MX") matches
        // no branch and falls back to US.
        countryCode = when (UserManager.locale) {
            Locale.US -> CountryCode.US
            Locale.CANADA -> CountryCode.Canada
            Locale("es", "MX") -> CountryCode.Mexico
            else -> CountryCode.US
        }

        backButton.setVisible(false)

        userNameEditText.addTextWatcher(
            onTextChanged = { text, _, _, _ ->
                name = text.toString()
            }
        )

        sendCodeButton.setOnClickListener {
            requestCodeValidation()
        }

        setupFormat()
        userNameEditText.requestFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(
                userNameEditText,
                InputMethodManager.SHOW_IMPLICIT
            )
    }

    private fun setupFormat() {
        val format = countryCode.format
        val listener =
            MaskedTextChangedListener(
                format,
                phoneEditText,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String
                    ) {
                        // phone holds a value only while every slot is filled. The extracted value holds
                        // just the bracketed digits, so "+1 (555) 123-4567" gives "5551234567".
                        phone = if (maskFilled) extractedValue else ""
                    }
                }
            )
        // The same listener handles both edits and focus changes, and its placeholder shows the
        // mask shape as the hint.
        phoneEditText.addTextChangedListener(listener)
        phoneEditText.onFocusChangeListener = listener
        phoneEditText.hint = listener.placeholder()
    }

    internal fun requestCodeValidation() {
        // Logged on every tap, before any check, so attempts that fail validation are counted too.
        TalsabexApp.analytics.logEvent(OnboardingEvent.SendConfirmationCode)
        val name = name
        if (name.isNullOrEmpty()) {
            showNameError()
            return
        }

        // For US and the digits 5551234567, the joined string is +15551234567, parsed with region
        // US; any exception from parsing becomes null and shows the phone dialog.
        val code = countryCode.code
        val phone = phone
        val phoneWithCode = code + phone
        val phoneNumber = try {
            TalsabexApp.phoneUtil.parse(phoneWithCode, countryCode.locale.country)
        } catch (ex: Exception) {
            null
        }

        if (phoneNumber == null) {
            showNoPhoneError()
            return
        }

        // Despite its name, this value is the E.164 form with country code, e.g. +15551234567, and
        // it is what the server and the next screen receive.
        val phoneWithoutCode = TalsabexApp.phoneUtil.format(
            phoneNumber,
            PhoneNumberUtil.PhoneNumberFormat.E164
        )

        if (phoneWithoutCode.isNullOrEmpty()) {
            showNoPhoneError()
        } else {
            lifecycleScope.launch {
                try {
                    // Loading is cleared before the result is inspected, so it ends whether the
                    // request succeeds or reports an error.
                    setLoading(true)
                    val result = AuthManager.requestRefreshToken(phoneWithoutCode)
                    setLoading(false)
                    // Only the first reported error is used; a null result with no error still
                    // reaches the unknown-error message.
                    val error = result?.errors?.firstOrNull()
                    if (result != null && error == null) {
                        findNavController().navigate(
                            PhoneInputFragmentDirections.actionPhoneInputFragmentToCodeValidationFragment(
                                phone = phoneWithoutCode,
                                name = name,
                                requestId = result.requestId
                            )
                        )
                        // Cleared after navigation so the number is not still shown if the user
                        // comes back here.
                        phoneEditText.text.clear()
                    } else {
                        val message = when (error) {
                            RefreshTokenRequestErrors.SMSTooManyCodes -> getString(R.string.onboarding_auth_error_too_many_codes)
                            RefreshTokenRequestErrors.SMSInvalidPhoneNumber -> getString(R.string.onboarding_auth_error_invalid_phone)
                            else -> getString(R.string.onboarding_auth_error_unknown)
                        }
                        showError(message)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other exception, such as one thrown by requestRefreshToken, clears
                    // loading and shows the generic message.
                    setLoading(false)
                    val message = getString(R.string.onboarding_auth_error_unknown)
                    showError(message)
                }
            }
        }
    }

    /**
     * The OK button returns focus to the name field so the user can correct it.
     */
    private fun showNameError() {
        MaterialDialog(requireContext()).show {
            title(text = getString(R.string.uh_oh))
            message(text = getString(R.string.onboarding_name_error_message))
            positiveButton(text = getString(android.R.string.ok)) {
                userNameEditText.requestFocus()
            }
        }
    }

    private fun showNoPhoneError() {
        MaterialDialog(requireContext()).show {
            title(text = getString(R.string.uh_oh))
            message(text = getString(R.string.onboarding_no_phone_error_message))
            positiveButton(text = getString(android.R.string.ok)) {
                phoneEditText.requestFocus()
            }
        }
    }

    /**
     * Shows any message under the shared title; unlike the field-error dialogs, OK moves no focus.
     */
    fun showError(message: String) {
        MaterialDialog(requireContext()).show {
            title(text = getString(R.string.uh_oh))
            message(text = message)
            positiveButton(text = getString(android.R.string.ok))
        }
    }
}
