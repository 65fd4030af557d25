/*
 * Draws a full-width header with a tappable back row (arrow icon plus title) above a search field.
 * Each value typed into the field is passed straight to onSearch, and the field shows searchTerm,
 * or an empty string when it is null. Clearing the field logs a tour-search analytics event
 * carrying the tour id, but only when tourId is non-null.
 */
package com.talsabex.compose.cookie_tour.components

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.compose.components.forms.SearchTextFieldV2
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.models.events.analytics.TourEvent

@Composable
fun PriveFenHeader(
    title: String,
    textColor: Color = Color.White,
    backgroundColor: Color = Color.Black,
    searchTerm: String? = null,
    tourId: String? = null,

    onBack: () -> Unit,
    onSearch: (String) -> Unit,
) {
    // Gives 15dp on each side, 7.5dp on top and 10dp at the bottom, with 7.5dp between the back
    // row and the search field.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(start = 15.dp, top = 7.5.dp, end = 15.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.spacedBy(7.5.dp),
    ) {
        // The whole row, icon and title together, is the tap target that calls onBack.
        Row(
            modifier = Modifier
                .padding(vertical = 5.5.dp)
                .clickableNoFeedBack { onBack() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_angle_left),
                contentDescription = "",
                tint = textColor
            )
            Text(
                text = title,
                color = textColor,
                style = MaterialTheme.typography.h4,
            )
        }
        SearchTextFieldV2(
            text = searchTerm ?: "",
            placeholderText = stringResource(R.string.cookie_tour_search),
            onValueChange = { onSearch(it) },
            onClear = {
                tourId?.let {
                    val bundle = Bundle()
                    // The event's bundle holds the id under the key "tourId".
                    bundle.putString("tourId", it)
                    TalsabexApp.analytics.logEvent(TourEvent.TourSearchSelected, bundle)
                }
            },
        )
    }
}

@Preview
@Composable
fun PriveFenHeaderPreview() {
    TalsabexTheme {

    }
}
