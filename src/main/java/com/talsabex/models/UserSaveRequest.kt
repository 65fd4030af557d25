/*
 * Pairs a user id with an fcmToken string, both non-null.
 */
package com.talsabex.models

data class UserSaveRequest(
    val userId: String,
    val fcmToken: String
)
