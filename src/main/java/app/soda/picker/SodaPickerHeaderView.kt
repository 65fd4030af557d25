/*
 * Renders a left-aligned header: a heading-styled title over an optional body-styled subtitle,
 * stacked in a padded column 4dp apart.
 */
package app.soda.picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.appTypography

@Composable
fun drawHeader(title: String?, subtitle: String?) = Column(
    modifier = Modifier
        .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 20.dp),
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start
) {
    // A null title still produces an empty Text, so the heading slot always keeps its place in the
    // column.
    Text(
        text = title ?: "",
        textAlign = TextAlign.Start,
        style = MaterialTheme.appTypography.heading
    )
    // When the subtitle is null no second child is added, so spacedBy inserts no 4dp gap after the
    // title.
    subtitle?.let { Text(
        text = it,
        textAlign = TextAlign.Start,
        style = MaterialTheme.appTypography.body
    )}
}
