/*
 * Draws one tour date as a single clickable card: a logo icon from details.logo on the left, then
 * a column holding the formatted date with an info icon on its right, and below it the arena and
 * location. The text, background and tint colors are parameters, so one composable serves light
 * and dark surfaces. A preview renders it on Beige with black text.
 */
package com.talsabex.compose.cookie_tour.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Date

import com.talsabex.R
import com.talsabex.compose.cookie_tour.PriveFenItem
import com.talsabex.compose.cookie_tour.getTourDateString
import com.talsabex.compose.components.rememberResizedImagePainter
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.theme.Beige
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun TourDateDetailsView(
    details: PriveFenItem.TourDateDetails,
    textColor: Color = Color.White,
    backgroundColor: Color = Color.Black,
    tintColor: Color = Color.White,
    onClick: () -> Unit,
) {
    // Order matters here: background is drawn before padding, so the colored shape fills the whole
    // card, while the click modifier comes after padding and so is laid out on the inset area
    // inside the 15 dp and 19 dp margins.
    val modifier =
        Modifier
            .fillMaxWidth()
            .background(backgroundColor, MaterialTheme.shapes.small)
            .padding(horizontal = 15.dp, vertical = 19.dp)
            .clickableNoFeedBack(
                onClick = onClick,
            )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Icon applies tintColor as a color filter to the logo painter, so a multicolored logo
        // shows in that single color.
        Icon(
            painter = rememberResizedImagePainter(url = details.logo),
            contentDescription = "",
            tint = tintColor,
            modifier = Modifier.size(52.dp),
        )
        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The row fills the column's width and uses SpaceBetween, which pushes the info icon
            // to the right edge whatever the date text's length.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The formatted date is passed as the format argument of the cookie_tour_date
                // string resource, so wording and placement come from resources.
                Text(
                    text =
                        stringResource(
                            R.string.cookie_tour_date,
                            details.getTourDateString(),
                        ),
                    color = textColor,
                    style = MaterialTheme.typography.h6,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_info_circle),
                    contentDescription = "",
                    tint = tintColor,
                    modifier = Modifier.size(21.dp),
                )
            }
            // Joins arena and location with a bullet; the 25 dp end padding keeps the text clear
            // of the card's right edge.
            Text(
                text = "${details.arena} • ${details.location}",
                color = textColor,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle2,
                modifier = Modifier.padding(end = 25.dp),
            )
        }
    }
}

/**
 * Unused fields get empty strings, the date is the current time, and the trailing lambda is a
 * no-op onClick.
 */
@Preview(widthDp = 375, heightDp = 100)
@Composable
fun TourDateInfoViewPreview() {
    TalsabexTheme(
    ) {
        TourDateDetailsView(
            details =
                PriveFenItem.TourDateDetails(
                    logo = "",
                    date = Date(),
                    arena = "Arena Name",
                    location = "Location", latitude = "", longitude = "", id = "", name = "Tour Name", tourImage = "",
                ),
            backgroundColor = Beige,
            textColor = Color.Black,
        ) {
        }
    }
}
