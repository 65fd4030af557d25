/*
 * Draws a recipient's first and last name, joined by one space, as text in the theme's onPrimary
 * color and button style; the RowScope argument is not used.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.talsabex.compose.gifting.details.models.GiftingRecipient

internal class RecipientLabel(
    private val recipient: GiftingRecipient
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = listOf(
                recipient.firstName,
                recipient.lastName
            ).joinToString(" "),
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.button
        )
    }
}
