/*
 * Two-case sealed result type, each case holding a single string.
 */
package com.talsabex.compose.components

sealed class WhenWhereResponse {
    data class Where(val time: String) : WhenWhereResponse()
    data class When(val where: String) : WhenWhereResponse()
}
