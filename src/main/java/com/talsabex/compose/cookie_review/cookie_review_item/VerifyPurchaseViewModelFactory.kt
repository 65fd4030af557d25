/*
 * Supplies a VerifyPurchaseViewModel built from the cookie id and application. create does not
 * check modelClass, so the cast holds only when that type is requested.
 */
package com.talsabex.compose.cookie_review.cookie_review_item

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talsabex.compose.cookie_review.verify_purchase_screen.VerifyPurchaseViewModel

class VerifyPurchaseViewModelFactory(
    private val cookieId: String,
    private val application: Application
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        VerifyPurchaseViewModel(cookieId, application) as T
}
