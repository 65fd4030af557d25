/*
 * Draws a centred pill button that always shows a leading icon and, when expanded, also shows a
 * single-line title. The horizontal padding animates between the collapsed and expanded widths.
 * Taps go to the caller's callback, and the expanded state comes from the caller's parameter.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sourcelabel.clickableNoFeedBack
import theme.appTypography

@Composable
fun ExpandableButton(
    modifier: Modifier = Modifier,
    leadingIcon: @Composable () -> Unit,
    title: String,
    expanded: Boolean,
    onClick: () -> Unit
) {

    // Keying remember on the parameter discards the local copy and re-seeds it whenever the caller
    // passes a different value, so the caller's flag decides what is shown.
    var isExpanded by remember(expanded) { mutableStateOf(expanded) }

    // Animates the inner horizontal padding, for example from 12 dp to 25 dp on expanding, so the
    // pill widens smoothly instead of jumping.
    val padding by animateDpAsState(
        targetValue = if (isExpanded) 25.dp else 12.dp,
        label = "padding"
    )

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {

        // Modifier order matters here. The outer padding comes before the clickable, so that
        // margin does not react to taps. The background and the animated inner padding come after
        // it, so the whole visible pill is tappable.
        Row(
            modifier = Modifier
                .padding(horizontal = 30.dp, vertical = 20.dp)
                .clickableNoFeedBack { onClick() }
                .background(MaterialTheme.colors.surface, shape = MaterialTheme.shapes.medium)
                .padding(horizontal = padding, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            leadingIcon.invoke()

            // A weight with fill set to false lets the title take only the space that is left,
            // without stretching the pill when the text is short.
            AnimatedVisibility(
                visible = isExpanded,
                modifier = Modifier.weight(1f, false)
            ) {
                // A long title is cut to one ellipsised line inside the weighted slot instead of
                // wrapping and making the pill taller.
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.appTypography.button.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 18.sp
                    ),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

}
