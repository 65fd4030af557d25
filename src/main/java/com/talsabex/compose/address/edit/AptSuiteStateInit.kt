/*
 * Returns a new MutableState starting as an empty string on every call, so each field starts blank
 * and unshared.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AptSuiteStateInit : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
