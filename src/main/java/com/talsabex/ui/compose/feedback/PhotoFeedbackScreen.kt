/*
 * Asks one photo feedback question: it shows the question text and, inside a permission gate,
 * crossfades between initial, camera and preview sub-screens. All three sub-screens share one
 * PhotoFeedbackState holder and switch it themselves to move between steps. The camera and preview
 * steps also get submitResponse, which turns a photo filename into a response passed to onNext.
 * The ImageCapture, executor and output directory are created once here and handed to the camera
 * step.
 */
package com.talsabex.ui.compose.feedback

import android.Manifest
import androidx.camera.core.ImageCapture
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.apollographql.apollo.api.Input
import com.talsabex.ui.compose.components.WithPermission
import com.talsabex.ui.compose.components.getOutputDirectory
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackQuestionType
import com.pos.type.OrderFeedbackResponseInput
import com.pos.type.OrderFeedbackResponseInputValue
import java.util.concurrent.Executor

@ExperimentalAnimationApi
@Composable
fun PhotoFeedbackScreen(
    question: ClientOrder.FeedbackQuestion,
    onNext: (response: OrderFeedbackResponseInput?) -> Unit
) {
    // Keyed on question and onNext, so the sub-screens keep the same callback across
    // recompositions and get a new one only when either input changes.
    val submitResponse: (photoFilename: String?) -> Unit = remember(question, onNext) {
        { photoFilename: String? ->
            if (photoFilename == null) {
                // A null filename reports no response rather than an empty answer.
                onNext(null)
            } else {
                // The response reuses the question's id and type, so it is tied to the question
                // shown; photoFilename is the only value field set.
                onNext(
                    OrderFeedbackResponseInput(
                        question.questionId,
                        question.type,
                        OrderFeedbackResponseInputValue(
                            photoFilename = Input.optional(photoFilename)
                        )
                    )
                )
            }
        }
    }
    val imageCapture = rememberImageCapture()
    val executor = rememberExecutor()
    val context = LocalContext.current
    // Only recomputed when the context changes, so the camera step always writes into the same
    // directory.
    val outputDirectory = remember(context) { getOutputDirectory(context) }
    // Starts at Initial on first composition; plain remember keeps it across recompositions but
    // not across a configuration change.
    val photoFeedbackState = remember {
        mutableStateOf<PhotoFeedbackState>(PhotoFeedbackState.Initial)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(20.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // header
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                question.text,
                modifier = Modifier.padding(
                    start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp
                ),
                style = MaterialTheme.typography.h3
            )
        }
        // weight(1f) lets this box take all the height the header leaves, so the camera or preview
        // fills the rest of the column.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // The photo flow is the trailing lambda; the three lambdas before it supply the
            // permission views passed alongside the permission array.
            WithPermission(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                1230,
                {
                    PermissionsView(modifier = Modifier)
                },
                {
                    PermissionsDenied()
                },
                {
                    PermissionsCanceled()
                }
            ) {
                // The Preview state carries the captured file, which is handed on so it can be
                // shown and then submitted.
                Crossfade(photoFeedbackState.value) { state ->
                    when (state) {
                        is PhotoFeedbackState.Initial ->
                            PhotoFeedbackScreenInitialState(photoFeedbackState)

                        is PhotoFeedbackState.Camera ->
                            PhotoFeedbackScreenCameraState(
                                imageCapture,
                                outputDirectory,
                                executor,
                                photoFeedbackState,
                                context,
                                submitResponse
                            )

                        is PhotoFeedbackState.Preview ->
                            PhotoFeedbackScreenPreviewState(
                                state.outputFile, photoFeedbackState, submitResponse
                            )
                    }
                }
            }
        }
    }
}

@Composable
fun rememberImageCapture(): ImageCapture {
    val view = LocalView.current
    // Built once with the display rotation at first composition; a later rotation does not rebuild
    // it.
    val imageCapture = remember {
        ImageCapture.Builder()
            .setTargetRotation(view.display.rotation)
            .build()
    }
    return imageCapture
}

@Composable
fun rememberExecutor(): Executor {
    val context = LocalContext.current
    // The main executor lets capture callbacks update Compose state on the main thread; with no
    // key, a changed context is not picked up.
    return remember { ContextCompat.getMainExecutor(context) }
}

@ExperimentalAnimationApi
@Preview
@Composable
fun PhotoFeedbackScreenPreview() {
    // A SENTIMENT sample question and an empty onNext let the layout render in the preview without
    // any callback doing work.
    PhotoFeedbackScreen(
        ClientOrder.FeedbackQuestion(
            questionId = ".",
            type = OrderFeedbackQuestionType.SENTIMENT,
            text = "How would you rate your experience today?",
            description = "",
            media = null
        ), onNext = {}
    )
}
