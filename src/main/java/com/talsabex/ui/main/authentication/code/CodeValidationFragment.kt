/*
 * Drives the screen where a user enters the SMS sign-in code sent to their phone. The code arrives
 * either by typing or through a companion SMS listener fragment that fills the code field, and any
 * field change leaving four or more characters starts validation. The current request id starts
 * from the navigation arguments and is replaced whenever a resend succeeds. Successful validation
 * either shows a sign-up reward sheet or goes straight to the main screen, and failures are shown
 * in a dialog.
 */
package com.talsabex.ui.main.authentication.code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.auth.type.RefreshTokenRequestErrors
import com.talsabex.App
import com.talsabex.R
import com.talsabex.compose.components.bottom_sheet.BottomSheet
import com.talsabex.compose.loyalty.earn_loyalty_action_card.EarnLoyaltyActionCard
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.databinding.CodeValidationFragmentBinding
import com.talsabex.managers.AuthManager
import com.talsabex.managers.UserManager
import com.talsabex.models.events.analytics.OnboardingEvent
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.authentication.AuthActivity
import com.talsabex.util.extensions.addTextWatcher
import com.talsabex.util.extensions.dealSmsItem
import com.talsabex.util.extensions.hideKeyboard
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import kotlinx.coroutines.launch

class CodeValidationFragment :
    LoadingFragment<CodeValidationFragmentBinding>(
        CodeValidationFragmentBinding::inflate
    ) {

    /**
     * Created in onCreate and removed in onDestroy; it is added to the parent fragment manager, so
     * it is not removed automatically with this fragment.
     */
    private var smsListenerFragment: SmsListenerFragment? = null
    val args by navArgs<CodeValidationFragmentArgs>()
    /**
     * Read on first use from the navigation arguments, so the arguments are not accessed before
     * the fragment has them.
     */
    val phone by lazy { args.phone }
    val name by lazy { args.name }
    private val initialRequestId by lazy { args.requestId }
    /**
     * Stays null until a resend succeeds; confirmAuthCode uses it in preference to
     * initialRequestId, so the newest sent code is validated.
     */
    var requestId: String? = null

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Writing the received code into the field fires the text watcher below, which starts
        // validation without any user input.
        smsListenerFragment = SmsListenerFragment {
            ui.codeField.setText(it)
        }
        parentFragmentManager.beginTransaction()
            .add(smsListenerFragment!!, "SmsListener")
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.backButton.setOnClickListener {
            App.analytics.logEvent(OnboardingEvent.BackFromCode)
            findNavController().navigateUp()
        }

        val formatPhone =
            PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country) ?: ""
        ui.phoneSubtitleTextView.text = getString(R.string.onboarding_phone_subtitle)
        ui.phoneTextView.text = formatPhone

        ui.resendCodeButton.setOnClickListener {
            App.analytics.logEvent(OnboardingEvent.ResendCode)
            lifecycleScope.launch {
                setLoading(true)
                // The loading state is cleared before the result is checked, so it is turned off
                // on both success and failure.
                val request = AuthManager.requestRefreshToken(phone = phone)
                setLoading(false)
                val error = request?.errors?.firstOrNull()
                // A null response and a response carrying an error are both failures; only the
                // first error decides the message.
                if (request != null && error == null) {
                    requestId = request.requestId
                    Snackbar.make(
                        ui.codeContainer,
                        getString(R.string.onboarding_code_sent),
                        Snackbar.LENGTH_LONG
                    )
                        .show()
                } else {
                    val errorMsg = when (error) {
                        RefreshTokenRequestErrors.SMSInvalidPhoneNumber ->
                            getString(R.string.onboarding_auth_error_invalid_phone)

                        RefreshTokenRequestErrors.SMSTooManyCodes ->
                            getString(R.string.onboarding_auth_error_too_many_codes)

                        else -> getString(R.string.onboarding_auth_error_unknown)
                    }
                    // After a failed resend the user is returned to the previous screen once they
                    // dismiss the dialog.
                    showError(errorMsg) {
                        findNavController().navigateUp()
                    }
                }
            }
        }

        // The elvis operator binds tighter than >=, so a null text counts as length 0. Each change
        // that leaves four or more characters starts a new validation, e.g. typing a fifth digit
        // validates again.
        ui.codeField.addTextWatcher { s, _, _, _ ->
            if (s?.length ?: 0 >= 4) {
                confirmAuthCode(
                    phone,
                    ui.codeField.text.toString()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting defers focusing and showing the keyboard until the field's queued work runs,
        // after onResume returns.
        ui.codeField.post {
            toggleKeyboard()
            ui.codeField.requestFocus()
            ui.codeField.setSelection(0)
        }
    }

    // endregion

    // region Private methods

    private fun confirmAuthCode(phone: String, code: String) {
        // Captured once before the coroutine starts, so a resend that finishes while validation is
        // running does not change the id used here.
        val requestId = requestId ?: initialRequestId
        lifecycleScope.launch {
            setLoading(true)
            val (tokensSaved, profileInfo) = AuthManager.validateRefreshRequest(
                saved = requestId,
                code = code,
                phone = phone,
                name = name
            )
            setLoading(false)
            when {
                // Saved tokens mean success. A profile returned without saved tokens gives the
                // generic error, and any other result is treated as a wrong code.
                tokensSaved -> {
                    // Toggling here is meant to hide the keyboard that was forced open in
                    // onResume.
                    toggleKeyboard()
                    App.analytics.logEvent(OnboardingEvent.CompletedSignIn)
                    val deal = UserManager.getLoyaltyItem("DEAL_SIGN_UP")?.dealSmsItem
                    // The reward sheet appears only when the sign-up loyalty item exists and is
                    // not yet earned; otherwise navigation is immediate.
                    if (deal != null && !deal.earned) {
                        ui.composeView.apply {
                            // Dispose the Composition when viewLifecycleOwner is destroyed
                            setViewCompositionStrategy(
                                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                            )
                            setContent {
                                TalsabexTheme {
                                    val view = LocalView.current
                                    // Closing the sheet is the only way forward from here, so
                                    // goToMainActivity runs on close rather than right after
                                    // success.
                                    BottomSheet(
                                        onCloseAction = {
                                            view.hideKeyboard()
                                            goToMainActivity()
                                        },
                                    ) { setVisible ->
                                        EarnLoyaltyActionCard(
                                            actionItem = deal,
                                            showClaimSucceeded = true,
                                            animated = setVisible
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        goToMainActivity()
                    }
                }

                profileInfo != null -> {
                    val errorMsg = getString(R.string.onboarding_code_validation_error_unknown)
                    showError(errorMsg)
                }

                else -> {
                    val errorMsg = getString(R.string.onboarding_code_validation_error_invalid_code)
                    showError(errorMsg)
                }
            }
        }
    }

    fun goToMainActivity() {
        (activity as? AuthActivity)?.intent?.run {
            // With the pending action the caller expects a result, so MainActivity is not started
            // and only a result intent with the same action is returned.
            if (action == "pending.authentication.nav") {
                Intent(requireContext(), MainActivity::class.java).apply {
                    action = "pending.authentication.nav"
                }.also {
                    activity?.setResult(AppCompatActivity.RESULT_OK, it)
                }
            } else {
                activity?.also { activity ->
                    activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                        // A fresh, empty extras bundle is attached to the new MainActivity intent.
                        putExtras(Bundle())
                    })
                }
            }
            activity?.finish()
        }
    }

    /**
     * confirm defaults to a no-op, so callers that only need to inform the user can omit it.
     */
    fun showError(message: String, confirm: () -> Unit = {}) {
        MaterialDialog(requireContext()).show {
            title(text = getString(R.string.uh_oh))
            message(text = message)
            positiveButton(text = getString(android.R.string.ok)) {
                confirm()
            }
        }
    }

    /**
     * Toggles rather than shows, so calling it while the keyboard is open hides it; returns null
     * if the service is not an InputMethodManager.
     */
    private fun toggleKeyboard() = requireActivity()
        .getSystemService(Context.INPUT_METHOD_SERVICE)
        .let { it as? InputMethodManager }
        ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

    // endregion

    override fun onDestroy() {
        super.onDestroy()
        smsListenerFragment?.let {
            // State loss is allowed because onDestroy may run after state was saved, when a plain
            // commit would throw.
            parentFragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
        smsListenerFragment = null
    }
}
