/*
 * Holds the delete-account form state as LiveData and sends deletion feedback and the purge
 * request through UserManager. The UI writes selectedReason and otherReason, the submit coroutine
 * reads them and reports the result through error or isDeleted, and resetReasonView clears the
 * form.
 */
package com.talsabex.compose.account_details

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.getOptional
import com.customer.type.AccountDeletionReason
import com.customer.type.SubmitAccountDeletionFeedbackInput
import kotlinx.coroutines.launch

class DeleteAccountViewModel : ViewModel() {
    var selectedReason = MutableLiveData<AccountDeletionReason>()
    var otherReason = MutableLiveData<String>()
    var error = MutableLiveData(AccountDetailsError.BASIC_ERROR)
    var showButtons = MutableLiveData(false)
    var isDeleted = MutableLiveData(false)

    fun submitFeedbackAndDeleteAccount(context: Context) {
        viewModelScope.launch {
            // A raw value with no AccountDeletionReasons entry of the same name makes valueOf
            // throw.
            val reason = selectedReason.value?.rawValue?.let {
                context.getString(AccountDeletionReasons.valueOf(it).description)
            }
            // OTHER sends the user's free text, and every other reason sends its localized
            // description.
            val feedback = if (selectedReason.value == AccountDeletionReason.OTHER) {
                otherReason.value
            } else {
                reason
            }
            val input = selectedReason.value?.let {
                SubmitAccountDeletionFeedbackInput(it, feedback.getOptional())
            }
            val status = input?.let { UserManager.submitDeletionFeedbackAndPurge(it) }

            // Status is null when no reason is selected, so that case also marks the account
            // deleted.
            if (status == false) {
                error.value = AccountDetailsError.FEEDBACK_AND_ACCOUNT_DELETION_FAILED
            } else {
                isDeleted.value = true
            }
        }
    }

    fun resetReasonView() {
        selectedReason.value = AccountDeletionReason.UNKNOWN
        showButtons.value = false
        otherReason.value = ""
    }
}
