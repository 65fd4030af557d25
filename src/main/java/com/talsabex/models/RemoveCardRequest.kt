/*
 * Carries only a location id, for a card-removal request.
 */
package com.talsabex.models

data class RemoveCardRequest(
    val locationId: String
)
