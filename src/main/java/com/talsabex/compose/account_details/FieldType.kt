/*
 * Enumerates three field kinds: phone, birthday and a catch-all other.
 */
package com.talsabex.compose.account_details

enum class FieldType {
    PHONE,
    BIRTHDAY,
    OTHER
}
