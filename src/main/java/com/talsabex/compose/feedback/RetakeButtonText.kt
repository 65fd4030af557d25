/*
 * Draws the retake button's label as row content: the retake string, uppercased with the supplied
 * locale, in the theme's button typography.
 */
package com.talsabex.compose.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import java.util.Locale

class RetakeButtonText(
    private val locale: Locale
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // No color is set, so the text takes the surrounding content color, unlike the white next
        // and take-picture labels.
        Text(
            text = stringResource(id = R.string.retake).uppercase(locale),
            style = MaterialTheme.typography.button
        )
    }
}
