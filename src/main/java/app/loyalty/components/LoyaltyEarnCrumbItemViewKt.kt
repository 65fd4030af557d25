/*
 * Renders a fixed-height, full-width tappable row showing a label, an optional countdown to an
 * expiry and a crumb count badge. The expiry string is parsed into a date, turned into whole
 * minutes remaining, and held in state that a launched effect refreshes each minute until it goes
 * negative. An active item strikes its text through, ignores clicks and is dimmed by a translucent
 * white layer.
 */
package app.loyalty.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.sourcelabel.thenIf
import com.talsabex.R
import com.talsabex.util.extensions.parseDateTimeOrDate
import java.util.Date
import kotlinx.coroutines.delay
import theme.appTypography
import theme.Grey20
import theme.getGrey20

@Composable
internal fun LoyaltyEarnCrumbItemView(
    modifier: Modifier = Modifier,
    color: Color? = null,
    text: String,
    expirationDate: String? = null,
    crumbs: Int,
    isActive: Boolean,
    onClick: () -> Unit
) {
    val borderColor = Color.Grey20
    val shape = MaterialTheme.shapes.medium
    val expirationDateParsed = expirationDate?.parseDateTimeOrDate()
    // Keyed on the parsed date, so a new expiry value recomputes the minutes instead of keeping
    // the old count.
    var remainingMinutes: Int? by remember(expirationDateParsed) { mutableStateOf(minutesUntil(date = expirationDateParsed)) }

    // Refresh the remaining time every minute until it runs out
    LaunchedEffect(key1 = expirationDateParsed) {
        while (true) {
            // A missing expiry counts as -1, so no timer runs; otherwise the loop ends on the
            // first negative value, which then stays in state.
            if ((remainingMinutes ?: -1) < 0) break
            // Waits one minute between recomputations.
            delay(60000)
            remainingMinutes = minutesUntil(expirationDateParsed)
        }
    }

    Box(
        modifier = modifier
            .thenIf(color != null) { color?.let { background(it, shape) } ?: this }
            .height(60.dp)
            .fillMaxWidth()
            .clip(shape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .thenIf(color == null) { border(1.dp, borderColor, shape) }
                .clickable(enabled = !isActive, onClick = onClick)
                .padding(horizontal = 15.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    text = text,
                    style = MaterialTheme.appTypography.bodyLarge.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        textDecoration = if (isActive) TextDecoration.LineThrough else TextDecoration.None
                    )
                )
                remainingMinutes?.let { minutes ->
                    Text(
                        text = minutes.getFormattedMinutes(),
                        style = MaterialTheme.appTypography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.onSurface,
                            textDecoration = if (isActive) TextDecoration.LineThrough else TextDecoration.None
                        )
                    )
                }
            }

            crumbBadge(count = crumbs, showIcon = true)
        }

        // Declared after the row, so the Box stacks this layer on top and it dims everything,
        // badge included.
        if (isActive) {
            Box(
                modifier = Modifier
                    .background(Color.White.copy(alpha = 0.3f), shape)
                    .fillMaxSize()
            )
        }
    }
}

/**
 * Long division truncates toward zero: 90 seconds ahead gives 1, 30 seconds past gives 0, and only
 * more than a full minute past gives -1.
 */
private fun minutesUntil(date: Date?): Int? {
    date ?: return null
    return ((date.time - Date().time) / 60000).toInt()
}

@Composable
private fun Int.getFormattedMinutes(): String {
    // Picks the largest whole unit: 3000 minutes gives 50 hours and 2 days, shown as days; 90
    // gives 1 hour; 45 stays in minutes.
    val hours = this / 60
    val days = hours / 24

    return if (days > 0) {
        pluralStringResource(id = R.plurals.rewards_carousel_item_days, count = days, days)
    } else if (hours > 0) {
        pluralStringResource(id = R.plurals.rewards_carousel_item_hours, count = hours, hours)
    } else {
        pluralStringResource(id = R.plurals.rewards_carousel_item_minutes, count = this, this)
    }
}
