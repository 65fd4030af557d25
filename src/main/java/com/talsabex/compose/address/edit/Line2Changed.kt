/*
 * Returns a text callback that stores each new value in line2.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState

fun Line2Changed(line2: MutableState<String>): (String) -> Unit = { line2.value = it }
