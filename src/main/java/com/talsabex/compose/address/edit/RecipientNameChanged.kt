/*
 * Returns a text callback that stores each new value in recipientName.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState

fun RecipientNameChanged(recipientName: MutableState<String>): (String) -> Unit = { recipientName.value = it }
