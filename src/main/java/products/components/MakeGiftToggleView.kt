/*
 * Renders a gift option card: a 60dp row holding a tilted gift image, a title, a subtitle and a
 * switch. The background turns PinkSugar while checked. The subtitle is shown only while checked.
 * The card keeps no state of its own. The caller owns checked and must pass the value from
 * onCheckedChange back in, or neither the switch nor the colour will change.
 */
package products.components

import com.talsabex.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.forms.PrimarySwitch
import theme.Typography
import theme.borderColor
import theme.brandPink
import theme.PinkSugar
import theme.pinkSugar

@Composable
fun MakeGiftToggleView(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The colour is picked again on every recomposition from checked. Background and border share
    // the small shape, so their corners line up.
    val backgroundColor = if (checked) Color.PinkSugar else MaterialTheme.colors.background

    // The row height is fixed at 60dp. The gift image inside is 70dp wide, rotated -45 degrees and
    // offset up by 13dp, so it is drawn past the row's top-left edge.
    Row(
        modifier = modifier
            .height(60.dp)
            .background(backgroundColor, MaterialTheme.shapes.small)
            .border(1.dp, Color.borderColor, MaterialTheme.shapes.small)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tilted gift image peeking out of the top-left corner
        Image(
            painter = painterResource(R.drawable.ic_gift),
            contentDescription = stringResource(R.string.make_gift),
            modifier = Modifier
                .width(70.dp)
                .rotate(-45f)
                .align(Alignment.Top)
                .offset(x = (-4).dp, y = (-13).dp),
            contentScale = ContentScale.Crop
        )

        // weight(1f) gives this inner row all the width left after the 70dp image. The end padding
        // keeps the switch 16dp from the border.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(top = 10.dp, end = 16.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column is weighted, so it takes the leftover space and the switch keeps its
            // own width at the far end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.make_gift),
                    style = MaterialTheme.typography.subtitle1
                )
                // The subtitle appears and disappears with AnimatedVisibility's default animation.
                // This changes the column's height, but the outer row stays 60dp.
                AnimatedVisibility(visible = checked) {
                    Text(
                        text = stringResource(R.string.make_gift_subtitle),
                        style = MaterialTheme.typography.body2
                    )
                }
            }
            // Arguments are positional: the checked state, the modifier, then the colour.
            // aspectRatio(1.5f) after the 5dp padding makes the switch 1.5 times as wide as it is
            // tall. onCheckedChange is passed through unchanged.
            PrimarySwitch(
                checked,
                Modifier
                    .padding(5.dp)
                    .aspectRatio(1.5f),
                Color.brandPink,
                onCheckedChange = onCheckedChange
            )
        }
    }
}
