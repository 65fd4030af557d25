/*
 * Holds the editable fields of an account details screen as LiveData, loads them from UserManager
 * when created, and keeps a snapshot of the loaded values so edits can be detected and undone.
 * Saving has several steps: validateAccountDetails checks email and birthday, then asks
 * AuthManager to send a code to the phone number. confirmAuthCode checks that code against the
 * stored request, and updateAccountDetails sends the fields. Each coroutine sets isLoading while
 * it runs and reports failures through error instead of throwing.
 */
package com.talsabex.compose.account_details

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.auth.RequestRefreshToken
import com.talsabex.managers.AuthManager
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.PhoneNumberExtensions
import com.talsabex.util.extensions.birthdayDateParseFormatter
import com.talsabex.util.extensions.getOptional
import com.talsabex.util.extensions.simpleDateParseFormatter
import com.talsabex.util.extensions.isValidBirthday
import com.talsabex.util.extensions.parseSimpleDate
import com.customer.type.UpdateUserMetaInput
import kotlinx.coroutines.launch

class AccountDetailsViewModel : ViewModel() {
    companion object {
        /**
         * Used as the birthday text whenever a server date can't be parsed; it has the
         * eight-character length that isValidBirthday requires.
         */
        private const val DEFAULT_BIRTHDAY = "09202017"
    }
    var name = MutableLiveData<String>()
    var phone = MutableLiveData<String>()
    var email = MutableLiveData<String>()
    var emailOptIn = MutableLiveData<Boolean>()
    var birthday = MutableLiveData<String>()
    var canEditBirthday = MutableLiveData<Boolean>()
    /**
     * The original* fields are the snapshot of the last loaded or saved values; isModified
     * compares against them and resetAccountDetails restores them.
     */
    private var originalName: String? = ""
    private var originalEmail: String? = ""
    private var originalBirthday: String? = ""
    private var originalEmailOptIn: Boolean? = false
    private var originalCanEditBirthday: Boolean? = false
    var isLoading = MutableLiveData(false)
    /**
     * Holds the last token request response; confirmAuthCode reads its requestId.
     */
    var request = MutableLiveData<RequestRefreshToken.RequestRefreshToken_2?>()
    var isValidCode = MutableLiveData(false)
    var error = MutableLiveData(AccountDetailsError.BASIC_ERROR)
    var deletionFinished = MutableLiveData(false)

    /**
     * Phone and canEditBirthday are not compared, and an empty name forces false even when other
     * fields changed.
     */
    val isModified: Boolean
        get() = (name.value != originalName
                || email.value != originalEmail || emailOptIn.value != originalEmailOptIn
                || birthday.value != originalBirthday) && !name.value.isNullOrEmpty()

    /**
     * Both token calls use this form of the phone number, with the US country code removed.
     */
    val phoneNumber: String
        get() = PhoneNumberExtensions.numberWithOutUSCountryCode(phone.value)

    val formattedPhoneNumber: String?
        get() = PhoneNumberExtensions.formattedPhoneNumber(phoneNumber)

    /**
     * A null or empty email counts as valid; anything else must match Android's EMAIL_ADDRESS
     * pattern.
     */
    val isValidEmail: Boolean
        get() = email.value.isNullOrEmpty() || email.value != null
                && Patterns.EMAIL_ADDRESS.matcher(email.value!!).matches()

    /**
     * A non-empty birthday must pass isValidBirthday and also be exactly eight characters long.
     */
    val isValidBirthday: Boolean
        get() = birthday.value.isNullOrEmpty() || (birthday.value != null
                && birthday.value!!.isValidBirthday() && birthday.value?.length == 8)

    /**
     * Converts the birthday text from the client format to the server format; a parse failure
     * gives "" rather than null.
     */
    private val formattedMutationBirthday: String
        get() = birthday.value?.let {
            runCatching { birthdayDateParseFormatter.parse(it) }.getOrNull()
        }?.let {
            simpleDateParseFormatter.format(it)
        } ?: ""

    init {
        // Loading starts at construction, so the fields stay unset until the fetch finishes.
        fetchAccountDetails()
    }

    private fun fetchAccountDetails() {
        viewModelScope.launch {
            isLoading.value = true
            val account = UserManager.fetchAccountDetails()
            // On failure the fields and the snapshot keep their earlier values.
            if (account == null) {
                error.value = AccountDetailsError.CANNOT_FETCH_DETAILS
            } else {
                name.value = account.name ?: ""
                phone.value = account.phoneNumber ?: ""
                email.value = account.email ?: ""
                emailOptIn.value = account.optedInToMarketingEmails
                // A missing birthday becomes "", and an unparseable one becomes DEFAULT_BIRTHDAY.
                birthday.value = account.birthday?.getClientBirthdayFormat() ?: ""
                canEditBirthday.value = account.canEditBirthday ?: false
                // The snapshot is taken after the fields are assigned, so isModified is false
                // right after a load.
                originalName = name.value
                originalEmail = email.value
                originalEmailOptIn = emailOptIn.value
                originalBirthday = birthday.value
                originalCanEditBirthday = canEditBirthday.value
            }
            isLoading.value = false
        }
    }

    // Falls back to DEFAULT_BIRTHDAY when the date can't be parsed.
    private fun String.getClientBirthdayFormat(): String {
        return this.parseSimpleDate()?.let {
            birthdayDateParseFormatter.format(it)
        } ?: DEFAULT_BIRTHDAY
    }

    private fun gatherValidAccountInfoForUpdate(): UpdateUserMetaInput {
        // Empty email and birthday are sent as explicit nulls, not left out, while opt-in is left
        // out only when it is null.
        val mutationEmail = if (!email.value.isNullOrEmpty()) email.value else null
        val mutationBirthday = if (!birthday.value.isNullOrEmpty()) formattedMutationBirthday else null
        return UpdateUserMetaInput(
            name = name.value.getOptional(),
            email = Optional.present(mutationEmail),
            birthday = Optional.present(mutationBirthday),
            optedInToMarketingEmails = Optional.presentIfNotNull(emailOptIn.value)
        )
    }

    fun requestRefreshToken() {
        viewModelScope.launch {
            isLoading.value = true
            // A thrown call sets error and leaves response null; then errorMessage is null, so the
            // else branch sets request to null.
            val response = try {
                AuthManager.requestRefreshToken(phoneNumber)
            } catch (e: Exception) {
                error.value = AccountDetailsError.CANNOT_REQUEST_REFRESH_TOKEN
                null
            }
            // Only the first error is mapped; unknown codes fall back to the generic refresh-token
            // error.
            val errorMessage = response?.errors?.firstOrNull()?.rawValue
            when {
                errorMessage != null -> {
                    error.value = when (errorMessage) {
                        "SMSTooManyCodes" -> AccountDetailsError.SMS_TOO_MANY_CODES
                        "SMSInvalidPhoneNumber" -> AccountDetailsError.SMS_INVALID_PHONE_NUMBER
                        else -> AccountDetailsError.CANNOT_REQUEST_REFRESH_TOKEN
                    }
                }
                else -> {
                    request.value = response
                }
            }
            isLoading.value = false
        }
    }

    fun confirmAuthCode(code: String) {
        viewModelScope.launch {
            isLoading.value = true
            val response = try {
                // With no stored request, an empty requestId is sent.
                AuthManager.validateRefreshRequest(request.value?.requestId ?: "", code, phoneNumber, name.value ?: "")
            } catch (e: Exception) {
                error.value = AccountDetailsError.SMS_VALIDATION_FAILED
                null
            }
            // Becomes null when the call threw.
            isValidCode.value = response?.first
            isLoading.value = false
        }
    }

    fun updateAccountDetails() {
        viewModelScope.launch {
            isLoading.value = true
            val account = gatherValidAccountInfoForUpdate()
            val userDetails = UserManager.updateAccountDetails(account)
            if (userDetails != null) {
                // Only the snapshot is refreshed from the reply, apart from canEditBirthday; the
                // other fields keep the values the user typed.
                originalName = userDetails.name
                originalEmail = userDetails.email ?: ""
                originalBirthday = userDetails.birthday?.getClientBirthdayFormat() ?: ""
                canEditBirthday.value = userDetails.canEditBirthday ?: false
                originalEmailOptIn = userDetails.optedInToMarketingEmails
                originalCanEditBirthday = userDetails.canEditBirthday
            } else error.value = AccountDetailsError.CANNOT_UPDATE_DETAILS
            isLoading.value = false
        }
    }

    /**
     * Email is checked before birthday, so only the first failure is reported. On success the
     * token request starts and isValid runs at once, without waiting for the request to finish.
     */
    fun validateAccountDetails(isValid: () -> Unit) {
        when {
            !isValidEmail ->
                error.value = AccountDetailsError.INVALID_EMAIL
            !isValidBirthday ->
                error.value = AccountDetailsError.INVALID_BIRTHDAY
            else -> {
                requestRefreshToken()
                isValid.invoke()
            }
        }
    }

    fun resetAccountDetails() {
        name.value = originalName ?: ""
        email.value = originalEmail ?: ""
        birthday.value = originalBirthday ?: ""
        emailOptIn.value = originalEmailOptIn
        canEditBirthday.value = originalCanEditBirthday ?: false
        // Clearing isValidCode means a new code must be confirmed after a reset.
        isValidCode.value = false
    }
}
