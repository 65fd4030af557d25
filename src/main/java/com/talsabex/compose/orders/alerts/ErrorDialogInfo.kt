/*
 * Immutable holder for an error dialog's optional title, text, image resource, two button labels
 * and three callbacks; every field defaults to null.
 */
package com.talsabex.compose.orders.alerts

import androidx.annotation.DrawableRes

data class ErrorDialogInfo(
    val title: String? = null,
    val secondaryText: String? = null,
    @DrawableRes val primaryImage: Int? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null,
    val primaryAction: (() -> Unit)? = null,
    val secondaryAction: (() -> Unit)? = null,
    val tertiaryAction: (() -> Unit)? = null
)
