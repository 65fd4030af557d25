/*
 * Holds four fixed composable lambdas for the camera feedback step: an OK label with a RowScope
 * receiver, an error title, an upload failure message, and a camera cell with empty callbacks.
 * Each one is built once by composableLambdaInstance, so every caller shares the same instance
 * instead of making a new lambda on each composition.
 */
package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.feedback_camera

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.talsabex.R

@Suppress("UnstableCollections", "RemoveRedundantQualifierName")
internal object ComposableSingletons {
    /**
     * The RowScope receiver lets this fill slots whose content lambda expects a row.
     */
    val lambda1: @Composable() (RowScope.() -> Unit) =
        composableLambdaInstance(1197178294, false, @Composable { _: RowScope ->
            Text(text = stringResource(R.string.ok))
        }) as @Composable() (RowScope.() -> Unit)
    val lambda2: @Composable() (() -> Unit) = composableLambdaInstance(1448661872, false, @Composable {
        Text(text = stringResource(R.string.uh_oh), style = MaterialTheme.typography.h5)
    }) as @Composable() (() -> Unit)
    val lambda3: @Composable() (() -> Unit) = composableLambdaInstance(-1169282097, false, @Composable {
        Text(
            text = stringResource(id = R.string.feedback_image_upload_fail),
            style = MaterialTheme.typography.subtitle1,
            textAlign = TextAlign.Start
        )
    }) as @Composable() (() -> Unit)
    /**
     * Every callback is a no-op, so this cell cannot advance, record an answer or move the
     * progress counter.
     */
    val lambda4: @Composable() (() -> Unit) = composableLambdaInstance(1045162656, false, @Composable {
        FeedbackCameraCell(
            onNext = {},
            setLastAnswer = {},
            incrementProgressCounter = {})
    }) as @Composable() (() -> Unit)
}
