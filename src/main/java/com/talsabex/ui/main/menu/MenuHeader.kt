/*
 * Shows the top of a weekly menu screen as a padded column: a highlighted, rounded badge with the
 * week label sits above a large heading, and a preview shows it with sample data.
 */
package com.talsabex.ui.main.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.brandType
import com.talsabex.compose.theme.TalsabexSansTypography
import com.talsabex.compose.theme.HighlightV2

@Composable
fun MenuHeader(weekTitle: String) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The Box sizes itself to its content, so the highlight is only as wide as the week text
        // plus its inner padding.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(
                    color = Color.HighlightV2,
                    shape = RoundedCornerShape(5.dp)
                )
        ) {
            // The weekTitle argument fills the format slot of the week_of_date string, so the
            // preview's "Oct 14th" is shown inside that sentence.
            Text(
                text = stringResource(R.string.week_of_date, weekTitle),
                modifier = Modifier.padding(vertical = 8.dp, horizontal = 10.dp),
                style = MaterialTheme.brandType.body2
            )
        }
        Text(
            text = stringResource(R.string.national_flavors),
            style = MaterialTheme.brandType.display2,
            textAlign = TextAlign.Start
        )
    }
}

@Preview
@Composable
fun MenuHeaderPreview() {
    // The theme wrapper supplies the styles that the header reads through MaterialTheme.brandType.
    TalsabexTheme(
        typography = TalsabexSansTypography
    ) {
        MenuHeader(weekTitle = "Oct 14th")
    }
}
