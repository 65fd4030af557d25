/*
 * Returns a callback that shows the country list by setting showCountries to true.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState

fun ShowCountriesOpened(showCountries: MutableState<Boolean>): () -> Unit = { showCountries.value = true }
