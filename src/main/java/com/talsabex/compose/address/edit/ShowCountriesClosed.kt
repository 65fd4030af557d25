/*
 * Returns a callback that hides the country list by setting showCountries to false.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState

fun ShowCountriesClosed(showCountries: MutableState<Boolean>): () -> Unit = { showCountries.value = false }
