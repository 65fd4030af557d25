/*
 * Fetches, once per view model, the Stripe values a payment sheet needs: a setup intent's client
 * secret, then an ephemeral key response split into its secret and customer ID. Each value is
 * published through its own LiveData. Both requests run in order in one viewModelScope coroutine,
 * and isLoading stays true across both.
 */
package com.talsabex.compose.stripe_sheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.StripeManager
import com.talsabex.util.StripeUtil
import kotlinx.coroutines.launch

class PaymentSheetViewModel(
    region: String?
): ViewModel() {
    val clientSecret = MutableLiveData<String>()
    val ephemeralKey = MutableLiveData<String>()
    val customerId = MutableLiveData<String>()

    val isLoading = MutableLiveData(false)

    init {
        viewModelScope.launch {
            isLoading.value = true

            // Get client secret
            StripeManager.createSetupIntent(region)?.let {
                clientSecret.value = it.clientSecret
            }

            // Get ephemeral key
            StripeManager.fetchEphemeralKey(region)?.let { ephemeralKeyResponse ->
                ephemeralKey.value = StripeUtil
                    .getSecretFromEphemeralKey(ephemeralKeyResponse)

                customerId.value = StripeUtil
                    .getCustomerIdFromEphemeralKey(ephemeralKeyResponse)
            }

            // This runs even when either request returns null, so observers see loading end while
            // the matching LiveData still hold no value.
            isLoading.value = false
        }
    }
}
