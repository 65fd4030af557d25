/*
 * Returns a callback that hides the state list by setting showStates to false.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState

fun ShowStatesClosed(showStates: MutableState<Boolean>): () -> Unit = { showStates.value = false }
