/*
 * Renders one saved address as a row. On the left is a text column with the name and up to two
 * optional lines. On the right, only when showActions is true, is an action area. The action area
 * shows an Edit button, a Delete button or neither, chosen from showEdit and isDefault. It also
 * adds a check icon when the address is both primary and verified. The function holds no state and
 * only invokes onEdit or onDelete from clicks.
 */
package app.addresses.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import theme.appTypography
import theme.Grey20
import theme.getGrey20

@Composable
fun SavedAddressItemView(
    name: String,
    line2: String?,
    line3: String?,
    showEdit: Boolean = false,
    showActions: Boolean = true,
    isDefault: Boolean = false,
    isPrimary: Boolean = false,
    isVerified: Boolean = false,
    onDelete: () -> Unit = {},
    onEdit: () -> Unit = {}
) {
    // Top alignment keeps the actions level with the name line even when the address text wraps to
    // several lines.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // With weight(1f) the text column gets whatever width the action row leaves, so long
        // addresses wrap instead of pushing the buttons off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                name,
                style = MaterialTheme.appTypography.subtitle1,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Start
            )
            // A null line emits no Text at all, so the column shrinks. An empty string still emits
            // an empty Text with its 2dp spacing.
            line2?.let {
                Text(
                    it,
                    style = MaterialTheme.appTypography.body2,
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Start
                )
            }
            line3?.let {
                Text(
                    it,
                    style = MaterialTheme.appTypography.body2,
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Start
                )
            }
        }
        // When this is false no button and no icon appear, even for a primary verified address.
        if (showActions) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // showEdit takes precedence. With showEdit=true, Edit shows whatever isDefault is.
                // With showEdit=false and isDefault=true, no button shows.
                if (showEdit) {
                    // Padding comes after clickable, so the filled background and the tap area
                    // both cover the full padded chip.
                    Text(
                        text = stringResource(R.string.edit),
                        modifier = Modifier
                            .background(MaterialTheme.colors.primary, shape = RoundedCornerShape(6.dp))
                            .clickable { onEdit() }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.appTypography.body2
                    )
                } else if (!isDefault) {
                    // The clip follows the border, so the click ripple is confined to the rounded
                    // corners.
                    Text(
                        text = stringResource(R.string.delete),
                        modifier = Modifier
                            .border(1.dp, Color.Grey20, RoundedCornerShape(6.dp))
                            .clip(RoundedCornerShape(6.dp))
                            .clickable { onDelete() }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.appTypography.body2
                    )
                }
                // This check is independent of the button choice, so the icon can sit next to
                // Edit, next to Delete or alone. A null contentDescription leaves it out of
                // accessibility announcements.
                if (isPrimary && isVerified) {
                    Icon(
                        painter = painterResource(id = R.drawable.outline_task_alt_24),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colors.onSurface
                    )
                }
            }
        }
    }
}
