/*
 * Loads the user's birthday perk details once when the view model is created, publishes them
 * through LiveData for a screen to observe, and saves an edited birthday back to the account. The
 * private birthday field holds the last loaded or saved date, so hasBirthdayChanged can compare it
 * with whatever the screen writes into birthdayLiveData. Loading and saving each raise their own
 * flag around the suspend call.
 */
package birthday

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.createIsoDateFormat
import com.talsabex.util.extensions.parseDateTimeOrDate
import com.customer.BirthdayPerkDetails
import com.customer.type.UpdateUserMetaInput
import java.util.Date
import kotlinx.coroutines.launch

class BirthdayViewModel : ViewModel() {

    val birthdayLiveData = MutableLiveData<Date?>(null)
    val canEditBirthdayLiveData = MutableLiveData(false)
    val voucherDetailsLiveData = MutableLiveData<BirthdayPerkDetails.BirthdayVoucherDetails?>(null)
    val loadingLiveData = MutableLiveData(false)
    val savingLiveData = MutableLiveData(false)
    /**
     * Holds a string resource id rather than text, and is set only when a save fails.
     */
    val errorMessageLiveData = MutableLiveData<Int?>(null)

    /**
     * Baseline for hasBirthdayChanged, updated only after a fetch or a successful save.
     */
    private var birthday: Date? = null

    init {
        viewModelScope.launch {
            loadingLiveData.value = true
            fetchBirthday()
            loadingLiveData.value = false
        }
    }

    /**
     * A null result leaves the birthday unset, editing disabled and no voucher details.
     */
    private suspend fun fetchBirthday() {
        val myself = UserManager.fetchBirthdayPerkDetails()
        birthdayLiveData.value = myself?.birthday?.parseDateTimeOrDate()
        birthday = birthdayLiveData.value
        canEditBirthdayLiveData.value = myself?.canEditBirthday ?: false
        voucherDetailsLiveData.value = myself?.birthdayVoucherDetails
    }

    /**
     * Dates compare by equals, so picking the same instant again counts as unchanged.
     */
    fun hasBirthdayChanged() = birthdayLiveData.value != birthday

    fun saveBirthday(onSuccess: () -> Unit) {
        viewModelScope.launch {
            savingLiveData.value = true
            // With no date selected, the current date is formatted and sent.
            val birthdayStr = createIsoDateFormat().format(birthdayLiveData.value ?: Date())
            val myAccountDetails =
                UserManager.updateMyAccountDetails(UpdateUserMetaInput(birthday = Optional.present(birthdayStr)))

            // On a null response the baseline stays the same, so hasBirthdayChanged keeps
            // reporting the edit.
            if (myAccountDetails != null) {
                birthday = birthdayLiveData.value
                canEditBirthdayLiveData.value = myAccountDetails.canEditBirthday ?: false
                onSuccess()
            } else {
                errorMessageLiveData.value = R.string.basic_error_message
            }
            savingLiveData.value = false
        }
    }

}
