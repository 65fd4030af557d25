/*
 * Returns a text callback that stores each new value in line1.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState

fun Line1Changed(line1: MutableState<String>): (String) -> Unit = { line1.value = it }
