/*
 * Draws one tappable row of a catering time picker: a title, an optional subtitle and a check mark
 * shown only when selected. The caller owns both the selected and disabled state and passes them
 * in; this composable keeps no state of its own. Selection changes the border color and shows the
 * check icon. Disabled gives a gray background, fades the text and stops the click callback from
 * running.
 */
package com.talsabex.compose.catering

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.ComposePreviewData
import com.talsabex.compose.theme.andrewLightGray
import com.talsabex.compose.theme.grayE6

@Composable
fun CateringTimePickerItem(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    selected: Boolean,
    disabled: Boolean,
    onClick: () -> Unit,
) {

    // Modifier order matters here. Clip comes before clickable, so touch feedback stays inside the
    // rounded corners. Padding comes last, so the whole card, padding included, is the touch
    // target. RoundedCornerShape(10) is a percentage of the smaller side, not a dp value.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .border(
                1.dp,
                if (selected) {
                    MaterialTheme.colors.primary
                } else {
                    Color.andrewLightGray
                }, RoundedCornerShape(10)
            )
            .background(
                if (disabled) Color.grayE6 else MaterialTheme.colors.background,
                RoundedCornerShape(10)
            )
            .clip(RoundedCornerShape(10))
            .clickable {
                // Clicks are still received while disabled; only the callback is skipped.
                if (!disabled) {
                    onClick()
                }
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Together with the row's IntrinsicSize.Max height, fillMaxHeight stretches this column to
        // the taller of the text or the 42dp box. Short text then sits vertically centered against
        // the icon area, for example one 16sp line inside 42dp.
        Column(
            modifier = Modifier
                .weight(1f)
                .alpha(if (disabled) 0.3f else 1.0f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                title,
                style = MaterialTheme.typography.h6,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
            // An empty subtitle adds no second line instead of leaving a blank one.
            if (subTitle.isNotEmpty()) {
                Text(
                    subTitle,
                    modifier = Modifier,
                    style = MaterialTheme.typography.body2,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
            }
        }

        // The fixed 42dp box reserves space even when unselected, so the text width does not
        // change as selection toggles.
        Box(
            modifier = Modifier.size(42.dp), contentAlignment = Alignment.Center
        ) {
            if (selected) {
                Image(
                    painter = painterResource(id = R.drawable.ic_check_circle),
                    contentDescription = stringResource(R.string.pickup_time),
                    modifier = Modifier
                        .size(24.dp)
                        .padding(),
                )
            }
        }
    }
}

@Preview
@Composable
fun CateringTimePickerItemPreview() {
    // The preview shows the selected and disabled styles together.
    CateringTimePickerItem(
        title = ComposePreviewData.cateringDateItem.startDate,
        subTitle = "Booked",
        selected = true,
        disabled = true,
        onClick = {},
    )
}
