/*
 * Enumerates three action kinds: close, delete and other.
 */
package com.talsabex.compose.account_details

enum class Actions {
    CLOSE,
    DELETE,
    OTHER
}
