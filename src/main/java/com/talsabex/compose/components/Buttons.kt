/*
 * Reusable Compose buttons, each built on a Material Button, TextButton or OutlinedButton with a
 * preset width, height, shape and colors, and each passing the caller's onClick straight through.
 * PrimaryButton is the most configurable: its content is either a loading spinner or an optional
 * icon followed by optional text, and it can look disabled while staying clickable. The outlined
 * variant can overlay a spinner and put a caller-supplied icon before its text. Buttons_Preview
 * renders every variant in both the light and dark theme.
 */
package com.talsabex.compose.components

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import app.sourcelabel.thenIf
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.Shape

/**
 * Filled button with a fixed 50dp height and full width by default. When showLoading is true, the
 * spinner takes the place of both icon and text. When text and icon are both null and nothing is
 * loading, the button has no content at all. Only enabled controls clicks. Setting lookDisabled
 * changes the colors but does not disable the button.
 */
@Composable
fun PrimaryButton(
    text: String? = null,
    textColor: Color = MaterialTheme.colors.onPrimary,
    fillWidth: Boolean = true,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.button,
    enabled: Boolean = true,
    lookDisabled: Boolean = false,
    showLoading: Boolean = false,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    @DrawableRes icon: Int? = null,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: CornerBasedShape = MaterialTheme.shapes.large,
    onClick: () -> Unit,
) {
    // When lookDisabled is set, the caller's colors argument is ignored completely. The background
    // is onSurface at 12% alpha laid over surface, so the gray is worked out against the theme
    // surface rather than against whatever sits behind the button.
    val customColors = if (lookDisabled)
        ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
                .compositeOver(MaterialTheme.colors.surface),
            contentColor = MaterialTheme.colors.onSurface
        ) else colors

    // The caller's modifier comes first, so caller padding wraps the width and height set here.
    // fillWidth is handed to thenIf together with fillMaxWidth. The fixed height keeps the spinner
    // state and the text state the same size.
    Button(
        modifier = modifier
            .thenIf(fillWidth) { fillMaxWidth() }
            .height(50.dp),
        onClick = onClick,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        colors = customColors,
    ) {
        // The spinner is always colored onPrimary, whatever textColor or colors are given. onClick
        // still fires during loading unless enabled is false.
        if (showLoading) {
            TalsabexSpinner(
                color = MaterialTheme.colors.onPrimary,
                size = 30.dp,
            )
        } else {
            // The icon gets 8dp of end padding only when text follows it, so an icon-only button
            // has no trailing gap.
            if (icon != null) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = stringResource(R.string.content_desc_image),
                    modifier = Modifier.padding(end = if (text != null) 8.dp else 0.dp),
                )
            }
            if (text != null) {
                Text(
                    modifier = textModifier,
                    text = text,
                    color = textColor,
                    style = textStyle,
                )
            }
        }
    }
}

/**
 * Full-width button with a CircleShape outline and a white background. It has no fixed height; its
 * height comes from the 6dp vertical padding on the text. Because text is required here, the icon
 * always has text after it.
 */
@Composable
fun PrimaryVariantButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int? = null,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    onClick: () -> Unit,
) {
    // The click lambda is wrapped and remembered with onClick as its key. The same wrapper
    // instance is kept across recompositions until a different onClick is passed.
    Button(
        modifier = modifier
            .fillMaxWidth(),
        onClick = remember(onClick) { { onClick() } },
        elevation = elevation,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.White
        )
    ) {
        if (icon != null) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = stringResource(R.string.content_desc_image),
                modifier = Modifier.padding(end = 8.dp),
            )
        }
        Text(
            modifier = Modifier.padding(vertical = 6.dp),
            text = text,
            style = MaterialTheme.typography.button,
        )
    }
}

/**
 * Background-less TextButton, full width and 50dp tall. Because textColor is passed explicitly to
 * Text, the label keeps that color even when enabled is false.
 */
@Composable
fun SecondaryButton(
    enabled: Boolean = true,
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colors.secondaryVariant,
    onClick: () -> Unit,
) {
    TextButton(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        onClick = onClick,
        enabled = enabled
    ) {
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.button
        )
    }
}

/**
 * Outlined button with a transparent background, the theme's Shape.large corners and the default
 * border. It has no enabled parameter, so it is always clickable.
 */
@Composable
fun SecondaryButtonWithOutline(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colors.secondaryVariant,
    onClick: () -> Unit
) {
    OutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        onClick = onClick,
        shape = Shape.large,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent
        )
    ) {
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.button
        )
    }
}

/**
 * Outlined button with a 1dp border in borderColor and a transparent background. The spinner and
 * the icon-and-text row sit in the same centered Box. As a result, showLoading draws the spinner
 * over the text instead of replacing it.
 */
@Composable
fun SecondaryButtonWithOutlineVariant(
    text: String,
    modifier: Modifier = Modifier,
    borderColor: Color = Color.Black,
    enabled: Boolean = true,
    showLoading: Boolean = false,
    iconComposable: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    OutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        onClick = onClick,
        enabled = enabled,
        border = BorderStroke(width = 1.dp, color = borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent
        )
    ) {
        // The Box fills the button's width, so Center alignment centers both the spinner and the
        // row, which is only as wide as its content.
        Box (
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {

            if (showLoading) {
                // No color is passed here, so the spinner uses its own default color.
                // PrimaryButton, by contrast, forces onPrimary.
                TalsabexSpinner(
                    size = 30.dp,
                )
            }
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                // The icon comes before the text with no spacing added here. Any gap has to come
                // from the composable itself, as the 8dp end padding in the preview shows.
                iconComposable?.invoke()
                Text(
                    text = text,
                    style = MaterialTheme.typography.button
                )
            }
        }
    }
}
/**
 * The two Preview annotations render the same composable once in the light theme and once with
 * night mode on, both under the BUTTONS group.
 */
@Preview(
    name = LIGHT_THEME,
    group = BUTTONS,
)
@Preview(
    name = DARK_THEME,
    group = BUTTONS,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun Buttons_Preview() {
    TalsabexTheme {
        // The Column puts 20dp between the buttons so each case can be compared on its own.
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            modifier = Modifier.padding(20.dp)
        ) {
            // The first two cases compare fillWidth true with false, using text of different
            // lengths.
            PrimaryButton(
                text = "Primary Button Action Long Text For Size 100%",
                fillWidth = true,
            ) {}
            PrimaryButton(
                text = "Primary Button Action Not So Long Text", fillWidth = false,
            ) {}
            PrimaryButton(
                text = "Primary Button Action Not So Long Text", fillWidth = false,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.secondary,
                ),
            ) {}
            // enabled = false uses the disabled colors from ButtonDefaults, since colors is left
            // at its default.
            PrimaryButton(
                text = "Primary Button Action Not So Long Text", fillWidth = false,
                enabled = false,
            ) {}
            PrimaryButton(
                text = "Primary Button Action Not So Long Text", fillWidth = false,
                enabled = false, lookDisabled = true
            ) {}
            // With no text and showLoading on, only the spinner is drawn.
            PrimaryButton(fillWidth = false, showLoading = true) {}
            // Icon with text shows the 8dp gap between them.
            PrimaryButton(
                text = "Primary Button Action Not So Long Text 111", fillWidth = false,
                icon = R.drawable.ic_credit_card,
            ) {}
            // lookDisabled without enabled = false gives a gray button that still responds to
            // clicks.
            PrimaryButton(
                text = "Primary Button Action Not So Long Text", fillWidth = false,
                lookDisabled = true
            ) {}
            // The horizontal padding applies outside the full width, so the pill is inset from the
            // column edges.
            PrimaryVariantButton(
                text = "Primary VARIANT",
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {}
            PrimaryVariantButton(
                text = "Primary VARIANT WITH ICON",
                modifier = Modifier.padding(horizontal = 20.dp),
                icon = R.drawable.ic_apple
            ) {}
            // Text buttons shown enabled and disabled. The disabled one keeps secondaryVariant
            // text because the color is set explicitly.
            SecondaryButton(text = "Primary Button Action Long Text For Size 100%") {}
            SecondaryButton(text = "Primary Button Action Not So Long Text") {}
            SecondaryButton(text = "Primary Button Action Not So Long Text", enabled = false) {}
            SecondaryButtonWithOutline(
                text = "Primary Button Action Long Text For Size 100%",
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {}
            SecondaryButtonWithOutline(
                text = "Primary Button Action Not So Long Text",
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {}
            // The outlined variant with its default black border, first enabled and then disabled.
            SecondaryButtonWithOutlineVariant(
                text = "Primary Button Action Long Text For Size 100%",
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {}
            SecondaryButtonWithOutlineVariant(
                text = "Primary Button Action Not So Long Text",
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {}
            SecondaryButtonWithOutlineVariant(
                text = "Primary Button Action Not So Long Text",
                modifier = Modifier.padding(horizontal = 20.dp),
                enabled = false,
            ) {}
            // The icon slot is filled with a Material Add icon that carries its own end padding.
            SecondaryButtonWithOutlineVariant(
                text = "Primary Button Action Not So Long Text",
                modifier = Modifier.padding(horizontal = 20.dp),
                enabled = false,
                iconComposable = {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = null,
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            ) {}
            SecondaryButtonWithOutlineVariant(
                text = "Primary Button Action Not So Long Text",
                modifier = Modifier.padding(horizontal = 20.dp),
                enabled = false,
            ) {}
            // borderColor changes only the border; the text color stays the theme's default.
            SecondaryButtonWithOutlineVariant(
                text = "Primary Button Action Not So Long Text",
                modifier = Modifier.padding(horizontal = 20.dp),
                enabled = false,
                borderColor = Color.Gray
            ) {}
            // With showLoading on, the spinner is drawn over the centered text.
            SecondaryButtonWithOutlineVariant(
                text = "Primary Button Action Not So Long Text",
                modifier = Modifier.padding(horizontal = 20.dp),
                enabled = false,
                showLoading = true,
            ) {}
        }
    }
}
