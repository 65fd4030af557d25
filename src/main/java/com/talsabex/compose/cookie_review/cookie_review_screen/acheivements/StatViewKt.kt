/*
 * Draws a fixed-height rounded bar of three labelled statistics split by thin vertical dividers.
 * StatView looks up each statistic in the map by the same string it shows as its label. It passes
 * the entry's value, or null when the key is absent, to StatSectionView, which stacks the
 * formatted number above the label. StatViewPreview renders StatView inside the app theme with the
 * default empty map.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen.acheivements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.SubtitleGray
import com.talsabex.util.extensions.prettyCount
import com.customer.MyCookieReviews

@Composable
fun StatView(modifier: Modifier = Modifier, statMap: Map<String, MyCookieReviews.MyStat> = mapOf()) {
    Row(
        modifier
            .height(60.dp)
            .fillMaxWidth()
            .background(
                MaterialTheme.colors.background,
                RoundedCornerShape(10.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The map key must match the label text exactly; a missing key yields null here rather
        // than an error.
        StatSectionView("Week Streak", statMap["Week Streak"]?.value)
        // A 1.dp width with fillMaxHeight makes this a vertical line, and the padding keeps it
        // 4.dp clear of the row's top and bottom.
        Divider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .padding(vertical = 4.dp)
        )
        StatSectionView("Flavors Tasted", statMap["Flavors Tasted"]?.value)
        Divider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .padding(vertical = 4.dp)
        )
        StatSectionView("Cookies Reviewed", statMap["Cookies Reviewed"]?.value)
    }
}


@Composable
fun StatViewPreview() {
    TalsabexTheme {
        // No map is given, so every section receives a null value.
        StatView(modifier = Modifier.padding(16.dp))
    }
}

@Composable
private fun StatSectionView(
    name: String,
    value: Double?,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // When prettyCount returns null, the placeholder "--" is shown instead.
        Text(
            text = value.prettyCount() ?: "--",
            style = MaterialTheme.typography.h4
        )
        Text(
            text = name,
            color = Color.SubtitleGray,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
