/*
 * Creates a new Compose boolean state, starting false, so each call returns a separate holder.
 */
package com.talsabex.compose.rewards.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DisplayTransactionsState:()-> MutableState<Boolean>{
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
