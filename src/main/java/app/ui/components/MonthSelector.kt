/*
 * Draws a centered row with a previous arrow, the month label and a next arrow. The caller owns
 * the month and changes it through the two callbacks, while this row only reports arrow taps.
 * Going back is disabled while the first day of the shown month counts as past.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import app.sourcelabel.clickableNoFeedBack
import app.sourcelabel.thenIf
import theme.appTypography
import com.talsabex.util.extensions.formatDate
import com.talsabex.util.extensions.isPastDate
import com.talsabex.util.extensions.startOfMonth
import java.util.Date
import com.talsabex.R

@Composable
fun showMonthSelector(
    modifier: Modifier = Modifier,
    month: Date,
    onPreviousMonth: () -> Unit,
    onNextMonth: () -> Unit,
) {
    // When true, the previous-month arrow is hidden and not clickable.
    val isPast = month.startOfMonth().isPastDate()
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth()
    ) {
        // A zero-alpha tint hides the arrow but keeps its 28dp slot, so the label does not shift
        // sideways when going back becomes unavailable.
        Icon(
            tint = MaterialTheme.colors.onSurface.copy(if (isPast) 0f else 1f),
            painter = painterResource(R.drawable.ic_key_left),
            contentDescription = null,
            modifier = Modifier.size(28.dp).thenIf(!isPast) {
                clickableNoFeedBack { onPreviousMonth() }
            },
        )

        // A fixed 200dp width, with 150dp left for text after padding, keeps both arrows in place
        // whatever the length of the month name.
        Text(
            text = month.formatDate("MMMM yyyy"),
            modifier = Modifier
                .width(200.dp)
                .padding(horizontal = 25.dp),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.subtitle1,
        )

        // Unlike the previous arrow, this one has no limit and is always clickable.
        Icon(
            painterResource(R.drawable.ic_key_right),
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .clickableNoFeedBack { onNextMonth() },
        )
    }
}
