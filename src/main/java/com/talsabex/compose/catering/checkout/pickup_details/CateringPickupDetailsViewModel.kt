/*
 * Keeps the pickup form's name, phone and instructions in LiveData, seeds them from Data on
 * creation and validates them at once; next() then copies them into OrderManager.
 */
package com.talsabex.compose.catering.checkout.pickup_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talsabex.managers.Data
import app.cart.OrderManager

class CateringPickupDetailsViewModel : ViewModel() {

    val name = MutableLiveData("")
    val phoneNumber = MutableLiveData("")
    val instructions = MutableLiveData("")

    val isValid = MutableLiveData(true)

    init {
        name.value = Data.name
        // A leading +1 is stripped, so the field shows local digits; a null phone leaves it null.
        phoneNumber.value = Data.phone?.removePrefix("+1")
        instructions.value = ""

        validate()
    }

    fun validate() {
        // The phone is capped at 10 characters: "5551234567" passes, and one more digit fails.
        isValid.value =
            (name.value?.isNotEmpty() == true)
                    && (phoneNumber.value?.isNotEmpty() == true)
                    && phoneNumber.value?.count() ?: 0 <= 10
    }

    fun next() {
        OrderManager.setCustomerName(
            name.value ?: "",
            phoneNumber.value ?: ""
        )

        if (instructions.value.isNullOrEmpty().not()) {
            OrderManager.setOrderNotes(instructions.value ?: "")
        }
    }
}
