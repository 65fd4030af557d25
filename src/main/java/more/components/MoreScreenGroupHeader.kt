/*
 * Draws a list group header: the item's title above a divider, left-aligned, with a 10dp gap
 * between them.
 */
package more.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.menu2.MoreListItem
import theme.appTypography

@Composable
internal fun MoreScreenGroupHeader(item: MoreListItem.GroupHeader) {
  Column(verticalArrangement = Arrangement.spacedBy(10.dp),
      horizontalAlignment = Alignment.Start) {
    // The title is a string resource id that is resolved here, so it must refer to an existing
    // string.
    Text(stringResource(item.title), color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.appTypography.subheading)
    Divider()
  }
}
