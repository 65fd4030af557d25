/*
 * Returns a callback that shows the state list by setting showStates to true.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState

fun ShowStatesOpened(showStates: MutableState<Boolean>): () -> Unit = { showStates.value = true }
