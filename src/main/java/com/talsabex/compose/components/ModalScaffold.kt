/*
 * Lays out a modal panel with a header and the caller's content below it. The header has a close
 * button at the start, a centered title with an optional subtitle and dashed line, and an optional
 * trailing action at the end. The header Box stacks these three children by alignment, so the
 * title column spans the full width beneath both buttons. Both previews only apply the theme and
 * render no scaffold.
 */
package com.talsabex.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun ModalScaffold(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String? = null,
    onClose: () -> Unit,
    titlePadding: Dp = 20.dp,
    showDashedSeparator: Boolean = true,
    maxHeight: Float = 1f,
    fillMaxHeight: Boolean = true,
    shape: Shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp),
    closeButtonResource: Int = R.drawable.ic_close_black_24dp,
    trailingAction: @Composable (() -> Unit)? = null,
    content: @Composable (() -> Unit)
) {
    // The background is drawn in the given shape, so the default rounds only the top corners.
    // maxHeight is a fraction that is handed on through modifyIf together with the fillMaxHeight
    // flag: 0.8f asks for 80 percent of the available height.
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.background,
                shape = shape
            )
            .fillMaxWidth()
            .modifyIf(fillMaxHeight) {
                fillMaxHeight(fraction = maxHeight)
            }
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 50.dp)
                .padding(top = 8.dp)
        ) {

            // The close icon is tinted with the primary color, so any drawable passed as
            // closeButtonResource takes the theme color.
            TextButton(
                modifier = Modifier.align(Alignment.CenterStart),
                onClick = { onClose() }
            ) {
                Image(
                    painter = painterResource(id = closeButtonResource),
                    contentDescription = stringResource(R.string.close),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                )
            }
            // This column fills the whole header width, so the title is centered across the full
            // panel rather than between the two buttons, and a long title can run under them.
            Column(
                Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.h4,
                        color = MaterialTheme.colors.onBackground
                    )
                    if (subTitle != null) {
                        Text(
                            text = subTitle,
                            style = MaterialTheme.typography.subtitle2,
                            color = MaterialTheme.colors.onBackground
                        )
                    }
                }
                // titlePadding only insets the dashed line, so it has no effect when
                // showDashedSeparator is false.
                if (showDashedSeparator) {
                    DashedLine(modifier = Modifier.padding(horizontal = titlePadding))
                }
            }
            // When trailingAction is null, this Box stays empty.
            Box(
                Modifier.align(Alignment.CenterEnd)
            ) {
                trailingAction?.invoke()
            }
        }
        // This repeats the fillMaxHeight condition without a fraction, so the content takes all
        // the height the column has left after the header.
        Box(modifier = Modifier
            .fillMaxWidth()
            .modifyIf(fillMaxHeight) { fillMaxHeight() }) {
            content()
        }
    }
}

/**
 * Applies the theme with an empty body and shows no scaffold.
 */
@Preview
@Composable
fun ModalScaffoldPreview() {
    TalsabexTheme {
    }
}

/**
 * Dark-theme version of the same empty preview.
 */
@Preview
@Composable
fun ModalScaffoldPreviewDark() {
    TalsabexTheme(darkTheme = true) {
    }
}
