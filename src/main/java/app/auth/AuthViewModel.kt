/*
 * Runs a phone-based sign-in flow and exposes its state as LiveData for the UI to observe.
 * sendCode checks the name and phone, normalizes the phone to E.164 using the current locale's
 * country, and asks AuthRepository for an SMS code. On success it stores the returned requestId
 * and codeLength. verifyCode then submits that requestId with the typed code, phone and name.
 * resendCode repeats the request without the name check, and every path reports problems through
 * errorMessage and progress through loading.
 */
package app.auth

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout3.Reward
import app.data.AuthRepository
import app.locale.LocaleManager
import java.util.Locale
import com.auth.type.RefreshTokenRequestErrors
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.models.events.analytics.OnboardingEvent
import com.talsabex.util.extensions.secondRewardOf
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.launch
import logging.Logger
import app.di2.BaseApplication

class AuthViewModel(private val application: Application) : ViewModel() {
    val name = MutableLiveData("")
    val phone = MutableLiveData("")

    /**
     * Read once at construction, so a later locale change does not affect parsing; its country is
     * the default region for numbers typed without a leading plus sign.
     */
    private val localeHolder: Locale = LocaleManager.getCurrentLocale()

    private val code = MutableLiveData<String?>(null)
    val loading = MutableLiveData(false)

    val requestId = MutableLiveData<String>("")
    /**
     * Stays 4 until a successful request returns smsCodeLength, and falls back to 4 when the
     * response leaves it null.
     */
    val codeLength = MutableLiveData<Int>(4)
    val errorMessage = MutableLiveData<String?>(null)
    val submitting = MutableLiveData<Boolean>(false)

    init {
        Logger.log("AuthViewModel initialized")
    }

    /**
     * The repository result is a pair: first is the success flag, and a non-null second on failure
     * adds the generic error message.
     */
    fun verifyCode(code: String, onSuccess: () -> Unit) {
        submitting.value = false
        val reqId = requestId.value
        val phoneValue = phone.value
        val nameValue = name.value

        // Only nulls are caught here; the LiveData start as empty strings, so empty values pass
        // this check.
        if (reqId == null || nameValue == null || phoneValue == null) {
            errorMessage.value = application.getString(R.string.error_try_again)
            return
        }

        // loading is raised inside the coroutine, so it spans only the repository call.
        viewModelScope.launch {
            loading.value = true

            val result = AuthRepository.validateRefreshToken(
                requestId = reqId,
                code = code,
                phone = phoneValue,
                name = nameValue,
            )
            if (result.first) {
                // The completed-sign-in event is logged before the caller's callback runs.
                CoreApplication.analytics.logEvent2(OnboardingEvent.CompletedSignIn)

                // if has Signup with Deals to earns
                val firstRewardSecond: Reward? =
                    UserManager.findByType("DEALS_SIGN_UP")
                        ?.secondRewardOf

                if (firstRewardSecond == null || firstRewardSecond.earned) {
                    onSuccess()
                } else {
                    onSuccess()
                }
            } else {
                // submitting is cleared at the start of each attempt and set only here, so it
                // reads true right after a failed validation.
                submitting.value = true
                if (result.second != null) {
                    errorMessage.value = application.getString(R.string.error_try_again)
                }
            }
            // Reached after either branch of the result check.
            loading.value = false
        }
    }

    fun sendCode(
        onRequestSuccess: () -> Unit
    ) {
        // Logged before validation, so rejected inputs are counted too.
        CoreApplication.analytics.logEvent2(OnboardingEvent.SendConfirmationCode)

        // A null or empty name stops here, before any phone parsing or network call.
        name.value?.takeIf { it.isNotEmpty() } ?: run {
            errorMessage.value = application.getString(R.string.error_name_required)
            return
        }

        // A parse exception and a null result lead to the same phone-required message.
        val phoneNumber = try {
            CoreApplication.phoneUtil.parse(phone.value, localeHolder.country)
        } catch (e: Exception) {
            null
        } ?: run {
            errorMessage.value = application.getString(R.string.error_phone_required)
            return
        }

        // E.164 is a plus sign, the country code and the national digits with no spaces or
        // punctuation.
        val internationalFormat = CoreApplication.phoneUtil.format(
            phoneNumber,
            PhoneNumberUtil.PhoneNumberFormat.E164
        ) ?: run {
            errorMessage.value = application.getString(R.string.error_phone_required)
            return
        }

        if (internationalFormat.isEmpty()) {
            errorMessage.value = application.getString(R.string.error_phone_required)
            return
        }

        viewModelScope.launch {
            try {
                loading.value = true
                val response = AuthRepository.requestRefreshToken(
                    phone = internationalFormat
                )

                // Only the first error in the response is examined.
                val error = response?.errors?.firstOrNull()

                // Success needs both a response and no errors; a null response falls to the else
                // branch with error null.
                if (response != null && error == null) {
                    requestId.value = response.requestId
                    codeLength.value = response.smsCodeLength ?: 4
                    onRequestSuccess()
                } else {
                    // Two error codes map to specific messages; any other code, or a null error
                    // from a missing response, gets the generic send-failure text.
                    errorMessage.value = when (error) {
                        RefreshTokenRequestErrors.SMSInvalidPhoneNumber -> {
                            application.getString(R.string.error_code_phone_invalid)
                        }
                        RefreshTokenRequestErrors.SMSTooManyCodes -> {
                            application.getString(R.string.error_code_send_limit)
                        }
                        else -> application.getString(R.string.error_code_send_fail)
                    }
                }
                loading.value = false
            } catch (e: Exception) {
                loading.value = false
                errorMessage.value = application.getString(R.string.error_code_send_fail)
            }
        }
    }

    fun resendCode(onSuccess: () -> Unit) {
        // Parse and format share one try, so any exception becomes null, and an empty formatted
        // string is rejected like a missing phone.
        val phoneValue = phone.value?.takeIf { it.isNotEmpty() }?.let {
            try {
                CoreApplication.phoneUtil.format(
                    CoreApplication.phoneUtil.parse(it, localeHolder.country),
                    PhoneNumberUtil.PhoneNumberFormat.E164
                )
            } catch (e: Exception) {
                null
            }
        }?.takeIf { it.isNotEmpty() } ?: run {
            errorMessage.value = application.getString(R.string.error_phone_required)
            return
        }

        // Logged only after the phone passes validation, unlike the event in sendCode.
        CoreApplication.analytics.logEvent2(OnboardingEvent.ResendCode)

        viewModelScope.launch {
            loading.value = true

            val response = AuthRepository.requestRefreshToken(
                phone = phoneValue
            )

            // Cleared as soon as the request returns, before the result is examined.
            loading.value = false

            val error = response?.errors?.firstOrNull()

            // Same success rule and error mapping as sendCode, updating requestId and codeLength
            // for the next verifyCode call.
            if (response != null && error == null) {
                requestId.value = response.requestId
                codeLength.value = response.smsCodeLength ?: 4
                onSuccess()
            } else {
                errorMessage.value = when (error) {
                    RefreshTokenRequestErrors.SMSInvalidPhoneNumber -> {
                        application.getString(R.string.error_code_phone_invalid)
                    }
                    RefreshTokenRequestErrors.SMSTooManyCodes -> {
                        application.getString(R.string.error_code_send_limit)
                    }
                    else -> application.getString(R.string.error_code_send_fail)
                }
            }
        }
    }
}
