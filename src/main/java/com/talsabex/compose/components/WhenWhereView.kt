/*
 * Draws a panel of up to two tappable rows, each pairing an icon with text parsed from HTML, on
 * the theme's primaryVariant colour. Taps go out through the response callback as
 * WhenWhereResponse values, so the caller decides what happens next. The shouldShowWhen flag hides
 * the first row, and the preview renders the panel with sample strings.
 */
package com.talsabex.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme

/**
 * Wrapped in TalsabexTheme so the MaterialTheme colours resolve even outside a themed screen.
 */
@Composable
fun WhenWhereView(
    whenValue: String,
    whereValue: String,
    shouldShowWhen: Boolean = true,
    response: (WhenWhereResponse) -> Unit,
) = TalsabexTheme {
    // The background is applied before the padding, so the colour also fills the 16dp padded area,
    // and the rows are spaced 8dp apart.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.primaryVariant)
            .fillMaxWidth()
            .padding(16.dp)
            .testTag("WHEN_WHERE_VIEW"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // When this is false, only the Where row renders, so the callback can only receive Where
        // responses.
        if (shouldShowWhen) {
            // fromHtml turns any markup in whenValue into styled spans, so callers may pass HTML
            // tags, while plain text shows unchanged.
            TextViewItem(
                icon = R.drawable.ic_when,
                text = AnnotatedString.fromHtml(whenValue),
                onClick = { response(WhenWhereResponse.When(whereValue)) }
            )
        }
        TextViewItem(
            icon = R.drawable.ic_where,
            text = AnnotatedString.fromHtml(whereValue),
            onClick = { response(WhenWhereResponse.Where(whenValue)) }
        )

    }
}

/**
 * Because clickable comes first, the whole row, padding included, is the tap target. The 20% white
 * fill over the parent's colour gives a translucent pill with 10dp corners.
 */
@Composable
private fun TextViewItem(
    @DrawableRes icon: Int,
    text: AnnotatedString,
    onClick: () -> Unit = {},
) = Row(
    modifier = Modifier
        .clickable(onClick = onClick)
        .fillMaxWidth()
        .background(color = Color.White.copy(.2f), shape = RoundedCornerShape(10.dp))
        .padding(8.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Icon(
        painterResource(id = icon),
        "Select Date",
        Modifier.size(24.dp),
        MaterialTheme.colors.onPrimary
    )
    // With softWrap off, one line and ellipsis overflow, every row stays a single line and long
    // values are cut off with an ellipsis.
    Text(
        text = text,
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.subtitle1,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}

@Preview(showBackground = true)
@Composable
fun WhenWhereViewPreview() = TalsabexTheme {
    // shouldShowWhen is left out, so its default of true shows both rows.
    WhenWhereView(whenValue = "When Value", whereValue = "Where Value", response = {})
}
