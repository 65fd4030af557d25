package com.talsabex.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.backend.fragment.PublicStore
import com.pos.type.DayOfWeek

/**
 * The store's opening hours on one weekday ("09:00 - 21:00"), as the new-subscription header shows
 * them beside the store; nothing when the store or its hours for that day are not known.
 */
@Composable
fun StoreHoursView(store: PublicStore?, dayOfWeek: DayOfWeek?, modifier: Modifier = Modifier) {
    val period = store?.storeHours?.storeBusinessHours?.periods
        ?.firstOrNull { dayOfWeek != null && it.dayOfWeek?.rawValue == dayOfWeek.rawValue } ?: return
    Text(text = "${period.localStartTime.orEmpty()} - ${period.localEndTime.orEmpty()}", style = MaterialTheme.typography.caption,
        modifier = modifier)
}
