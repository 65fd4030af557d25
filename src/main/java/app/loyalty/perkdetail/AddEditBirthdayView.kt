/*
 * Renders a tappable birthday card row and, beneath it, optional caption lines for a parsed
 * birthday and a secondary date. Whether the date picker is showing is held in local remembered
 * state. Tapping the row sets it, and either picker callback clears it. The confirm callback also
 * hands the chosen Date to onBirthdayChange, so the caller owns the stored birthday and the
 * displayed birthdayText. The captions come only from birthdayIso and secondaryDateIso,
 * independent of date.
 */
package app.loyalty.perkdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.util.extensions.createLongDateFormat
import com.talsabex.R
import com.talsabex.util.extensions.formatDate
import com.talsabex.util.extensions.parseIsoMillisUtc
import app.loyalty.earncrumb.DatePickerView
import theme.appTypography
import theme.brandPink
import theme.cardBorder
import java.util.Date

@Composable
fun AddEditBirthdayView(
    modifier: Modifier = Modifier,
    date: Date?,
    birthdayText: String,
    isEditable: Boolean,
    birthdayIso: String?,
    secondaryDateIso: String?,
    onBirthdayChange: (Date) -> Unit,
) {
    val context = LocalContext.current
    // remember keeps the flag across recompositions, so the picker stays open until a callback
    // clears it.
    var isShowingCalendar by remember{mutableStateOf(false)}
    // True only when no date is set yet; it selects the add icon instead of the info icon in the
    // trailing slot.
    val isAddable = if(date == null) true else false

    // The picker is composed only while the flag is set. The first callback just hides it. The
    // second also hides it and converts the picked value with .time into the Date that
    // onBirthdayChange expects.
    if(isShowingCalendar) {
        DatePickerView(context,
            {
                isShowingCalendar = false
            },
            {
                isShowingCalendar = false
                onBirthdayChange(it.time)
            })
    }

    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ){
        // clip comes after background and border but before clickable, so the touch ripple stays
        // inside the rounded shape drawn behind it.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.medium)
                .border(1.dp, Color.cardBorder, MaterialTheme.shapes.medium)
                .clip(MaterialTheme.shapes.medium)
                .clickable(isEditable){
                    // clickable(isEditable) disables the tap entirely when not editable, so the
                    // picker cannot be opened from a read-only row.
                    isShowingCalendar = true
                }
                .padding(15.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            Icon(
                painter = painterResource(id = R.drawable.cake_icon),
                contentDescription = "cake icon",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onBackground)
            // weight(1f) gives the text all remaining width, pushing the optional trailing icon to
            // the row's end.
            Text(
                text = birthdayText,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Left,
                style = MaterialTheme.appTypography.bodyLarge
            )
            // The trailing icon appears only when the row accepts taps, matching the clickable
            // flag above.
            if(isEditable) {
                Icon(
                    painter = painterResource(id = if (isAddable) R.drawable.ic_add else R.drawable.ic_info_filled),
                    contentDescription = "add or edit icon",
                    modifier = Modifier.size(20.dp),
                    tint = Color.brandPink
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // If birthdayIso is null or parseIsoMillisUtc yields null, the birthday caption below
            // is skipped entirely.
            val birthdayDate = birthdayIso?.let { it.parseIsoMillisUtc() }
            if(birthdayDate != null) {
                Text(
                    text = stringResource(
                        R.string.birthday_date_format,
                        birthdayDate.formatDate("MMMM d, yyyy")),
                    textAlign = TextAlign.Left,
                    style = MaterialTheme.appTypography.caption.copy(color = Color.brandPink)
                )
            }

            // Shown only when the secondary date parses
            val secondaryDate = secondaryDateIso?.let { it.parseIsoMillisUtc() }
            if(secondaryDate != null) {
                // Formatted with createLongDateFormat rather than the fixed pattern used for the
                // birthday caption, so the two captions need not share a format.
                Text(
                    text = stringResource(
                        R.string.birthday_secondary_date_format,
                        createLongDateFormat().format(secondaryDate)),
                    textAlign = TextAlign.Left,
                    style = MaterialTheme.appTypography.caption.copy(color = Color.brandPink)
                )
            }
        }
    }
}
