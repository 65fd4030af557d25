/*
 * Lays out the store's weekly hours as two columns, with one Row per period from getMonToSun
 * holding the day name on the left and the time range on the right. The store is read from a
 * Compose State, so the rows are rebuilt when it changes.
 */
package com.talsabex.compose.cookie_tour.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.backend.fragment.PublicStore
import com.talsabex.compose.cookie_tour.screens.getDayOfWeekFull
import com.talsabex.compose.cookie_tour.screens.getMonToSun
import com.talsabex.compose.cookie_tour.screens.getTimeRangeString

// One row per business-hours period, Monday to Sunday: day name and time range side by side.
@Composable
internal fun PriveFenStoreHoursRows(storeState: State<PublicStore?>, color: Color) {
    val store = storeState
    // Any null link in the chain (no store, hours, business hours or periods) yields null.
    val monToSun = store.value?.storeHours?.storeBusinessHours?.periods?.getMonToSun()

    // Null draws nothing, and an empty list also emits no rows.
    if (monToSun != null) {
        for (period in monToSun) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both Texts take weight(1f), so each gets half the row width and the day and time
                // columns line up across rows.
                Text(
                    period.getDayOfWeekFull(),
                    modifier = Modifier.weight(1f),
                    color = color,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle2
                )
                Text(
                    period.getTimeRangeString(),
                    modifier = Modifier.weight(1f),
                    color = color,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
    }
}
