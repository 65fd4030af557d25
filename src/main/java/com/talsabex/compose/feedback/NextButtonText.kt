/*
 * Draws the next button's label as row content: the next string, uppercased with the supplied
 * locale, in white, using the theme's button typography. The RowScope argument is not used.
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

class NextButtonText(
    private val locale: Locale
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Uppercasing follows the given locale, so under a Turkish locale i becomes İ rather than
        // I.
        Text(
            text = stringResource(id = R.string.next).uppercase(locale),
            color = Color.White,
            style = MaterialTheme.typography.button
        )
    }
}
