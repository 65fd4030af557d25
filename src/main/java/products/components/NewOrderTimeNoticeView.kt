/*
 * Shows an "order for" line with a calendar icon, plus a wrapper that places this line above other
 * content in a fixed-height box. Both depend on text being non-null. Without it, the notice draws
 * nothing and the wrapper draws only its content. The text is parsed with parseDate. When parsing
 * succeeds, the date picks the icon and is reformatted with formatDayLabelWithZone. When it fails,
 * the raw string is shown. The wrapper forwards its onClick to the notice's row.
 */
package products.components

import com.talsabex.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.util.extensions.formatDayLabelWithZone
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.parseDateTimeOrDate as parseDate
import app.sourcelabel.clickableNoFeedBack
import modifiers.dividerStyle

@Composable
fun NewOrderTimeNoticeView(
    modifier: Modifier = Modifier,
    text: String? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    onClick: (() -> Unit)? = null
) {
    if (text != null) {
        val parsedDate = text.parseDate()
        // parsedDate is null when the text does not parse. In that case the icon is ic_calendar,
        // the same as for today's date. ic_cal_multi is used only for a parsed date that is not
        // today.
        val iconRes = if (parsedDate != null && !parsedDate.isToday()) 
            R.drawable.ic_cal_multi else R.drawable.ic_calendar
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickableNoFeedBack { onClick?.invoke() },
            horizontalArrangement = horizontalArrangement
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            // The order_for string is formatted with the raw text, and a literal " - " is added
            // after it.
            Text(
                text = stringResource(R.string.order_for, text) + " - ",
                modifier = Modifier.padding(start = 5.dp),
                style = MaterialTheme.typography.body1
            )
            // The text is parsed a second time here. If parsing fails, the raw string is shown, so
            // it appears both inside order_for and in this label.
            Text(
                text = text.parseDate()?.formatDayLabelWithZone() ?: text,
                style = MaterialTheme.typography.body2.copy(lineHeight = 15.sp)
            )
        }
    }
}

@Composable
fun NewOrderTimeNoticeWrapperView(
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    if (text != null) {
        // The box is fixed at 125dp, so the divider, the notice and the content must all fit
        // inside that height.
        Box(
            modifier = modifier
                .height(125.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Divider(modifier = Modifier.dividerStyle())
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The notice is centred horizontally. Wrapping onClick in a lambda means a
                    // no-op handler is passed even when onClick is null.
                    NewOrderTimeNoticeView(
                        modifier = Modifier.padding(top = 10.dp, bottom = 5.dp),
                        text = text,
                        horizontalArrangement = Arrangement.Center,
                        onClick = { onClick?.invoke() }
                    )
                    content()
                }
            }
        }
    } else {
        // Without text, the content is drawn on its own, with no box, background or divider.
        content()
    }
}
