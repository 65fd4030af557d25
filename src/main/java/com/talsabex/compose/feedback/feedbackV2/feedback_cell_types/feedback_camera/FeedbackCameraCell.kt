/*
 * Renders a camera step for feedback, with a bottom control bar, a guide overlay shown on entry,
 * an upload spinner and an error dialog, all stacked over the live camera view. FeedbackCameraCell
 * creates a FeedbackCameraViewModel that holds the shared state: the captured photo, the camera's
 * capture callback, and the uploading and error flags. CameraView passes its capture callback into
 * the bottom-bar slot, where it is saved on the view model so BottomBar's buttons and the error
 * dialog can fire it again. Captured images are written to model.photo. BottomBar then switches
 * between capture mode (back, skip, shutter) and review mode (retake, next), and NEXT hands off to
 * the model's next with the current context.
 */
package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.feedback_camera

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.compose.components.CameraView
import com.talsabex.compose.components.TalsabexSpinner
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.PrimaryVariantButton
import com.talsabex.compose.extensions.clickableNoFeedBack
import com.talsabex.compose.theme.TalsabexTheme
import kotlinx.coroutines.delay

@Composable
fun FeedbackCameraCell(
    back: () -> Unit,
    skip: () -> Unit,
    setS3ObjectKeyAndAdvance: (String) -> Unit
) {
    // viewModel() returns the instance already held by the current ViewModelStoreOwner, so this
    // factory runs only when none exists yet. The model keeps the setS3ObjectKeyAndAdvance lambda
    // from that first call, even if a later recomposition passes a different one.
    val model: FeedbackCameraViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return FeedbackCameraViewModel(setS3ObjectKeyAndAdvance) as T
        }
    })
    // With no initial value, this is null until the LiveData emits. That is why the dialog below
    // tests for == true rather than the plain value.
    val showError by model.showError.observeAsState()
    // Defaults to false, so the spinner stays hidden until the model reports an upload.
    val uploadingPhoto by model.uploadingPhoto.observeAsState(false)
    // Local flag that hides the overlay once it closes. BottomBar reads the view model's own
    // showBoxGuide LiveData, which nothing in this composable changes.
    var showBoxGuide by remember { mutableStateOf(true) }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(contentAlignment = Alignment.TopStart) {
            // The bottomBar slot receives CameraView's capture function. Storing it in
            // model.takePhoto lets the retake and shutter buttons and the error dialog call it
            // later.
            CameraView(
                bottomBar = { takePhoto ->
                    BottomBar(viewModel = model, back = back, skip = skip)
                    model.takePhoto.value = takePhoto
                },
                setImageBitmap = { uri ->
                    model.photo.value = uri
                }
            )
            // Children of this Box are drawn in order, so the guide overlay covers the camera and
            // bottom bar. The spinner and dialog follow it.
            if (showBoxGuide) {
                BoxGuideOverlay() {
                    showBoxGuide = false
                }
            }
            if (uploadingPhoto) {
                UploadSpinner()
            }
            // Dismissing and RETAKE do the same three steps. Clearing photo sends BottomBar back
            // to capture mode, invoking takePhoto (skipped if no callback was stored) restarts
            // capture, and resetting showError closes this dialog.
            if (showError == true) {
                AlertDialog(
                    onDismissRequest = {
                        model.photo.value = null
                        model.takePhoto.value?.invoke()
                        model.showError.value = false
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            model.photo.value = null
                            model.takePhoto.value?.invoke()
                            model.showError.value = false
                        }) {
                            Text(text = "RETAKE")
                        }
                    },
                    title = {
                        Text(text = "Something went wrong")
                    },
                    text = {
                        Text(text = "Please try again.")
                    }
                )
            }
        }
    }
}

@Composable
fun BoxGuideOverlay(modifier: Modifier = Modifier, onCloseOverlay: () -> Unit) {
    // Holds the image's rotation in degrees, starting level at 0.
    val rotateAnimation = remember {
        Animatable(0f)
    }
    // Its value never matters; only the change does. Flipping it changes the LaunchedEffect key
    // below, which cancels and relaunches the effect and so loops the animation.
    var rerunAnimation by remember {
        mutableStateOf(false)
    }
    // Rocks the box back and forth, then flips the key so the effect runs again
    LaunchedEffect(rerunAnimation) {
        // One cycle takes 1200 ms idle + 500 ms to -15° + 300 ms to +15° + 300 ms back to 0°, so
        // 2300 ms in all. The flip at the end starts the next cycle.
        delay(1200)
        rotateAnimation.animateTo(
            targetValue = -15f,
            animationSpec = tween(
                durationMillis = 500,
                easing = FastOutSlowInEasing
            )
        )
        rotateAnimation.animateTo(
            targetValue = 15f,
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            )
        )
        rotateAnimation.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            )
        )
        rerunAnimation = !rerunAnimation
    }
    // Closes the overlay on its own after five seconds
    LaunchedEffect(Unit) {
        delay(5000)
        onCloseOverlay()
    }
    Box(
        modifier = modifier.background(Color.Black.copy(alpha = 0.5F)).fillMaxSize().clickableNoFeedBack {
            onCloseOverlay()
        },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painterResource(id = R.drawable.cookie_box_rotate),
                contentDescription = "rotating box",
                modifier = Modifier.rotate(rotateAnimation.value)
            )
            Text(
                text = stringResource(id = R.string.feedback_get_cookies_in_photo),
                modifier = Modifier.padding(top = 15.dp, bottom = 80.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2.merge(TextStyle(fontWeight = FontWeight.Bold)),
            )
        }
    }
}

@Composable
fun UploadSpinner() {
    // A full-size half-transparent black layer, so the camera and bottom bar show through dimmed
    // while the spinner and label sit centered on top.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5F)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center).padding(bottom = 15.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TalsabexSpinner(
                color = MaterialTheme.colors.onPrimary
            )
            Text(
                text = stringResource(id = R.string.feedback_uploading),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Composable
fun BottomBar(viewModel: FeedbackCameraViewModel, back: () -> Unit, skip: () -> Unit) {
    // Captured here because next is called from a click lambda, which runs outside composition.
    val context = LocalContext.current
    // Defaults to true, so the bottom gradient below stays hidden until the view model's LiveData
    // emits false.
    val showBoxGuide by viewModel.showBoxGuide.observeAsState(true)
    Box(contentAlignment = Alignment.TopStart) {
        // Drawn first in this Box, so the gradient sits behind the controls. It is a 135 dp strip
        // fading from clear to 80% black.
        if (!showBoxGuide) {
            Column() {
                // The weighted Spacer takes all free height, pushing the next child to the bottom
                // of the Column.
                Spacer(modifier = Modifier.weight(1F))
                Box(
                    modifier = Modifier
                        .height(135.dp)
                        .fillMaxWidth()
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.5F),
                                    Color.Black.copy(alpha = 0.8F)
                                )
                            )
                        )
                )
            }
        }
        Column() {
            Spacer(modifier = Modifier.weight(1F))
            // A fixed 110 dp control area, pushed to the bottom by the Spacer above it.
            Column(modifier = Modifier.height(110.dp)) {
                Box(
                    modifier = Modifier
                        .padding(top = 10.dp, bottom = 5.dp)
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Review mode when a captured image is stored, capture mode otherwise.
                    if (viewModel.photo.value != null) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(15.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Same reset as the error dialog: clear the photo, then call the
                            // stored capture function again. The photo is not cleared if no
                            // callback was stored.
                            PrimaryVariantButton(
                                modifier = Modifier.weight(1F),
                                text = "RETAKE",
                                onClick = {
                                    viewModel.photo.value = null
                                    viewModel.takePhoto.value?.invoke()
                                }
                            )
                            // Both buttons carry weight 1F, so they split the row width evenly,
                            // with 15 dp between them.
                            PrimaryButton(
                                modifier = Modifier.weight(1F),
                                text = "NEXT",
                                onClick = {
                                    viewModel.next(context = context)
                                }
                            )
                        }
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The weight gives the back link the left half of the row. The
                            // weighted Spacer that follows then pushes Skip to the right edge.
                            Row(
                                modifier = Modifier
                                    .weight(1F)
                                    .padding(top = 16.dp)
                                    .clickable {
                                        back()
                                    },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Image(
                                    painterResource(id = R.drawable.ic_chevron_left_black_24dp),
                                    contentDescription = stringResource(id = R.string.back),
                                    modifier = Modifier.size(15.dp).padding(top = 3.dp),
                                    colorFilter = ColorFilter.tint(Color.White)
                                )
                                Text(
                                    text = stringResource(id = R.string.feedback_go_back),
                                    color = Color.White,
                                    style = MaterialTheme.typography.subtitle2
                                )
                            }
                            // With the back Row also at weight 1F, this Spacer shares leftover
                            // space with it, leaving Skip at its natural width on the right.
                            Spacer(modifier = Modifier.weight(1F))
                            Row(
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .clickable {
                                        skip()
                                    },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = "Skip",
                                    color = Color.White,
                                    style = MaterialTheme.typography.subtitle2
                                )
                                Box(
                                    modifier = Modifier.padding(top = 3.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    Image(
                                        painterResource(id = R.drawable.ic_chevron_right_black_24dp),
                                        contentDescription = "skip",
                                        modifier = Modifier.size(15.dp),
                                        colorFilter = ColorFilter.tint(Color.White)
                                    )
                                }
                            }
                        }
                        // This Row and the one above are both children of the same Box, so they
                        // overlap. The shutter button is centered between the back and skip links,
                        // which get 16 dp of top padding.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Equal-weight Spacers on both sides center the 120 dp shutter button.
                            Spacer(modifier = Modifier.weight(1F))
                            PrimaryButton(
                                modifier = Modifier.width(120.dp),
                                leftIcon = R.drawable.ic_camera,
                                onClick = {
                                    viewModel.takePhoto.value?.invoke()
                                }
                            )
                            Spacer(modifier = Modifier.weight(1F))
                        }
                    }
                }
                // Takes up whatever height remains in the 110 dp area below the controls.
                Spacer(modifier = Modifier.weight(1F))
            }
        }
    }

}

@Preview(showBackground = true)
@Composable
fun FeedbackCameraCellPreview() {
    TalsabexTheme {
        // Passes no-op callbacks, so back, skip and advancing do nothing in the preview.
        FeedbackCameraCell(back = {}, skip = {}, setS3ObjectKeyAndAdvance = {})
    }
}
