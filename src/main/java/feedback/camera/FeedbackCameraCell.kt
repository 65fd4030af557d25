/*
 * Shows the feedback camera screen: a camera preview with a guide overlay, an upload spinner and
 * an upload-failure dialog layered over it in one Box. State comes from the view model's LiveData.
 * When a photo is captured, its URI is written to uploadedPhotoUri and uploadPhoto starts. After
 * that, isUploadingPhoto and isUploadFailed decide whether the spinner or the dialog is shown. The
 * guide overlay runs its own animation and auto-close timer, and reports closing through a
 * callback that clears a remembered flag in the cell. Because the spinner comes later in the Box,
 * it draws above the guide.
 */
package feedback.camera

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import android.os.Handler
import android.os.Looper
import app.feedback.OrderFeedbackViewModel
import com.talsabex.R
import kotlinx.coroutines.delay
import app.sourcelabel.clickableNoFeedBack
import app.ui.components.CameraView
import app.ui.components.LoadingSpinner

@Composable
fun FeedbackCameraCell(viewModel: OrderFeedbackViewModel) {
    val context = LocalContext.current
    // observeAsState with no initial value yields null until the LiveData emits, which is why the
    // dialog check compares with == true instead of using the value as a Boolean.
    val isUploadFailed by viewModel.isUploadFailed.observeAsState()
    // The false default keeps the spinner hidden before the first emission.
    val isUploading by viewModel.isUploadingPhoto.observeAsState(false)
    // Once the guide is closed, it stays closed across recompositions, but it shows again whenever
    // this cell re-enters composition.
    var isBoxGuideShown by remember { mutableStateOf(true) }
    Column {
        Box {
            // The first lambda stores a callback from the camera in onDismiss so the failure
            // dialog can invoke it later. The second writes the captured URI before calling
            // uploadPhoto.
            CameraView(
                { viewModel.onDismiss.value = it },
                { viewModel.uploadedPhotoUri.value = it; viewModel.uploadPhoto(context) }
            )

            if (isBoxGuideShown) {
                BoxGuideOverlay(onCloseOverlay = {
                    isBoxGuideShown = false
                })
            }

            if (isUploading) {
                UploadSpinner()
            }

            if (isUploadFailed == true) {
                // Both ways out of the dialog run the same three steps. They clear the URI, invoke
                // the stored dismiss callback if one was set (the safe call does nothing when it
                // is null), and reset the failure flag so the dialog leaves composition.
                AlertDialog(
                    onDismissRequest = {
                        viewModel.uploadedPhotoUri.value = null
                        viewModel.onDismiss.value?.invoke()
                        viewModel.isUploadFailed.value = false
                    },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                viewModel.uploadedPhotoUri.value = null
                                viewModel.onDismiss.value?.invoke()
                                viewModel.isUploadFailed.value = false
                            }
                        ) {
                            Text(text = "OK")
                        }
                    },
                    title = {
                        Text(text = "Upload failed")
                    },
                    text = {
                        Text(text = "Your photo could not be uploaded. Please try again.")
                    }
                )
            }
        }
    }
}

@Composable
fun BoxGuideOverlay(
    modifier: Modifier = Modifier,
    onCloseOverlay: () -> Unit
) {
    // Holds the image rotation in degrees, starting level at 0.
    val rotation = remember { Animatable(0f, Float.VectorConverter) }
    // shownBox is only the key of the animation effect and is never read for display.
    var shownBox by remember { mutableStateOf(false) }

    // Rocks the box image back and forth; toggling the key restarts the animation
    LaunchedEffect(shownBox) {
        delay(1200)
        val easing = LinearOutSlowInEasing
        rotation.animateTo(
            targetValue = -15f,
            animationSpec = tween(
                durationMillis = 500,
                easing = easing
            )
        )
        rotation.animateTo(
            targetValue = 15f,
            animationSpec = tween(
                durationMillis = 300,
                easing = easing
            )
        )
        rotation.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 300,
                easing = easing
            )
        )
        // Flipping the key cancels and relaunches this effect, so the sequence loops. It waits
        // 1200 ms, swings to -15 over 500 ms, to 15 over 300 ms and back to 0 over 300 ms, about
        // 2300 ms per cycle, until the overlay leaves composition.
        shownBox = !shownBox
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so this timer is started once when the overlay first appears. It closes
        // the guide after 5000 ms even if the user never taps.
        delay(5000L)
        onCloseOverlay()
    }

    // A tap anywhere on the half-transparent black backdrop closes the overlay early. That also
    // cancels the 5000 ms timer, since the overlay's effects stop when it leaves composition.
    Box(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.5f))
            .fillMaxSize()
            .clickableNoFeedBack(
                onClick = { onCloseOverlay() }
            )
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_rotating_box),
                contentDescription = "rotating box",
                modifier = Modifier.rotate(rotation.value)
            )
            Text(
                text = stringResource(id = R.string.feedback_camera_title),
                modifier = Modifier
                    .padding(top = 15.dp, bottom = 80.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1.merge(TextStyle(fontWeight = FontWeight.Bold))
            )
        }
    }
}

@Composable
fun UploadSpinner(
) {
    // Dims the whole camera preview with 50% black while the upload is running.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f)),
    ) {
        // spacedBy puts 15 dp between the spinner and the hint text below it.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = 15.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingSpinner()
            Text(
                text = stringResource(id = R.string.feedback_camera_hint),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
