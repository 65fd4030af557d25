/*
 * Collects a user's name and phone number on an onboarding screen and, once both pass checks, asks
 * AuthManager for a refresh-token request before moving on to code validation. The name comes from
 * a text watcher and the phone from an input-mask listener that stores a value only when the mask
 * is complete. requestCodeValidation prefixes the country dial code, parses and formats the number
 * to E.164 with libphonenumber, and makes the network call in the fragment's lifecycle scope.
 * Failures show dialogs; success navigates with phone, name and request id.
 */
package com.talsabex.ui.main.authentication.phone

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.auth.RequestRefreshToken
import com.auth.type.RefreshTokenRequestErrors
import com.talsabex.App
import com.talsabex.R
import com.talsabex.databinding.AuthFragmentBinding
import com.talsabex.managers.AuthManager
import com.talsabex.models.events.analytics.OnboardingEvent
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.util.extensions.addTextWatcher
import com.talsabex.util.extensions.setVisible
import com.talsabex.util.locale.CountryCode
import com.talsabex.util.locale.LocaleUtil
import com.redmadrobot.inputmask.MaskedTextChangedListener
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class AuthFragment : LoadingFragment<AuthFragmentBinding>(AuthFragmentBinding::inflate) {

    /**
     * Not reassigned in this file, so the default locale alone supplies the mask format, the
     * dial-code prefix and the region used for parsing.
     */
    private var countryCode: CountryCode = LocaleUtil.getCountryCode(LocaleUtil.talsabexDefaultLocale)

    /**
     * Null until the first keystroke in the name field; empty and null are both rejected on
     * submit.
     */
    private var name: String? = null
    /**
     * Null until the mask listener first fires, then either the extracted digits or "" for a
     * partial entry.
     */
    private var phone: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.flagEmoji.text = LocaleUtil.getFlagEmoji(LocaleUtil.talsabexDefaultLocale)

        ui.backButton.setVisible(false)

        ui.skipButton.setOnClickListener {
            App.analytics.logEvent(OnboardingEvent.SkipSignIn)
            // Simulate back being pressed
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        ui.userNameEditText.addTextWatcher { s, _, _, _ ->
            name = s.toString()
        }

        ui.sendCodeButton.setOnClickListener {
            requestCodeValidation()
        }

        ui.buttonLegalDisclaimer.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.talsabex_terms_and_conditions_url)))
            startActivity(browserIntent)
        }

        // Runs before the keyboard is requested so the phone mask and hint are in place once the
        // screen is shown.
        setupFormat()
        ui.userNameEditText.requestFocus()
        // The nullable cast gives null instead of throwing when the fragment has no context, and
        // the keyboard request is then skipped.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(ui.userNameEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun setupFormat() {
        val formatsArray: String = countryCode.format
        val phoneListener = MaskedTextChangedListener(
            formatsArray,
            ui.phoneEditText,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    // The phone field holds a value only while the mask is complete, so a partial
                    // entry clears it.
                    phone = if (maskFilled) extractedValue else ""
                }
            })
        // The same listener acts as text watcher and focus listener, so the mask is applied both
        // while typing and when focus changes.
        ui.phoneEditText.addTextChangedListener(phoneListener)
        ui.phoneEditText.onFocusChangeListener = phoneListener
        // The hint is the mask's own placeholder, so it follows the country format.
        ui.phoneEditText.hint = phoneListener.placeholder()
    }

    /**
     * Request confirmation page after entering the [AuthFragment] data.
     */
    fun requestCodeValidation() {
        // Logged on every tap, before validation, so failed attempts are counted too.
        App.analytics.logEvent(OnboardingEvent.SendConfirmationCode)

        val name = this.name
        if (name.isNullOrEmpty()) {
            showNameError()
            return
        }

        val phoneNumber: String? = phone
        // Dial code followed by the mask's extracted digits; a partial entry leaves only the code.
        val unformattedPhone = "${countryCode.code}$phoneNumber"

        try {
            // Any parse exception becomes null, which skips the let block and falls through to the
            // no-phone dialog.
            App.phoneUtil.parse(unformattedPhone, countryCode.locale.country)
        } catch (e: Exception) {
            null
        }?.let { validPhone ->
            val e164Phone: String? = App.phoneUtil.format(validPhone, PhoneNumberUtil.PhoneNumberFormat.E164)

            // Guards against an empty formatted string even though parsing succeeded.
            when {
                e164Phone.isNullOrEmpty() -> showNoPhoneError()
                else -> {
                    // Bound to the fragment lifecycle, so the request is cancelled if the fragment
                    // is destroyed.
                    lifecycleScope.launch {
                        try {
                            // Loading is cleared on both the normal path and the exception path
                            // below, so the spinner never stays on after a failure.
                            setLoading(true)
                            val result: RequestRefreshToken.RequestRefreshToken? =
                                AuthManager.requestRefreshToken(e164Phone)
                            setLoading(false)
                            // Only the first reported error decides the message.
                            val error: RefreshTokenRequestErrors? = result?.errors?.firstOrNull()
                            when {
                                // A null result with no error falls into the else branch below and
                                // gets the unknown-error text.
                                result == null || error != null -> {
                                    showError(
                                        when (error) {
                                            RefreshTokenRequestErrors.SMSInvalidPhoneNumber -> getString(R.string.onboarding_auth_error_invalid_phone)
                                            RefreshTokenRequestErrors.SMSTooManyCodes -> getString(R.string.onboarding_auth_error_too_many_codes)
                                            else -> getString(R.string.onboarding_auth_error_unknown)
                                        }
                                    )
                                }
                                else -> {
                                    val requestId = result.requestId
                                    findNavController().navigate(
                                        AuthFragmentDirections.actionPhoneInputFragmentToCodeValidationFragment(
                                            e164Phone,
                                            name,
                                            requestId
                                        )
                                    )
                                    // Clears the field after navigating; the mask listener sees
                                    // the emptied text and resets phone.
                                    ui.phoneEditText.text.clear()
                                }
                            }
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so a cancelled scope ends quietly instead
                            // of showing an error dialog.
                            throw e
                        } catch (e: Exception) {
                            // Any other failure from the request or navigation resets loading and
                            // shows the generic message.
                            setLoading(false)
                            showError(getString(R.string.onboarding_auth_error_unknown))
                        }
                    }
                }
            }
        } ?: run {
            // Reached only when parsing failed, because the let block always yields a non-null
            // value (Unit or a Job).
            showNoPhoneError()
        }
    }

    private fun showNameError() {
        val dialog = MaterialDialog(requireContext())
        dialog
            .title(null, getString(R.string.uh_oh))
            .message(null, getString(R.string.onboarding_name_error_message))
            .positiveButton(null, getString(android.R.string.ok)) {
                // Dismissing returns focus to the name field so the user can fix it directly.
                ui.userNameEditText.requestFocus()
            }
            .show()
    }

    private fun showNoPhoneError() {
        val dialog = MaterialDialog(requireContext())
        dialog
            .title(null, getString(R.string.uh_oh))
            .message(null, getString(R.string.onboarding_no_phone_error_message))
            .positiveButton(null, getString(android.R.string.ok)) {
                // Dismissing returns focus to the phone field.
                ui.phoneEditText.requestFocus()
            }
            .show()
    }

    /**
     * Plain dialog with no action on OK; the caller supplies the already-localised message.
     */
    fun showError(message: String) {
        val dialog = MaterialDialog(requireContext())
        dialog
            .title(null, getString(R.string.uh_oh))
            .message(null, message)
            .positiveButton(null, getString(android.R.string.ok))
            .show()
    }
}
