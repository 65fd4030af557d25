/*
 * Shows a feedback question that the user answers with a camera photo. PhotoFeedbackScreen puts
 * the question text above an area that depends on the camera permission. Without the permission,
 * that area offers an app-settings button and a close button. With it, a crossfade shows
 * PhotoFeedbackContent for the current PhotoFeedbackState. The screen owns the ImageCapture, a
 * main-thread executor, the output directory and the state, and passes them down together with an
 * updateState callback and submitResponse, which turns a string key into an
 * OrderFeedbackResponseInput for onNext.
 */
package com.talsabex.compose.feedback

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.apollographql.apollo3.api.Optional
import com.talsabex.R
import com.talsabex.compose.components.Permissions
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButton
import com.talsabex.compose.components.media.getOutputDirectory
import com.talsabex.compose.theme.TalsabexTheme
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackResponseInput
import com.pos.type.OrderFeedbackResponseInputValue
import java.io.File
import java.util.Locale
import java.util.concurrent.Executor

@Composable
fun PhotoFeedbackScreen(
    question: ClientOrder.FeedbackQuestion,
    onDismiss: () -> Unit,
    onPhotoTaken: ((Uri) -> Unit)? = null,
    onNext: (OrderFeedbackResponseInput?) -> Unit,
) {
    // A non-null string becomes the s3ObjectKey of a response carrying this question's questionId
    // and type. Null goes to onNext as null, with no response object built.
    val submitResponse: (String?) -> Unit = {
        if (it != null) {
            onNext(
                OrderFeedbackResponseInput(
                    questionId = question.questionId,
                    questionType = question.type,
                    response = OrderFeedbackResponseInputValue(
                        s3ObjectKey = Optional.Present(it),
                    )
                )
            )
        } else {
            onNext(null)
        }
    }

    val imageCapture = rememberImageCapture()
    val executor = rememberExecutor()
    val context = LocalContext.current
    // Keyed on context, so the directory is looked up again only when the context changes, not on
    // every recomposition.
    val outputDirectory = remember(context) {
        getOutputDirectory(context)
    }
    // Read again on every recomposition and handed unchanged to the content.
    val locale = Locale.getDefault()

    // Kept here rather than inside PhotoFeedbackContent so that every Crossfade child reads one
    // shared value. Children change it only through updateState, and each change starts a new
    // crossfade.
    var photoFeedbackState: PhotoFeedbackState by remember { mutableStateOf(PhotoFeedbackState.Initial) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(20.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp),
                text = question.text,
                style = MaterialTheme.typography.h3
            )
        }
        // weight(1f) gives this box all the height the question text leaves free, so the
        // permission screens and the camera content fill the rest of the column.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            Permissions(
                permissions = listOf(Manifest.permission.CAMERA),
                rationale = stringResource(id = R.string.permission_rationale_feedback_request_permissions),
                permissionsNotAvailableContent = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 0.dp, vertical = 10.dp),
                                text = stringResource(R.string.permissions_denied),
                                style = MaterialTheme.typography.h3,
                                textAlign = TextAlign.Center
                            )
                            PrimaryButton(
                                text = stringResource(R.string.go_to_application_settings),
                                onClick = OpenAppSettings(context)
                            )
                            SecondaryButton(
                                text = stringResource(R.string.close),
                                onClick = onDismiss
                            )
                        }
                    }
                },
                content = {
                    Crossfade(targetState = photoFeedbackState) {
                        // The state passed in is the Crossfade lambda argument, not
                        // photoFeedbackState itself. This lets the outgoing content keep drawing
                        // the state it was created for while it fades out.
                        PhotoFeedbackContent(
                            photoFeedbackState = it,
                            onPhotoTaken = onPhotoTaken,
                            imageCapture = imageCapture,
                            outputDirectory = outputDirectory,
                            executor = executor,
                            context = context,
                            locale = locale,
                            submitResponse = submitResponse,
                            updateState = { photoFeedbackState = it }
                        )
                    }
                }
            )
        }
    }
}

@Composable
fun rememberImageCapture(): ImageCapture {
    val view = LocalView.current
    // Built once and reused on every later recomposition, so the target rotation is the display
    // rotation at first composition.
    return remember {
        ImageCapture.Builder()
            .setTargetRotation(view.display.rotation)
            .build()
    }
}

@Composable
fun rememberExecutor(): Executor {
    val context = LocalContext.current
    // Callbacks given this executor run on the main thread, which is where the updateState and
    // submitResponse calls made in them end up.
    return remember { ContextCompat.getMainExecutor(context) }
}

@Preview
@Composable
fun PhotoFeedbackScreenPreview() {
    TalsabexTheme {

    }
}
