package com.talsabex.compose.gifting.accept

/**
 * Represents the possible states of the gift acceptance process.
 */
sealed class AcceptanceState {
    /**
     * Initial state before any acceptance has begun
     */
    object Initial : AcceptanceState()

    /**
     * State when the gift acceptance operation is in progress
     */
    object Loading : AcceptanceState()

    /**
     * State when the gift has been successfully claimed
     */
    object Success : AcceptanceState()

    /**
     * State when an error occurred during the acceptance process
     * @param exception The exception that caused the error
     */
    data class Error(val exception: Exception) : AcceptanceState()
}
