/*
 * Draws a tappable, bordered card row with an optional leading icon, a title with an optional
 * subtitle, and an optional trailing icon. GenericSelectorView builds the row from these values.
 * The preview shows it with sample drawables and no subtitle.
 */
package com.talsabex.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.theme.AndrewLightGray

@Composable
fun GenericSelectorView(
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int?,
    title: String,
    subtitle: String? = null,
    @DrawableRes trailingIcon: Int? = null,
    onClick: (() -> Unit)?
) {

    // Modifier order matters here. The first 16dp padding sits outside the border, so it acts as a
    // margin. Clipping before clickable keeps the ripple inside the rounded corners. The last
    // padding insets the content. RoundedCornerShape(10) is a percentage, so the corner radius
    // grows with the row's size. IntrinsicSize.Max sizes the row to its tallest child, which lets
    // the column's fillMaxHeight center the text against the icons.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(IntrinsicSize.Max)
            .border(1.dp, Color.AndrewLightGray, RoundedCornerShape(10))
            .background(MaterialTheme.colors.background, RoundedCornerShape(10))
            .clip(RoundedCornerShape(10))
            .clickable {
                // When onClick is null, the row still takes clicks and shows feedback, but nothing
                // runs.
                onClick?.invoke()
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){

        // A null leadingIcon drops both the image and its 8dp end gap, so the title starts at the
        // inner padding. A null contentDescription marks the icon as decorative.
        if(leadingIcon != null) Image(
            painter = painterResource(id = leadingIcon),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp)
        )

        // weight(1f) gives the text all the width the icons leave, so the trailing icon stays at
        // the end edge even for a short title.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ){
            Text(
                text = title,
                style = MaterialTheme.typography.subtitle1.copy(fontSize = 14.sp),
                textAlign = TextAlign.Start,
            )

            if(subtitle != null){
                // The explicit 12sp size and normal weight override the values from the body2
                // style.
                Text(
                    text = subtitle,
                    modifier = Modifier,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2
                )
            }
        }

        if(trailingIcon != null){
            // The fixed 42dp box gives the 24dp trailing icon a steady, centered slot, whatever
            // the drawable's own size.
            Box(
                modifier = Modifier.size(42.dp),
                contentAlignment = Alignment.Center
            ){
                Image(
                    painter = painterResource(id = trailingIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .padding(horizontal = 0.dp, vertical = 0.dp)
                )
            }
        }
    }

}

/**
 * The long title with no subtitle shows how a wrapped single text block is centered between the
 * icons.
 */
@Preview(showBackground = true, name = "Challenge Prompt Preview")
@Composable
fun GenericSelectorViewPreview(){
    GenericSelectorView(
        leadingIcon = R.drawable.ic_pink_question_circle,
        title = "Chilled cookies should be comsumed or refrigerated within 2 hours",
        trailingIcon = R.drawable.ic_chevron_right,
        onClick = {},
    )
}
