/*
 * Shows the localized OK text. The RowScope receiver limits its use to row content, such as a
 * button's.
 */
package com.talsabex.compose.gifting.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsabex.R

@Composable
fun RowScope.EditRecipientOkLabel() {
    Text(
        text = stringResource(R.string.ok),
    )
}
