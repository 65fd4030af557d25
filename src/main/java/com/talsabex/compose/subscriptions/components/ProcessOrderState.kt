/*
 * The three states the order screen renders; Error and Success carry nullable payloads.
 */
package com.talsabex.compose.subscriptions.components

sealed class ProcessOrderState {
    object Loading : ProcessOrderState()
    class Error(val errorMessage: String?) : ProcessOrderState()
    class Success(val id: String?) : ProcessOrderState()
}
