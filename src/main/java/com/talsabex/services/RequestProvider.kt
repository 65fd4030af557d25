/*
 * Supplies a possibly null access token and a suspending token refresh.
 */
package com.talsabex.services

interface RequestProvider {
    fun token(): String?
    suspend fun refreshToken() : Boolean
}
