/*
 * Renders the addresses list title as a lazy-list item. It is heading-styled text with 15dp side
 * padding and 20dp vertical padding, coloured with the theme's title text colour, and its
 * alignment is taken from TextAlign.d().
 */
package app.addresses

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.theme.appTypography
import app.theme.titleTextColor

internal object AddressesScreenLambda1 {
    @Composable
    fun renderContent(item: LazyItemScope) {
        // The padding sits on the text's own bounds and has no background behind it, so it only
        // spaces the title from the neighbouring list items.
        Text(
            modifier = Modifier
                .padding(
                    horizontal = 15.dp,
                    vertical = 20.dp,
                ),
            text = stringResource(R.string.title_addresses),
            style = MaterialTheme.appTypography.heading,
            color = Color.titleTextColor(),
            textAlign = TextAlign.d(),
        )
    }
}
