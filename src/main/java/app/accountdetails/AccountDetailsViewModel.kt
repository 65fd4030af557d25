/*
 * Holds the editable account details as LiveData, loads them from UserManager when the view model
 * is created, and saves them back through an update input. Each successful load or save copies the
 * server values into the private original fields. hasChanges, revertChanges and updateSaveEnabled
 * compare against those fields or restore from them. Failures are reported by setting the error
 * LiveData, not by throwing. Network work runs in viewModelScope, and loading stays true while a
 * request is in flight.
 */
package app.accountdetails

import com.talsabex.compose.account_details.AccountDetailsError

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.models.events.analytics.SettingsEvent
import com.talsabex.util.extensions.createIsoMillisFormat
import com.talsabex.util.extensions.createLongDateFormat
import com.talsabex.util.extensions.formatNationalPhoneNumber
import com.talsabex.util.extensions.isPastDate
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.parseIsoMillisUtc
import com.talsabex.util.extensions.toOptional
import com.customer.type.UpdateUserMetaInput
import kotlinx.coroutines.launch
import java.util.Date
import java.util.TimeZone

class AccountDetailsViewModel : ViewModel() {

    /**
     * These snapshots change only in loadDetails and saveDetails, so comparing a LiveData value
     * with them shows whether the user has edited it.
     */
    private var originalName: String? = ""
    private var originalEmail: String? = null
    private var originalOptedIn: Boolean? = false
    private var originalBirthday: Date? = null
    private var originalCanEditBirthday: Boolean? = false

    val name = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val optedInToMarketing = MutableLiveData<Boolean>()
    val saveEnabled = MutableLiveData(false)
    val birthday = MutableLiveData<Date>()
    val canEditBirthday = MutableLiveData<Boolean>()

    val loading = MutableLiveData(false)
    val saving = MutableLiveData(false)
    /**
     * Starts at BASIC_ERROR, so observers receive that value before any failure is set.
     */
    val error = MutableLiveData(AccountDetailsError.BASIC_ERROR)
    /**
     * The display values stay null until refreshDisplays runs after a successful load or save.
     */
    val birthdayDisplay = MutableLiveData<AccountDetailsDisplayInfo?>(null)
    val phoneDisplay = MutableLiveData<AccountDetailsDisplayInfo?>(null)
    val emailDisplay = MutableLiveData<AccountDetailsDisplayInfo?>(null)

    init {
        // Loading starts at construction, so observers get data without any explicit call.
        loadDetails()
    }

    // An empty email counts as valid
    private fun isEmailValid(): Boolean {
        if (email.value.isNullOrEmpty()) return true
        return email.value.let { it != null && Patterns.EMAIL_ADDRESS.matcher(it).matches() }
    }

    private fun refreshDisplays() {
        // A null birthday leaves the previous birthdayDisplay as it is.
        birthday.value?.also {
            birthdayDisplay.value = AccountDetailsDisplayInfo(
                R.drawable.ic_birthday_cake,
                createLongDateFormat().format(it)
            )
        }

        phoneDisplay.value = AccountDetailsDisplayInfo(
            R.drawable.ic_phone_green,
            phoneNumber.value?.formatNationalPhoneNumber() ?: ""
        )

        // A null or empty email sets emailDisplay to null, while a non-empty one shows the address
        // unformatted.
        email.value?.takeIf { it.isNotEmpty() }?.also {
            emailDisplay.value = AccountDetailsDisplayInfo(R.drawable.ic_email, email.value ?: "")
        } ?: run {
            emailDisplay.value = null
        }
    }

    private fun loadDetails() {
        viewModelScope.launch {
            loading.value = true
            // A null result from fetchMyAccountDetails counts as a failure, sets
            // CANNOT_FETCH_DETAILS and leaves every field unchanged.
            UserManager.fetchMyAccountDetails()?.also {
                name.value = it.name.orEmpty()
                phoneNumber.value = it.phoneNumber.orEmpty()
                email.value = it.email.orEmpty()
                optedInToMarketing.value = it.optedInToMarketingEmails
                birthday.value = it.birthday?.parseIsoMillisUtc()
                canEditBirthday.value = it.canEditBirthday ?: false
                // The originals are copied after the LiveData assignments, so they hold normalized
                // values; a missing email, for example, is stored as an empty string.
                originalName = name.value
                originalEmail = email.value
                originalOptedIn = optedInToMarketing.value
                originalBirthday = birthday.value
                originalCanEditBirthday = canEditBirthday.value
                refreshDisplays()
            } ?: run {
                error.value = AccountDetailsError.CANNOT_FETCH_DETAILS
            }

            loading.value = false
        }
    }

    private fun buildUpdateInput(): UpdateUserMetaInput {
        // An empty email and a null birthday are sent as explicit nulls through Optional.Present,
        // while a null opt-in uses presentIfNotNull and is left out of the input.
        val email = if (email.value.isNullOrEmpty()) null else email.value
        val birthday = birthday.value?.let { createIsoMillisFormat(TimeZone.getDefault()).format(it) }
        return UpdateUserMetaInput(
            name = name.value.toOptional(),
            email = Optional.Present(email),
            birthday = Optional.Present(birthday),
            optedInToMarketingEmails = Optional.presentIfNotNull(optedInToMarketing.value)
        )
    }

    fun hasChanges(): Boolean {
        val nameEqual = name.value == originalName
        val nameInvalid = name.value.isNullOrEmpty()
        val emailEqual = email.value == originalEmail
        val marketingEqual = optedInToMarketing.value == originalOptedIn
        val birthdayEqual = birthday.value == originalBirthday

        // True only when at least one of name, email, birthday or opt-in differs from its snapshot
        // and the name is non-empty. Clearing the name therefore returns false even though the
        // name changed.
        return (!nameEqual || !emailEqual || !birthdayEqual || !marketingEqual) && !nameInvalid
    }

    fun revertChanges() {
        // Null snapshots for name and email become empty strings, matching what loadDetails
        // stores.
        name.value = originalName ?: ""
        email.value = originalEmail ?: ""
        birthday.value = originalBirthday
        optedInToMarketing.value = originalOptedIn
        canEditBirthday.value = originalCanEditBirthday ?: false
        saveEnabled.value = false
    }

    fun updateBirthday(newBirthday: Date) {
        // A date is accepted only if it passes isPastDate and is not today; otherwise the error is
        // set and the old birthday is kept.
        if (newBirthday.isPastDate() && !newBirthday.isToday()) {
            // The current value is checked before it is overwritten, so the analytics can tell a
            // first birthday from a change.
            if (birthday.value == null) {
                CoreApplication.analytics.logEvent2(SettingsEvent.AddedBirthday)
            } else {
                CoreApplication.analytics.logEvent2(SettingsEvent.ChangedBirthday)
            }
            birthday.value = newBirthday
        } else {
            error.value = AccountDetailsError.INVALID_BIRTHDAY
        }
    }

    fun saveDetails() {
        // Validation runs before any analytics or network call, so an invalid email sends nothing.
        if (!isEmailValid()) {
            error.value = AccountDetailsError.INVALID_EMAIL
            return
        }

        // These events are logged before the request starts, so they fire even if the update later
        // fails.
        if (originalEmail.isNullOrEmpty() && !email.value.isNullOrEmpty()) {
            CoreApplication.analytics.logEvent2(SettingsEvent.AddedEmail)
        } else if (email.value != originalEmail) {
            CoreApplication.analytics.logEvent2(SettingsEvent.ChangedEmail)
        }
        viewModelScope.launch {
            loading.value = true
            UserManager.updateMyAccountDetails(buildUpdateInput())?.also {
                // The server response, not the local edits, becomes the new snapshot. A null email
                // is stored as an empty string, as in loadDetails.
                originalName = it.name
                originalEmail = it.email ?: ""
                originalBirthday = it.birthday?.parseIsoMillisUtc()
                canEditBirthday.value = it.canEditBirthday ?: false
                originalOptedIn = it.optedInToMarketingEmails
                originalCanEditBirthday = it.canEditBirthday
                refreshDisplays()
                saving.value = false
            } ?: run {
                error.value = AccountDetailsError.CANNOT_UPDATE_DETAILS
            }

            loading.value = false
        }
    }

    fun updateSaveEnabled(canSeeBirthday: Boolean) {
        // True when the email differs from its snapshot, or when canSeeBirthday is true and no
        // opt-in value was loaded.
        saveEnabled.value = email.value != originalEmail || (canSeeBirthday && originalOptedIn == null)
    }
}
