/*
 * Returns a callback that sets enableCityStateCountry to true; nothing here clears it.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState

fun EnableCityStateCountryOn(enableCityStateCountry: MutableState<Boolean>): () -> Unit = {
    enableCityStateCountry.value = true
}
