package app.cart2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.appTypography

/**
 * A large order-type card with a still icon (the image form of [OrderTypeLargeCard]): the icon in a
 * slot of [cardHeight], padded by [iconPadding], above the title; a tap anywhere calls [onClick].
 */
@Composable
fun orderTypeLargeCard(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int,
    iconPadding: Dp = 0.dp,
    cardHeight: Dp = 140.dp,
    onClick: () -> Unit,
) {
    OrderTypeLargeCardFrame(modifier, titleRes, onClick) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .height(cardHeight)
                .padding(iconPadding),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * The card both large order-type cards draw: [icon] above the title on the surface colour; a tap
 * anywhere calls [onClick].
 */
@Composable
fun OrderTypeLargeCardFrame(
    modifier: Modifier,
    @StringRes titleRes: Int,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
) {
    val shape = MaterialTheme.shapes.large

    // Background and clip share one shape, and clip comes before clickable so the press ripple
    // stays inside the rounded corners instead of filling the bounding rectangle.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .background(
                color = MaterialTheme.colors.surface,
                shape = shape
            )
            .clip(shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            icon()

            Text(
                text = stringResource(titleRes),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.appTypography.h6
            )
        }
    }
}
