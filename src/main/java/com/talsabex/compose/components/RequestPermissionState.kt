/*
 * Pairs a permission name with an observable flag, so composables reading requestPermission
 * recompose when it changes.
 */
package com.talsabex.compose.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class RequestPermissionState(
    initRequest: Boolean,
    val permission: String) {
    var requestPermission by mutableStateOf(initRequest)
}
