/*
 * Lists the four states an event in this package can be in.
 */
package com.talsabex.compose.subscriptions.edit.activities

internal enum class EventStatus {
    SUCCESS,
    ERROR,
    PAUSED,
    IN_PROGRESS,
}
