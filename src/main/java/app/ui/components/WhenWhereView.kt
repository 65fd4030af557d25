/*
 * Draws a card with an optional time row and a location row, and reports taps on them to the
 * caller as Filter values. The private row composable lays out an icon, a one-line label and an
 * optional trailing divider. The public composable stacks the rows, wraps them in ColorAdapter and
 * styles the card.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import modifiers.applyStyle
import theme.ColorAdapter
import theme.textStyles

@Composable
private fun TextViewItem(
    @DrawableRes iconId: Int,
    text: AnnotatedString,
    showDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Icon and text both use onSurface, so they follow the theme together.
    val foregroundColor = MaterialTheme.colorScheme.onSurface
    // Clipping before clickable keeps the ripple inside the small rounded shape, and
    // IntrinsicSize.Max height gives the divider's fillMaxHeight the height of the tallest child.
    Row(modifier = Modifier
        .clip(MaterialTheme.shapes.small)
        .clickable { onClick() }
        .height(IntrinsicSize.Max)
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.small)
        .padding(start = 8.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(id = iconId),
            contentDescription = null, modifier = Modifier.size(20.dp), tint = foregroundColor)
        // Long values are cut to a single line ending in an ellipsis.
        Text(text = text, color = foregroundColor,
            textAlign = TextAlign.Left, overflow = TextOverflow.Ellipsis, maxLines = 1,
            style = MaterialTheme.textStyles.body)
        if(showDivider) {
            // The weighted spacer pushes the divider to the row's right edge.
            Spacer(modifier = Modifier.weight(1f))
            VerticalDivider(modifier = Modifier.fillMaxHeight())
        }
    }
}

@Composable
fun WhenWhereView(
    modifier: Modifier = Modifier,
    whenValue: String,
    whereValue: String,
    showWhen: Boolean = true,
    showDivider: Boolean = false,
    response: (Filter) -> Unit
) {
    ColorAdapter {
        // The fixed test tag lets UI tests find the card.
        Column(
            modifier = modifier
                .background(MaterialTheme.colorScheme.surface)
                .applyStyle()
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(start = 15.dp, top = 5.dp, end = 15.dp, bottom = 10.dp)
                .testTag("WHEN_WHERE_VIEW"),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // When showWhen is false only the location row appears, and showDivider then has no
            // effect because only the time row receives it.
            if (showWhen) {
                TextViewItem(R.drawable.ic_time, toAnnotatedString(whenValue),
                    showDivider, { response(Filter.WhenClause(whereValue)) })
            }
            // The location row never shows a divider, and each tap emits a new Filter through
            // response.
            TextViewItem(R.drawable.ic_location_on, toAnnotatedString(whereValue),
                onClick = { response(Filter.WhereClause(whenValue)) })
        }
    }
}
