/*
 * Runs phone-number sign-in for the authentication screen. The screen binds name and phone, and
 * the phone is parsed against the default locale's country and normalised to E.164. AuthManager is
 * then asked to send an SMS code, and the code is confirmed with the returned request id.
 * onRequestCodeValidation must succeed before resendCode or confirmAuthCode, because it stores
 * both the request id and the normalised phone that those methods read. Each network call sets
 * loading around it, and each failure is reported in a MaterialDialog built from the passed
 * Context.
 */
package com.talsabex.ui.main.authentication

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.auth.type.RefreshTokenRequestErrors
import com.talsabex.App
import com.talsabex.R
import com.talsabex.managers.AuthManager
import com.talsabex.managers.UserManager
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.models.events.analytics.OnboardingEvent
import com.talsabex.util.extensions.dealSmsItem
import com.talsabex.util.locale.CountryCode
import com.talsabex.util.locale.LocaleUtil
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.launch

class AuthViewModel : ViewModel() {

    val name: MutableLiveData<String> = MutableLiveData("")
    val phone: MutableLiveData<String> = MutableLiveData("")
    /**
     * Computed once when the view model is created; its country acts as the region for numbers
     * typed without a leading plus sign.
     */
    val countryCode: CountryCode = LocaleUtil.getCountryCode(LocaleUtil.getTalsabexDefaultLocale())

    val viewState = MutableLiveData(AuthViewState.GETTING_STARTED)
    val loyaltyItem: MutableLiveData<LoyaltyItem?> = MutableLiveData(null)
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts empty and is replaced by the server's id after every successful request or resend;
     * confirmAuthCode sends it back with the code.
     */
    val requestId: MutableLiveData<String> = MutableLiveData("")

    /**
     * The name is checked before the phone, so an empty name shows only the name dialog and no
     * request is made.
     */
    fun onRequestCodeValidation(context: Context, onRequestSuccess: () -> Unit) {
        App.analytics.logEvent(OnboardingEvent.SendConfirmationCode)
        if (!name.value.isNullOrEmpty()) {
            // Any exception from parsing becomes null, so unparseable input takes the same
            // no-phone dialog path as a missing number.
            val validNumber = try {
                App.phoneUtil.parse(phone.value, countryCode.locale.country)
            } catch (ex: Exception) {
                null
            }

            if (validNumber == null) {
                showNoPhoneError(context)
                return
            }

            // For example, "2015550123" parsed with country US formats as "+12015550123".
            val formatPhone = App.phoneUtil.format(
                validNumber, PhoneNumberUtil.PhoneNumberFormat.E164
            )

            if (formatPhone.isNullOrEmpty()) {
                showNoPhoneError(context)
                return
            }

            viewModelScope.launch {
                try {
                    // loading is cleared on the success path, the error-response path and the
                    // exception path alike.
                    loading.value = true
                    val response = AuthManager.requestRefreshToken(input = formatPhone)
                    loading.value = false

                    // Only the first error is mapped to a message; a null response or any error
                    // shows a dialog and returns before requestId or phone change.
                    val firstError = response?.errors?.firstOrNull()

                    if (response == null || firstError != null) {
                        val stringId = when (firstError) {
                            RefreshTokenRequestErrors.SMSInvalidPhoneNumber -> context.getString(R.string.onboarding_auth_error_invalid_phone)
                            RefreshTokenRequestErrors.SMSTooManyCodes -> context.getString(R.string.onboarding_auth_error_too_many_codes)
                            else -> context.getString(R.string.onboarding_auth_error_unknown)
                        }
                        showError(context = context, message = stringId)
                        return@launch
                    }
                    requestId.value = response.requestId
                    // The phone is overwritten with its E.164 form only after success, so later
                    // resend and confirm calls use the normalised number.
                    phone.value = formatPhone
                    onRequestSuccess()
                } catch (ex: Exception) {
                    loading.value = false
                    val stringId = context.getString(R.string.onboarding_auth_error_unknown)
                    showError(context = context, message = stringId)
                }
            }
        } else {
            showNameError(context)
        }

    }

    /**
     * Reuses the stored phone without parsing it again; only a null value is rejected here.
     */
    fun resendCode(context: Context, onSuccess: () -> Unit) {
        val phone = phone.value ?: run {
            showNoPhoneError(context)
            return
        }

        App.analytics.logEvent(OnboardingEvent.ResendCode)

        viewModelScope.launch {
            loading.value = true
            // Exceptions are turned into a null response, so they fall into the generic
            // unknown-error message rather than escaping the coroutine.
            val response = try {
                AuthManager.requestRefreshToken(input = phone)
            } catch (ex: Exception) {
                null
            }
            loading.value = false

            val firstError = response?.errors?.firstOrNull()

            if (response == null || firstError != null) {
                val stringId = when (firstError) {
                    RefreshTokenRequestErrors.SMSInvalidPhoneNumber -> context.getString(R.string.onboarding_auth_error_invalid_phone)
                    RefreshTokenRequestErrors.SMSTooManyCodes -> context.getString(R.string.onboarding_auth_error_too_many_codes)
                    else -> context.getString(R.string.onboarding_auth_error_unknown)
                }
                showError(context = context, message = stringId)
                return@launch
            }
            // Only the request id is refreshed; the stored phone stays the same.
            requestId.value = response.requestId
            onSuccess()
        }
    }

    fun confirmAuthCode(context: Context, code: String, onSuccess: () -> Unit) {
        val requestId = requestId.value
        val name = name.value
        val phone = phone.value

        // These LiveData values start as empty strings, not null, so this check rejects only
        // values that were explicitly set to null.
        if (requestId == null || name == null || phone == null) {
            val stringId = context.getString(R.string.onboarding_code_validation_error_unknown)
            showError(context = context, message = stringId)
            return
        }

        viewModelScope.launch {
            loading.value = true
            val connectResult =
                AuthManager.validateRefreshRequest(requestId, code, phone, name)
            loading.value = false

            // first reports success; on failure a non-null second gives the generic message,
            // otherwise the code is treated as wrong.
            if (connectResult.first) {
                App.analytics.logEvent(OnboardingEvent.CompletedSignIn)

                val loyaltyItem = UserManager.getLoyaltyItem(
                    "DEAL_SIGN_UP"
                )?.dealSmsItem

                if (loyaltyItem == null || loyaltyItem.earned) {
                    onSuccess.invoke()
                } else {
                    onSuccess.invoke()
                }
            } else if (connectResult.second != null) {
                val stringId = context.getString(R.string.onboarding_code_validation_error_unknown)
                showError(context = context, message = stringId)
            } else {
                val stringId =
                    context.getString(R.string.onboarding_code_validation_error_invalid_code)
                showError(context = context, message = stringId)
            }
        }
    }

    /**
     * The OK button dismisses the dialog explicitly.
     */
    private fun showNameError(context: Context) {
        MaterialDialog(context).title(text = context.getString(R.string.uh_oh)).message(
            text = context.getString(R.string.onboarding_name_error_message)
        ).positiveButton(text = context.getString(android.R.string.ok)) {
            it.dismiss()
        }.show()
    }

    private fun showNoPhoneError(context: Context) {
        MaterialDialog(context).title(text = context.getString(R.string.uh_oh)).message(
            text = context.getString(R.string.onboarding_no_phone_error_message)
        ).positiveButton(text = context.getString(android.R.string.ok)) {
            it.dismiss()
        }.show()
    }

    /**
     * Public so the screen can show a message of its own; the OK button here has no click handler,
     * unlike the two private dialogs.
     */
    fun showError(context: Context, message: String) {
        MaterialDialog(context).title(text = context.getString(R.string.uh_oh)).message(
            text = message
        ).positiveButton(text = context.getString(android.R.string.ok))
            .show()
    }

}
