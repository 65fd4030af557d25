/*
 * Builds header bars for Compose screens: one holds a title with an optional back icon, the other
 * a title with a question-mark button. The overload that takes a string resource resolves the text
 * and passes it to the String overload, where all of the layout lives. That overload stacks the
 * title and the icon in a Box, so the title is laid out at full width and the icon is drawn over
 * its start edge. MainHeader puts its title and button in a Row instead. The preview functions
 * show each variant inside the app theme.
 */
package com.talsabex.compose.components.forms

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun Header(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    textAlign: TextAlign = TextAlign.Start,
    onBackClicked: (() -> Unit)? = null
){
    // Only textAlign and onBackClicked are passed on, so this overload always uses the default
    // titleStyle, back icon and icon size.
    Header(
        modifier = modifier,
        title = stringResource(title),
        textAlign = textAlign,
        onBackClicked = onBackClicked
    )
}


@Composable
fun Header(
    modifier: Modifier = Modifier,
    title: String? = null,
    textAlign: TextAlign = TextAlign.Start,
    titleStyle: TextStyle = MaterialTheme.typography.h4,
    backIcon: Int? = null,
    backIconSize: Dp? = null,
    onBackClicked: (() -> Unit)? = null
) {
    // The caller's modifier goes to the Text below and not to this Box, so it shapes the title
    // while the bar keeps its white background and 16.dp padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(16.dp),
    ) {
        // The icon's presence depends only on the callback, so a backIcon given without
        // onBackClicked shows nothing.
        val canGoBack = onBackClicked != null
        // With a back action, the title is always centered and textAlign is ignored. For example,
        // textAlign = Start plus a callback still gives a centered title.
        Text(
            text = title ?: "",
            modifier = modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            textAlign = if (canGoBack) TextAlign.Center else textAlign,
            style = titleStyle
        )
        if(canGoBack) {
            // Null overrides fall back to the chevron drawable and 32.dp. The icon is declared
            // after the Text, so it is drawn on top at the start edge.
            Icon(
                painter = painterResource(backIcon ?: R.drawable.ic_chevron_left),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier
                    .size(backIconSize ?: 32.dp)
                    .align(Alignment.CenterStart)
                    .clickable { onBackClicked?.invoke() }
            )
        }

    }
}

@Composable
fun MainHeader(
    modifier: Modifier = Modifier,
    title: String,
    onFaqClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.h4,
            )
        // The weight-1 spacer takes all free width, so the image is pushed to the row's end
        // whatever the title's length.
        Spacer(modifier = Modifier.weight(weight = 1f))
        Image(
            modifier = Modifier
                .clickable {
                    onFaqClicked()
                },
            painter = painterResource(id = R.drawable.ic_question_mark),
            contentDescription = stringResource(R.string.content_desc_info)
        )
    }
}

@Preview(("Normal"), showBackground = true)
@Composable
fun HeaderPreview() {
    TalsabexTheme() {
        Header(
            title = "Hello"
        )
    }
}

/**
 * An empty callback is enough to show the back chevron and to force centered text.
 */
@Preview(("3 star rating"), showBackground = true)
@Composable
fun HeaderPreviewWithBackIcon() {
    TalsabexTheme{
        Header(
            title = "Hello",
            onBackClicked = {

            }
        )
    }
}

/**
 * Shows the main header at a narrow width of 320.dp, with the system UI drawn.
 */
@Composable
@Preview(showSystemUi = true, widthDp = 320)
fun MainHeaderPreview() {
    TalsabexTheme {
        MainHeader(
            title = "Highlights",
            onFaqClicked = {

            }
        )
    }
}
