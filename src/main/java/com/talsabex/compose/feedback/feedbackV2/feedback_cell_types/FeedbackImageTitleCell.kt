/*
 * Draws one selectable answer row for a feedback form: a full-width, 60dp-high, rounded, bordered
 * row holding a label and a radio icon, which calls the caller's click handler when tapped. The
 * caller owns the selection state and passes it in; the row only reflects it by swapping the icon.
 */
package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.theme.AndrewAlternativeGray
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.util.extensions.firstNameOnly

@Composable
fun FeedbackImageTitleCell(
    text: String, isSelected: Boolean, isDontRememberOption: Boolean, onClick: () -> Unit, ) {
    // One shape object is shared by the clip, background and border, so all three keep the same
    // 10dp corners.
    val shape = RoundedCornerShape(10.dp)
    // Clipping before clickable keeps the touch ripple inside the rounded corners, and padding
    // after clickable leaves the whole 60dp row tappable, padding included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(shape)
            .background(MaterialTheme.colors.background, shape)
            .border(BorderStroke(1.dp, Color.AndrewAlternativeGray), shape)
            .clickable(onClick = onClick)
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The "don't remember" option shows its full text; other options show only the first name
        Text(
            text = if (isDontRememberOption) text else text.firstNameOnly(),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.subtitle2,
            textAlign = TextAlign.Start
        )

        // The label's weight of 1f takes the leftover width, which pushes this 24dp icon to the
        // end edge. The icon has no click handler of its own, so taps on it reach the row's
        // handler.
        Image(
            painter = painterResource(id = if (isSelected) R.drawable.radio_selected else R.drawable.radio_unselected),
            contentDescription = "radio select",
            modifier = Modifier.size(24.dp)
        )
    }
}


/**
 * Shows the row in its selected state inside the app theme.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun FeedbackImageTitleCellPreview() {
    TalsabexTheme {
        // The trailing empty lambda fills the onClick parameter, so tapping in the preview does
        // nothing.
        FeedbackImageTitleCell(
            text = "Has receiver signed or authenticated?",
            isSelected = true,
            isDontRememberOption = false,
        ) {}
    }
}
