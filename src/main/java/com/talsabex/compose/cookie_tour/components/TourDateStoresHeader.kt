/*
 * Draws a left-aligned header for a tour week: a headline with the week range inserted into a
 * string resource, and an optional second line with the number of participating stores. Both lines
 * stack in a full-width column with a small fixed gap. Colors can be overridden, and a preview
 * shows the header with sample data.
 */
package com.talsabex.compose.cookie_tour.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.cookie_tour.PriveFenItem
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.Gray9C

@Composable
fun TourDateStoresHeader(
    info: PriveFenItem.TourDateStoresInfo,
    primaryTextColor: Color = Color.Black,
    secondaryTextColor: Color = Color.Gray9C,
    showSubtitle: Boolean = true
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The week text is inserted as the format argument of the date-range resource, so wording
        // and punctuation around it come from the resource.
        Text(
            text = stringResource(id = R.string.cookie_tour_try_cookie_date_range, info.weekString),
            color = primaryTextColor,
            style = MaterialTheme.typography.h5
        )
        // When showSubtitle is false only the headline is drawn, and the column's 2 dp spacing has
        // nothing to separate.
        if (showSubtitle) {
            // numOfStores is used twice: as count it picks the plural form (104 selects the
            // non-singular form in English), and in formatArgs it supplies the number shown in the
            // text.
            Text(
                text = pluralStringResource(
                    id = R.plurals.cookie_tour_participating_stores,
                    count = info.numOfStores,
                    formatArgs = arrayOf(info.numOfStores)
                ),
                color = secondaryTextColor,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}

/**
 * The preview uses the default black and gray colors with the subtitle shown, at a 327 dp width so
 * wrapping of long week strings can be checked.
 */
@Preview(showBackground = true, widthDp = 327)
@Composable
fun TourDateStoresHeaderPreview() {
    TalsabexTheme {
        TourDateStoresHeader(
            info = PriveFenItem.TourDateStoresInfo(
                weekString = "January 9 - 15",
                numOfStores = 104, cookieName = "Cookie", eventId = ""
            )
        )
    }
}
