/*
 * Returns a text callback that stores each new value in aptSuite.
 */
package com.talsabex.compose.address.edit

import androidx.compose.runtime.MutableState

fun AptSuiteChanged(aptSuite: MutableState<String>): (String) -> Unit = { aptSuite.value = it }
