/*
 * Returns a text callback that stores each new value in deliveryInstructions.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState

fun DeliveryInstructionsChanged(deliveryInstructions: MutableState<String>): (String) -> Unit = { deliveryInstructions.value = it }
