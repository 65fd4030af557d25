/*
 * Draws a list header: a start-aligned title from the get_cash string resource above a Grey10
 * divider, with 15 dp between them. renderHeader is an extension on LazyItemScope, so it can only
 * be called from inside a lazy list item block. The title takes its style and colour from
 * MaterialTheme, so it follows the active theme's header typography and onBackground colour.
 */
package app.cash.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.Grey10
import theme.appTypography
import com.talsabex.R

object CashRootHeaderItem {

    @Composable
    fun LazyItemScope.renderHeader() {
        Column(
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(
                    R.string.get_cash
                ),
                style = MaterialTheme.appTypography.header,
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Start,
            )
            Divider(
                color = Color.Grey10
            )
        }
    }
}
