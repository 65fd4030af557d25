/*
 * States of a gift claim, with Error carrying the failure's exception.
 */
package app.calvilin

sealed class ClaimUiState {
    object Idle : ClaimUiState()
    object Loading : ClaimUiState()
    object Success : ClaimUiState()
    data class Error(val exception: Exception) : ClaimUiState()
}
