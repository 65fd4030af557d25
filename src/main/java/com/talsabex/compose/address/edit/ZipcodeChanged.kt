/*
 * Returns a text callback that stores each new value in zipcode.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState

fun ZipcodeChanged(zipcode: MutableState<String>): (String) -> Unit = { zipcode.value = it }
