/*
 * Verifies a receipt for one cookie and publishes the progress, the outcome and any error message
 * as LiveData. verifyPurchase sets the busy flag and awaits CookieReviewManager.verifyPurchase. It
 * then either maps the error code to a localized message or records whether the proof of purchase
 * is verified, and finally clears the busy flag. clearError resets the message to null.
 */
package com.talsabex.compose.cookie_review.verify_purchase_screen

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talsabex.R
import com.talsabex.managers.CookieReviewManager
import com.customer.type.MenuItemReviewErrorCode

import kotlinx.coroutines.launch

class VerifyPurchaseViewModel(val cookieId: String, application: Application) : AndroidViewModel(application) {
    val isVerifying = MutableLiveData<Boolean>(false)
    var isVerifiedResponse = MutableLiveData<Boolean>(false)
    val errorLiveData = MutableLiveData<String>(null)

    fun verifyPurchase(receiptId : String) {
        viewModelScope.launch {
            isVerifying.value = true
            val context = getApplication<Application>()
            val response = CookieReviewManager.verifyPurchase(cookieId, receiptId)
            // A null response, a returned error or a missing proof of purchase each take the error
            // path.
            if (response?.error != null || response?.reviewProofOfPurchase == null) {
                val validation = response?.error?.code
                errorLiveData.value =  if(validation != null) {
                    when (validation) {
                        MenuItemReviewErrorCode.RECEIPT_VERIFICATION_BAD_RECEIPT -> {
                            context.getString(R.string.cookie_review_verify_not_found_error)
                        }
                        else -> {
                            context.getString(R.string.error_unknown)
                        }
                    }

                } else {
                    context.getString(R.string.error_unknown)
                }
            } else {
                // Only an explicit true marks the purchase verified; a null flag gives false.
                isVerifiedResponse.value = response.reviewProofOfPurchase?.isVerified == true
            }
            isVerifying.value = false
        }
    }

    fun clearError() {
        errorLiveData.value = null
    }
}
