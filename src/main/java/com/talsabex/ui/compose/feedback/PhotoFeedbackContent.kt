/*
 * Renders the photo feedback step as a Compose screen that switches on a PhotoFeedbackState value.
 * The class stores a camera ImageCapture, an output directory, an executor, the shared
 * MutableState, a Context and a submitResponse callback, and hands them to uploadPhotoAction,
 * skipPhotoStepAction, retakePhotoAction and confirmPhotoAction, which build the click handlers.
 * Control flows from a button press into one of those handlers, and the screen changes only when
 * the caller passes a different state into invoke. The Initial branch shows a live back-camera
 * preview, Uploading shows the captured image under a spinner, and Uploaded shows that image with
 * two action buttons.
 */
package com.talsabex.ui.compose.feedback

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.ui.compose.components.CameraPreview
import com.talsabex.ui.compose.theme.andrewGray
import com.google.accompanist.coil.rememberCoilPainter
import java.io.File
import java.util.Locale
import java.util.concurrent.Executor

/**
 * Bundles the dependencies the click handlers need so the composable body takes only the current
 * state; the MutableState given here is the same holder passed to uploadPhotoAction and
 * retakePhotoAction.
 */
@Suppress("FunctionName")
internal class PhotoFeedbackContent(
    private val imageCapture: ImageCapture,
    private val outputDirectory: File,
    private val executor: Executor,
    private val state: MutableState<PhotoFeedbackState>,
    private val context: Context,
    private val submitResponse: (String) -> Unit
) {
    /**
     * As an operator, an instance is called like a function with the current state; the parameter
     * it is the value being drawn, while state is the holder that handlers receive.
     */
    @Composable
    operator fun invoke(it: PhotoFeedbackState) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Initial is matched by equality, while Uploading and Uploaded are matched by type
            // because those two carry a localImageUri to display.
            when(it) {
                PhotoFeedbackState.Initial -> {
                    // fillMaxHeight with SpaceBetween pins the preview and capture button to the
                    // top and the text block to the bottom of the available height.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // aspectRatio(1.2f) sets height to width divided by 1.2, so a 360dp
                            // wide preview is 300dp tall; the later states reuse the same ratio
                            // for the captured image so the frame keeps its size. The background
                            // draws the black rounded fill and clip keeps the preview inside the
                            // same 20dp corners.
                            CameraPreview(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(1.2f)
                                    .background(Color.Black, RoundedCornerShape(20.dp))
                                    .clip(RoundedCornerShape(20.dp)),
                                selector = CameraSelector.DEFAULT_BACK_CAMERA,
                                imageCapture = imageCapture,
                            )
                            Box(
                                modifier = Modifier.padding(20.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // uploadPhotoAction is called on every recomposition to build this
                                // handler, whereas the other handlers in this screen are wrapped
                                // in remember. Equal min and max heights fix the button at exactly
                                // 50dp tall.
                                Button(
                                    onClick = uploadPhotoAction(
                                        outputDirectory,
                                        imageCapture,
                                        executor,
                                        state,
                                        context
                                    ),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .sizeIn(
                                            minHeight = 50.dp,
                                            maxHeight = 50.dp
                                        )
                                ) {

                                }
                            }
                        }

                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Both labels are uppercased with the device default locale, so that
                            // locale's casing rules apply to the translated strings.
                            Text(
                                text = stringResource(
                                    R.string.already_at_your_cookies
                                ).toUpperCase(
                                    Locale.getDefault()
                                ),
                                modifier = Modifier.padding(top = 8.dp),
                                color = Color.andrewGray,
                                style = MaterialTheme.typography.button)

                            Text(
                                text = stringResource(R.string.skip_this_step)
                                    .toUpperCase(
                                        Locale.getDefault()
                                    ),
                                modifier = Modifier
                                    .padding(vertical = 20.dp)
                                    .clickable(
                                        onClick = remember(submitResponse) {
                                            // remember keyed on submitResponse keeps the same skip
                                            // handler across recompositions until a different
                                            // callback is passed in.
                                            skipPhotoStepAction(submitResponse)
                                        }
                                    ),
                                style = MaterialTheme.typography.button
                            )
                        }
                    }
                }
                is PhotoFeedbackState.Uploading -> {
                    // In a Box later children draw over earlier ones, so the progress indicator
                    // sits centered on top of the image.
                    Box(contentAlignment = Alignment.Center) {
                        // shouldRefetchOnSizeChange returning false stops the painter from
                        // reloading the image when its measured size changes; ContentScale.Crop
                        // fills the 1.2 ratio frame and cuts off whatever overflows.
                        Image(
                            painter = rememberCoilPainter(
                                request = it.localImageUri,
                                shouldRefetchOnSizeChange = { _, _ -> false }
                            ),
                            contentDescription = "Photo of cookies",
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.2f)
                                .background(Color.Black, RoundedCornerShape(20.dp))
                                .clip(RoundedCornerShape(20.dp)),
                            contentScale = ContentScale.Crop
                        )
                        CircularProgressIndicator()
                    }
                }
                is PhotoFeedbackState.Uploaded -> {
                    // Same image as during Uploading but without the spinner and without Crop, so
                    // Image's default Fit scaling applies inside the rounded frame.
                    Image(
                        painter = rememberCoilPainter(
                            request = it.localImageUri,
                            shouldRefetchOnSizeChange = { _, _ -> false }
                        ),
                        contentDescription = "Photo of cookies",
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.2f)
                            .background(Color.Black, RoundedCornerShape(20.dp))
                            .clip(RoundedCornerShape(20.dp))
                    )
                    // The 20dp outer padding is taken first, then the two half-weight buttons
                    // split the remaining width equally.
                    Row(
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Padding is applied after weight, so the 10dp end padding here and the
                        // 10dp start padding on the confirm button fall inside each half, leaving
                        // a 20dp gap between the buttons. RoundedCornerShape(50) means 50 percent
                        // corners, giving a pill shape. remember(state) rebuilds the retake
                        // handler only if the state holder changes.
                        OutlinedButton(
                            onClick = remember(state) {
                                retakePhotoAction(
                                    state
                                )
                            },
                            modifier = Modifier
                                .sizeIn(
                                    minHeight = 50.dp,
                                    maxHeight = 50.dp
                                )
                                .weight(0.5f)
                                .padding(end = 10.dp),
                            shape = RoundedCornerShape(50),
                            border = BorderStroke(1.dp, Color.andrewGray),
                            colors = ButtonDefaults.outlinedButtonColors(
                                backgroundColor = Color.White,
                                contentColor = Color.Black,
                                disabledContentColor = Color.andrewGray
                            )
                        ) {

                        }


                        // Keyed on both submitResponse and the current Uploaded value, so a new
                        // Uploaded instance yields a handler that confirms that value rather than
                        // one captured earlier.
                        Button(
                            onClick = remember(submitResponse, it) {
                                confirmPhotoAction(submitResponse, it)
                            },
                            modifier = Modifier
                                .sizeIn(
                                    minHeight = 50.dp,
                                    maxHeight = 50.dp
                                )
                                .weight(0.5f)
                                .padding(start = 10.dp)
                        ) { }
                    }
                }
            }
        }
    }
}
