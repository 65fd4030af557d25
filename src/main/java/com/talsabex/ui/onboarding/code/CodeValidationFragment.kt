/*
 * Runs the SMS code step of onboarding: it shows the formatted phone number, lets the user request
 * a new code, and submits the entered code as soon as it is long enough. A successful resend
 * stores a fresh request id, which later validation prefers over the id passed in the navigation
 * arguments. Each network call is wrapped in setLoading(true) and setLoading(false). A valid code
 * starts MainActivity and finishes the current activity. Failures appear in a dialog, and a failed
 * resend also navigates back once the dialog is confirmed.
 */
package com.talsabex.ui.onboarding.code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.auth.type.RefreshTokenRequestErrors
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.OnboardingEvent
import com.talsabex.util.extensions.addTextWatcher
import com.talsabex.managers.AuthManager
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.PinField
import com.talsabex.ui.main.MainActivity
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import kotlinx.coroutines.launch
import com.talsabex.databinding.CodeValidationFragmentBinding

class CodeValidationFragment : LoadingFragment<CodeValidationFragmentBinding>(CodeValidationFragmentBinding::inflate) {
    companion object {
        /**
         * Number of characters that triggers validation in the code field's text watcher.
         */
        const val CODE_LENGTH = 4
    }

    val args: CodeValidationFragmentArgs by navArgs()
    val phone by lazy { args.phone }
    val name by lazy { args.name }
    private val initialRequestId by lazy { args.requestId }
    /**
     * Set only by a successful resend. While it is null, validation uses the request id from the
     * navigation arguments.
     */
    var requestId : String? = null
    private fun getLifecycleActivity() = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageButton>(R.id.backButton)
            .setOnClickListener {
                TalsabexApp.analytics.logEvent(OnboardingEvent.BackFromCode)
                findNavController().navigateUp()
            }

        // formatNumber is given the device locale's country as the default region, and an
        // unformattable number is shown as an empty string.
        val formattedPhone = PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country) ?: ""
        requireView().findViewById<TextView>(R.id.phoneSubtitleTextView).text = getString(R.string.onboarding_phone_subtitle)
        requireView().findViewById<TextView>(R.id.phoneTextView).text = formattedPhone

        requireView().findViewById<Button>(R.id.resendCodeButton)
            .setOnClickListener {
                TalsabexApp.analytics.logEvent(OnboardingEvent.ResendCode)

                lifecycleScope.launch {
                    setLoading(true)
                    val result = AuthManager.requestRefreshToken(phone)
                    setLoading(false)

                    // Only the first reported error picks the message. A null result skips the
                    // when and gets the unknown-error text.
                    val error = result?.errors?.firstOrNull()
                    if (result == null || error != null) {
                        val errorMessage: String = when (error) {
                            RefreshTokenRequestErrors.SMSInvalidPhoneNumber -> getString(R.string.onboarding_auth_error_invalid_phone)
                            RefreshTokenRequestErrors.SMSTooManyCodes -> getString(R.string.onboarding_auth_error_too_many_codes)
                            else -> getString(R.string.onboarding_auth_error_unknown)
                        }

                        // A failed resend returns the user to the previous screen once they press
                        // OK.
                        showError(errorMessage) {
                            findNavController().navigateUp()
                        }

                        return@launch
                    }

                    // result is non-null here because of the check above. Storing its id makes the
                    // next confirmAuthCode validate against the newest code.
                    requestId = result.requestId
                    Snackbar.make(requireView().findViewById<View>(R.id.codeContainer),
                        getString(R.string.onboarding_code_sent),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

        requireView().findViewById<PinField>(R.id.codeField)
            .addTextWatcher(onTextChanged = { c, _, _, _ ->
                val textLength = c?.length ?: 0
                if (textLength >= CODE_LENGTH) {
                    // Because the check is >= and not ==, each further edit while the text is at
                    // least four characters long starts another validation.
                    confirmAuthCode(phone, requireView().findViewById<PinField>(R.id.codeField).text.toString())
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Show the keyboard and focus the code field once it is laid out
        requireView().findViewById<PinField>(R.id.codeField).post {
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
            requireView().findViewById<PinField>(R.id.codeField).requestFocus()
            // Puts the cursor at the start of the field after focusing it.
            requireView().findViewById<PinField>(R.id.codeField).setSelection(0)
        }
    }

    private fun confirmAuthCode(phone: String, code: String) {
        // Uses the id from the latest resend if there was one, otherwise the initial request id.
        val requestId = this.requestId ?: initialRequestId

        lifecycleScope.launch {
            setLoading(true)
            val result = AuthManager.validateRefreshRequest(requestId, code, phone, name)
            setLoading(false)
            // The result destructures into a validity flag and an optional error.
            val (valid, error) = result

            if (valid) {
                // If the fragment is detached, the activity is null and both the start and the
                // finish are skipped.
                getLifecycleActivity()?.apply {
                    val intent = Intent(this, MainActivity::class.java)
                        .putExtras(bundleOf())

                    startActivity(intent)
                }

                getLifecycleActivity()?.finish()
            } else {
                // An invalid result that carries an error gets the generic message. An invalid
                // result with no error means the code itself was rejected.
                if (error != null) {
                    showError(getString(R.string.onboarding_code_validation_error_unknown))
                } else {
                    showError(getString(R.string.onboarding_code_validation_error_invalid_code))
                }
            }
        }
    }

    /**
     * confirm runs only when the positive button is pressed. The default lambda does nothing, so
     * callers may leave it out.
     */
    fun showError(message: String, confirm: () -> Unit = {}) {
        MaterialDialog(requireContext())
            .title(text = getString(R.string.uh_oh))
            .message(text = message)
            .positiveButton(text = getString(android.R.string.ok)) {
                confirm()
            }
            .show()
    }
}
