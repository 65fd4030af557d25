/*
 * Supplies the title, body and confirm-button text for the dialog that accepts a gift
 * subscription, each read from string resources. Each private object holds one composable render
 * function. The three private lambdas wrap those calls in dialog slot shapes: plain composable
 * content for the title and body, and RowScope content for the button.
 */
package app.gifting

import com.talsabex.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * The title is centred and uses the theme's h6 style, while the body keeps the default start
 * alignment.
 */
private object TitleTextContent {
    @Composable
    fun render() {
        Text(
            text = stringResource(R.string.title_dialog_accept_gift_subscription),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )
    }
}

private object BodyTextContent {
    @Composable
    fun render() {
        Text(
            text = stringResource(R.string.body_dialog_accept_gift_subscription),
            style = MaterialTheme.typography.body1
        )
    }
}

private object TextButtonContent {
    @Composable
    fun render(textButtonScope: RowScope) {
        Text(text = stringResource(R.string.positive_button_dialog_accept_gift_subscription))
    }
}

private val titleTextLambda: @Composable () -> Unit = {
    TitleTextContent.render()
}

private val bodyTextLambda: @Composable () -> Unit = {
    BodyTextContent.render()
}

/**
 * The lambda's RowScope receiver is handed on as the argument to the button renderer.
 */
private val textButtonLambda: @Composable RowScope.() -> Unit = {
    TextButtonContent.render(this)
}
