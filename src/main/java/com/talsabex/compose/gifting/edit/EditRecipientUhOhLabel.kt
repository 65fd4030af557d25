/*
 * Shows the localized uh-oh text as a heading in the theme's h5 style, and it can be placed
 * anywhere.
 */
package com.talsabex.compose.gifting.edit

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsabex.R

@Composable
fun EditRecipientUhOhLabel() {
    Text(
        text = stringResource(R.string.uh_oh),
        style = MaterialTheme.typography.h5
    )
}
