/*
 * Defines three Compose button variants, and two of them share one rendering path. PrimaryButton
 * is the core: it picks its colours from the outlined flag, wraps a Material Button, and shows
 * either a spinner or a row of optional icon, text, icon and subtitle. PrimaryButtonWithGradient
 * draws a full-width gradient strip and places a padded PrimaryButton inside it.
 * SecondaryButtonWithOutline does not use PrimaryButton; it wraps an OutlinedButton with a
 * transparent background and a caller-chosen border colour.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import app.R
import app.sourcelabel.thenIf
import theme.appTypography
import theme.Grey20
import theme.Grey40

/**
 * Each content child appears only when its argument is non-null. modifier sizes the whole button,
 * modifier2 goes to the text and modifier3 to the leading icon. iconTint defaults to color, so
 * passing a custom color also tints both icons unless iconTint is given.
 */
@Composable
fun PrimaryButton(
    text: String? = null,
    color: Color = MaterialTheme.colors.onPrimary,
    fillWidth: Boolean = true,
    modifier: Modifier = Modifier,
    modifier2: Modifier = Modifier,
    textStyle: ComposeTextStyle = MaterialTheme.appTypography.button,
    enabled: Boolean = true,
    isOutlined: Boolean = false,
    isLoading: Boolean = false,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.onSurface,
        contentColor = MaterialTheme.colors.onPrimary,
        disabledBackgroundColor = MaterialTheme.colors.onPrimary,
        disabledContentColor = Color.Grey40
    ),
    @DrawableRes
    iconRes: Int? = null,
    @DrawableRes
    iconRes2: Int? = null,
    modifier3: Modifier = Modifier,
    subtitle: String? = null,
    iconTint: Color = color,
    elevation: ButtonElevation? = null,
    shape: CornerBasedShape = MaterialTheme.shapes.large,
    height: Dp = 50.dp,
    onClick: () -> Unit
) {
    // When isOutlined is true, any buttonColors the caller passed are ignored. Both enabled and
    // disabled states then use a transparent background with Grey40 content.
    val colors = if (isOutlined) {
        ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.Grey40,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = Color.Grey40
        )
    } else {
        buttonColors
    }
    // This colour drives only the text and subtitle, and outlined buttons use Grey40 whatever
    // color is. Icons take iconTint, so they do not follow this switch.
    val contentColor = if (isOutlined) Color.Grey40 else color
    // The border colour is fixed and no parameter changes it.
    val borderColor = Color.Grey20
    // isLoading is not passed into enabled, so a loading button keeps its enabled colours and only
    // its click handler is blocked.
    Button(
        // clicks are ignored while the spinner is shown
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.thenIf(fillWidth) { fillMaxWidth() }.height(height)
            // disabled and outlined buttons get a thin border in the button's shape
            .thenIf(!enabled || isOutlined) { border(1.dp, borderColor, shape) },
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        colors = colors
    ) {
        // The spinner replaces all other content, so text, icons and subtitle disappear while
        // loading.
        if (isLoading) {
            LoadingSpinner(
                size = 30.dp,
            )
        } else {
            // The leading icon gets 5dp end padding only when text follows it, plus 10dp start
            // padding when a subtitle is shown. Both paddings come after size(20.dp), so they fall
            // inside the 20dp box rather than adding to it.
            iconRes?.let {
                Icon(
                    painter = painterResource(id = (it)),
                    contentDescription = stringResource(id = R.string.lbl_x),
                    modifier = modifier3.size(20.dp)
                        .padding(end = if (text != null) 5.dp else 0.dp)
                        .thenIf(subtitle != null) { padding(start = 10.dp) },
                    tint = iconTint
                )
            }
            // The text gets a 10dp start inset only when a subtitle is shown without a leading
            // icon, which mirrors the inset the icon takes in that case. A disabled button forces
            // Grey40 whatever contentColor is.
            text?.let {
                Text(
                    text = it,
                    modifier = modifier2.thenIf(subtitle != null && iconRes == null) { padding(start = 10.dp) },
                    color = if (!enabled) Color.Grey40 else contentColor,
                    style = textStyle
                )
            }
            // The trailing icon builds its modifier from a fresh Modifier rather than modifier3,
            // so caller modifiers reach only the leading icon. Its 5dp start gap applies only when
            // text precedes it.
            iconRes2?.let {
                Icon(
                    painter = painterResource(id = (it)),
                    contentDescription = stringResource(id = R.string.lbl_x),
                    modifier = Modifier.size(20.dp).padding(start = if (text != null) 5.dp else 0.dp),
                    tint = iconTint
                )
            }

            // weight(1f) is available because Button content runs in a RowScope. The subtitle
            // therefore takes the remaining width, and TextAlign.End pins it to the right, 10dp
            // from the edge.
            subtitle?.let {
                val subtitleStyle = MaterialTheme.appTypography.subtitle
                Text(
                    text = it,
                    modifier = Modifier.weight(1f).padding(end = 10.dp),
                    color = if (!enabled) Color.Grey40 else contentColor,
                    textAlign = TextAlign.End,
                    style = subtitleStyle
                )
            }
        }
    }
}

/**
 * Wraps PrimaryButton in a gradient background. Only text, style, enabled, loading, leading icon
 * and subtitle are forwarded, and iconColor is never read.
 */
@Composable
fun PrimaryButtonWithGradient(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(start = 30.dp, top = 15.dp, end = 30.dp, bottom = 30.dp),
    text: String,
    color: Color = MaterialTheme.colors.secondary,
    textStyle: ComposeTextStyle = MaterialTheme.appTypography.button,
    @DrawableRes
    iconRes: Int? = null,
    iconColor: Color? = null,
    isLoading: Boolean = false,
    subtitle: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The Box always fills the width, and its gradient runs from transparent on the left to color
    // on the right.
    Box(
        modifier = modifier.fillMaxWidth().background(
            brush = Brush.horizontalGradient(
                listOf(Color.Transparent, color)
            )
        )
    ) {
        // padding becomes the inner button's modifier, so the gradient shows in that margin around
        // the button. Colours, shape and height fall back to PrimaryButton's defaults, and icons
        // are tinted onPrimary.
        PrimaryButton(
            text = text, modifier = Modifier.padding(padding),
            textStyle = textStyle, enabled = enabled,
            isLoading = isLoading,
            iconRes = iconRes,
            subtitle = subtitle,
            iconTint = MaterialTheme.colors.onPrimary,
            onClick = { onClick() }
        )
    }
}

/**
 * Draws an outlined button whose text and leading icon share color. The trailing icon has its own
 * tint, which defaults to color.
 */
@Composable
fun SecondaryButtonWithOutline(
    text: String, modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.surface,
    textStyle: ComposeTextStyle = MaterialTheme.appTypography.button, borderColor: Color = MaterialTheme.colors.surface,
    @DrawableRes iconRes: Int? = null,
    @DrawableRes iconRes2: Int? = null,
    height: Dp = 50.dp, enabled: Boolean = true, maxLines: Int = 2, shape: CornerBasedShape = MaterialTheme.shapes.large, fillWidth: Boolean = true,
    trailingIconTint: Color = color, horizontalPadding: Dp = 4.dp,
    onClick: () -> Unit
) {
    // onClick is passed straight through, so there is no loading guard as in PrimaryButton.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.thenIf(fillWidth) { fillMaxWidth() }.height(height),
        enabled = enabled,
        shape = shape,
        border = BorderStroke(width = 1.dp, color = borderColor),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent)
    ) {
            // spacedBy(5.dp) places gaps only between children that are present, so a missing icon
            // leaves no stray gap.
            Row(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                iconRes?.let {
                    Icon(
                        painter = painterResource(id = (it)),
                        contentDescription = stringResource(id = R.string.lbl_x),
                        modifier = Modifier.size(20.dp),
                        tint = color
                    )
                }
                // The text is always shown and wraps to at most maxLines lines, two by default.
                Text(
                    text = text,
                    color = color,
                    maxLines = maxLines,
                    style = textStyle
                )
                // The trailing icon uses trailingIconTint, so it can differ from the text and
                // leading icon colour.
                iconRes2?.let {
                    Icon(
                        painter = painterResource(id = (it)),
                        contentDescription = stringResource(id = R.string.lbl_x),
                        modifier = Modifier.size(20.dp),
                        tint = trailingIconTint
                    )
                }
            }
    }
}
