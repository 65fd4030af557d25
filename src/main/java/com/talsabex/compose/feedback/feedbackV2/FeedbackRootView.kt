/*
 * Defines reusable composable content: an OK label and an "uh oh" heading, both from localized
 * string resources. It also defines a preview of FeedbackRootView with a fixed id, the
 * right-after-reception type and a send handler that does nothing.
 */
package com.talsabex.compose.feedback.feedbackV2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import com.pos.type.OrderFeedbackType

/**
 * The RowScope receiver lets this lambda fill a row-scoped content slot.
 */
val okButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.ok))
}

/**
 * Takes the h5 style from the current MaterialTheme, so the heading's look follows the theme.
 */
val uhOhTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.uh_oh),
        style = MaterialTheme.typography.h5
    )
}

val feedbackRootViewPreview = @Composable {
    FeedbackRootView(
        id = "ccZcpWhmjz",
        type = OrderFeedbackType.RIGHT_AFTER_RECEPTION,
        onSendClick = {}
    )
}
