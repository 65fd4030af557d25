/*
 * Shows one contact method as a single subtitle1 text inside a row, using the string from
 * formatted().
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.talsabex.compose.gifting.details.models.GiftingContactInfo

/**
 * Declared on RowScope, so it can only be called from a row-based slot such as DropdownMenuItem
 * content.
 */
@Composable internal fun RowScope.ContactInfoContent(info: GiftingContactInfo) {
  Text(
    text = info.formatted(),
    style = MaterialTheme.typography.subtitle1,
  )
}
