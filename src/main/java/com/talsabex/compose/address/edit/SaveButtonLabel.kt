/*
 * Draws the save button's text in white with the theme's button typography. It shows the
 * save-and-use string when fromProductPicker is true, and the plain save string otherwise.
 */
package com.talsabex.compose.address.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import java.util.Locale

@Composable
fun RowScope.SaveButtonLabel(fromProductPicker: Boolean) {
    // The resolved string is upper-cased using the device's default locale.
    Text(
        text = stringResource(
            if (fromProductPicker) R.string.save_and_use_address
            else R.string.save_address
        ).uppercase(Locale.getDefault()),
        color = Color.White,
        style = MaterialTheme.typography.button
    )
}
