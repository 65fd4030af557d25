/*
 * Draws the menu's header row: a rounded badge showing the week title formatted into a string
 * resource, then a centered heading. The heading text and both colors come from ManifestManager
 * when it supplies them, and otherwise from app resources and the theme.
 */
package app.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.sourcelabel.ColorParser

import com.talsabex.R
import com.talsabex.managers.ManifestManager

import theme.appTypography
import theme.defaultBackground

@Composable
fun MenuHeader(weekTitle: String) {
    // A null manifest title falls back to the bundled header string.
    val titleText = ManifestManager.titleText ?: stringResource(R.string.menu_header_title)
    // Both colors are parsed from hex strings only when present; a null field skips parsing, and
    // the theme defaults below apply.
    val titleTextColor = ManifestManager.titleTextColor?.let { ColorParser.parseHexColor(it) }
    val titleBackgroundColor = ManifestManager.titleBackgroundColor?.let { ColorParser.parseHexColor(it) }

    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Top padding comes before background, so the colored area starts 8dp below the box's top.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(
                    color = titleBackgroundColor ?: Color.defaultBackground,
                    shape = RoundedCornerShape(5.dp)
                ),
            contentAlignment = Alignment.CenterStart
        ) {
            // The same text color drives both the badge label and the heading, so they stay
            // matched.
            Text(
                text = stringResource(R.string.date, weekTitle),
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
                style = MaterialTheme.appTypography.badgeLabel,
                color = titleTextColor ?: MaterialTheme.colorScheme.onSurface
            )
        }
        // Marked as a heading for accessibility services.
        Text(
            text = titleText,
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.appTypography.headerTitle,
            color = titleTextColor ?: MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center
        )
    }
}
