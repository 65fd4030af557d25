/*
 * Lets the sender pick a video with the system content picker and uploads it as background work
 * through FileUploader. The work's state drives a spinner and an error line. Each upload's
 * LiveData is observed forever, so the screen keeps each observer paired with its LiveData in a
 * list and detaches whatever is still attached when it leaves composition. On success the uploaded
 * key and the local uri become a VideoGiftMessage handed to applyMessageToAll. The preview always
 * shows the message passed in, not the pick itself.
 */
package app.gifting.compose

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import app.checkout3.GiftMessageBase
import app.checkout3.GiftMessageBase.VideoGiftMessage
import app.media.FileUploader
import com.backend.type.FileUploadType
import com.talsabex.R
import gifting.details.views.GiftingVideoMessageView

/**
 * The video tab of the gift message sheet: the sender picks a video, it is uploaded through
 * FileUploader, and once the upload has its key the message is applied to every recipient.
 */
@Composable
fun GiftingVideoMessageScreen(
    message: VideoGiftMessage?,
    applyMessageToAll: (GiftMessageBase) -> Unit,
) {
    val context = LocalContext.current
    var uploading by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }
    // Holds observers still waiting on an upload. observeForever ignores lifecycles, so without
    // this list a screen that has left would keep receiving work updates and writing its state.
    val uploads = remember { mutableListOf<Pair<LiveData<WorkInfo>, Observer<WorkInfo>>>() }
    // Keyed on Unit, so the dispose step runs once, when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            uploads.forEach { (data, observer) -> data.removeObserver(observer) }
            uploads.clear()
        }
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) return@rememberLauncherForActivityResult
        // A cancelled pick (null uri) changes nothing, while a new pick shows the spinner and
        // clears an earlier failure.
        uploading = true
        failed = false
        val upload = FileUploader.enqueueUpload(context = context, file = uri, type = FileUploadType.Video)
        // lateinit lets the observer refer to itself, so it can detach once the work has finished.
        lateinit var observer: Observer<WorkInfo>
        observer = Observer { info ->
            if (info.state.isFinished) {
                upload.removeObserver(observer)
                uploads.remove(upload to observer)
            }
            // Enqueued, blocked and running states change nothing; only the three finished states
            // end the spinner.
            when (info.state) {
                WorkInfo.State.SUCCEEDED -> {
                    uploading = false
                    val key = info.outputData.getString("uploadedKey")
                    // A success whose output data has no uploadedKey counts as a failure, and
                    // nothing is applied.
                    if (key != null) applyMessageToAll(VideoGiftMessage(key, uri)) else failed = true
                }
                WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                    uploading = false
                    failed = true
                }
                else -> {}
            }
        }
        uploads.add(upload to observer)
        upload.observeForever(observer)
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ComposableSingletons.videoMessageContentLambda()
        message?.let { GiftingVideoMessageView(it.localVideoUri) {} }
        if (uploading) {
            CircularProgressIndicator()
        } else {
            // While uploading, the spinner takes this button's place, so no second pick can start
            // here until the upload ends.
            IconButton(onClick = { picker.launch("video/*") }) { ComposableSingletons.pickImageButtonLambda() }
        }
        if (failed) {
            Text(stringResource(R.string.gifting_video_failed_to_save), color = MaterialTheme.colors.error)
        }
    }
}
