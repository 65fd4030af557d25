/*
 * Draws a callout bubble stating how many points remain, followed by an arrow at its bottom-end
 * corner. Inside the bubble, a black shadow, a background-coloured fill and the text stack in that
 * order, each with the same padding and a 5dp corner radius. The two arrow boxes are drawn after
 * the bubble, so they paint over its bottom-end edge, the filled arrow above its black outline.
 */
package app.loyalty.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lineitem.ArrowShapeHolder
import app.theme.extendedTypography
import com.talsabex.R

/**
 * The count passed to the string is to minus from, e.g. from 40 and to 100 gives 60. With both
 * defaults of 0 it is 0.
 */
@Composable
fun LoyaltyCalloutView(modifier: Modifier = Modifier, from: Int = 0, to: Int = 0) {
    // IntrinsicSize.Max on both axes sizes this container from its children's largest intrinsic
    // width and height rather than from the space the parent offers.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart
    ) {
        // The bubble body is also sized intrinsically, so its fillMaxWidth layers follow the
        // text's width; it carries the 1.5dp surface-coloured border.
        Box(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .height(IntrinsicSize.Max)
                .border(
                    width = 1.5.dp,
                    color = MaterialTheme.colorScheme.surface,
                    shape = MaterialTheme.shapes.small.copy(CornerSize(5.dp))
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Offset copy drawn behind the callout as a drop shadow
            Box(
                modifier = Modifier
                    .offset(2.dp, 2.dp)
                    .fillMaxWidth()
                    .background(
                        Color.Black,
                        shape = MaterialTheme.shapes.small.copy(CornerSize(5.dp))
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )
            // The fill covers the shadow except where the 2dp offset leaves the black box showing
            // along the right and bottom edges.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.background,
                        shape = MaterialTheme.shapes.small.copy(CornerSize(5.dp))
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )
            // The 8dp by 4dp padding matches the layers beneath, keeping the text inset within
            // them.
            Text(
                text = stringResource(
                    id = R.string.loyalty_program_remaining_points_callout,
                    to - from
                ),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                style = MaterialTheme.extendedTypography.caption.copy(fontWeight = FontWeight.Bold)
            )
        }
        // Arrow outline, drawn below the filled arrow
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .rotate(180f)
                .offset(8.9.dp, (-10).dp)
                .background(
                    Color.Black,
                    shape = ArrowShapeHolder.arrowShape
                )
                .width(14.dp)
                .height(8.dp)
        )
        // The filled arrow sits over the outline. The offsets are 12dp, -6dp here against 8.9dp,
        // -10dp there, so part of the black shape stays visible around it. Each offset comes after
        // rotate(180f), so it moves within the rotated frame.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .rotate(180f)
                .offset(12.dp, (-6).dp)
                .background(
                    MaterialTheme.colorScheme.background,
                    shape = ArrowShapeHolder.arrowShape
                )
                .width(14.dp)
                .height(8.dp)
        )
    }
}
