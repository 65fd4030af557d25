/*
 * Verifies a receipt as proof of purchase for one cookie's review and publishes the outcome as
 * LiveData. verifyReceipt launches in viewModelScope, sets isLoading around the repository call,
 * then sets isVerified or a localized errorMessage.
 */
package app.review2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.CookieReviewRepository
import com.talsabex.R
import com.customer.type.MenuItemReviewErrorCode
import kotlinx.coroutines.launch

class ReceiptReviewViewModel(
    val cookieId: String
) : ViewModel() {

    val isLoading = MutableLiveData(false)
    val isVerified = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>(null)

    fun clearError() {
        this.errorMessage.value = null
    }

    fun verifyReceipt(receiptId: String, context: Context) {

        // An empty receipt id starts no request and leaves all three values untouched.
        if (receiptId.isEmpty())
            return

        viewModelScope.launch {

            isLoading.value = true

            val result = CookieReviewRepository.getReviewProofOfPurchase(cookieId, receiptId)

            // Success needs a result, no error and a proof object; anything else takes the error
            // path.
            if (result != null && result.error == null && result.reviewProofOfPurchase != null) {
                isVerified.value = result.reviewProofOfPurchase.isVerified
            }
            else {

                val error = when (result?.error?.code) {
                    MenuItemReviewErrorCode.RECEIPT_VERIFICATION_BAD_RECEIPT -> context.getString(R.string.cookie_receipt_bad)
                    // Only this code shows the server's message, falling back to the unreachable
                    // text when it is null.
                    MenuItemReviewErrorCode.RECEIPT_VERIFICATION_NO_REVIEW_FOUND -> result?.error?.message ?: context.getString(R.string.connection_unreachable)
                    else -> context.getString(R.string.connection_unreachable)
                }

                errorMessage.value = error
            }

            isLoading.value = false
        }
    }
}
