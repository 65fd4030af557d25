/*
 * Lists the two outcomes an alert dialog reports: confirm or dismiss.
 */
package com.talsabex.compose.components

enum class AlertDialogResponse {
    CONFIRM,
    DISMISS;
}
