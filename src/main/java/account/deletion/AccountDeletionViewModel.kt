package account.deletion

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.customer.type.AccountDeletionReason
import com.customer.type.SubmitAccountDeletionFeedbackInput
import com.talsabex.compose.account_details.AccountDetailsError
import com.talsabex.managers.UserManager
import kotlinx.coroutines.launch

/**
 * State of the account deletion reason screen: the chosen reason or the typed details, and the
 * submit that sends the feedback and then deletes the account (UserManager.submitDeletionFeedbackAndPurge).
 */
class AccountDeletionViewModel : ViewModel() {
    val details = MutableLiveData("")
    val selectedReason = MutableLiveData<AccountDeletionReason?>()
    val errorType = MutableLiveData(AccountDetailsError.BASIC_ERROR)
    val dialogFlag = MutableLiveData(false)
    val submitFlag = MutableLiveData(false)

    /** The reasons the user can pick: every schema reason but the unknown ones. */
    val reasonItems: List<AccountDeletionReason> = AccountDeletionReason.entries.filter {
        it != AccountDeletionReason.UNKNOWN && it != AccountDeletionReason.UNKNOWN__
    }

    fun deleteAccount(context: Context) {
        val text = details.value.orEmpty()
        // Typed details go with OTHER; a chosen reason goes with its own label.
        val reason = selectedReason.value ?: AccountDeletionReason.OTHER
        val reasonText = text.ifEmpty { context.getString(reason.getReasonStringRes()) }
        submitFlag.value = true
        viewModelScope.launch {
            val deleted = UserManager.submitDeletionFeedbackAndPurge(
                SubmitAccountDeletionFeedbackInput(reason, Optional.present(reasonText))
            )
            submitFlag.value = false
            if (deleted == true) {
                dialogFlag.value = true
            } else {
                errorType.value = AccountDetailsError.FEEDBACK_AND_ACCOUNT_DELETION_FAILED
            }
        }
    }
}
