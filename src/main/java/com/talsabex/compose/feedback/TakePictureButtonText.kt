/*
 * Draws the take-picture button's label as row content: the take_picture string, uppercased with
 * the supplied locale, in white, using the theme's button typography.
 */
package com.talsabex.compose.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import java.util.Locale

class TakePictureButtonText(
    private val locale: Locale
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The RowScope receiver is unused. The lambda type only lets this class be passed wherever
        // row content is expected.
        Text(
            text = stringResource(id = R.string.take_picture).uppercase(locale),
            color = Color.White,
            style = MaterialTheme.typography.button
        )
    }
}
