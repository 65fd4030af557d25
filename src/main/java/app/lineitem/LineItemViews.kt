package app.lineitem

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import theme.appTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text

object LineItemViews {

    /**
     * Passing any modifier replaces this default entirely, so callers also drop its background,
     * shape and outer 15 padding.
     */
    @Composable
    fun SimpleLineItemView(
        modifier: Modifier = Modifier
            .background(
                color = MaterialTheme.colors.surface,
                shape = MaterialTheme.shapes.medium
            )
            .padding(15.dp),
        title: String,
        subtitle: String
    ) {
        // This padding adds to whatever the modifier already has: with the default, text sits 15 +
        // 15 = 30 in horizontally and 15 + 10 = 25 vertically.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.subheading
            )

            Text(
                text = subtitle,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.bodyText
            )
        }
    }
}
