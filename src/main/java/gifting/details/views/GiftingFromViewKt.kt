/*
 * Builds the sender part of a gifting form, with a name, an optional caption and a logo image that
 * uploads in the background. GiftingFromView copies the view model's senderInfo into local Compose
 * state once. After that, every edit and every finished upload writes the whole set back through
 * saveDraft. AddImageView holds no state of its own: it draws what it is given and reports taps
 * through its callbacks. Picking an image sets imageUri at once, enqueues an upload and observes
 * its WorkInfo until the work finishes, and the result is applied only if that URI is still the
 * current one.
 */
package gifting.details.views

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.WorkInfo
import app.R
import app.data.AuthRepository
import app.forms.InputTextField
import app.location.LoadingIndicator
import app.media.FileUploader
import app.sourcelabel.clickableNoFeedBack
import app.gifting.GiftingViewModel
import com.backend.type.FileUploadType
import gifting.GiftingFrom
import coil.compose.rememberImagePainter
import theme.appTypography
import theme.Grey20
import theme.Grey60

/**
 * Renders a bordered row with a round image slot, two hint texts and, when an image is set, a
 * delete icon.
 */
@Composable
fun AddImageView(
    isUploading: Boolean = false,
    imageUri: Uri? = null,
    onAdd: () -> Unit,
    onRemove: () -> Unit
) {
    Row(
        modifier =
            Modifier
                .height(IntrinsicSize.Min)
                .border(1.dp, Color.Grey20, MaterialTheme.shapes.medium)
                .padding(15.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier =
                Modifier
                    .size(55.dp)
                    .border(1.dp, Color.Grey20, CircleShape)
                    .clip(CircleShape)
                    .clickable { onAdd() },
            contentAlignment = Alignment.Center
        ) {
            // Uploading takes priority over the image. GiftingFromView sets imageUri before the
            // upload ends, so the spinner shows for the new image until the work reaches a final
            // state.
            Crossfade(targetState = isUploading, label = "logo or image") { uploading ->
                if (uploading) {
                    LoadingIndicator()
                } else if (imageUri != null) {
                    val painter = rememberImagePainter(imageUri) { crossfade(true) }
                    Image(
                        painter = painter,
                        contentDescription = stringResource(R.string.selected_image),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Icon(
                        painterResource(R.drawable.plus_icon_standard_lines),
                        contentDescription = "plus icon"
                    )
                }
            }
        }
        // The weight lets the text column take the width left over, which keeps the delete icon at
        // the far end of the row.
        Column(
            modifier = Modifier.weight(1f).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.logo_image),
                modifier = Modifier.padding(bottom = 2.dp),
                color = Color.Grey60,
                style = MaterialTheme.appTypography.body1
            )
            Text(
                stringResource(R.string.only_512_image_max_10_mb),
                color = Color.Grey60,
                style = MaterialTheme.appTypography.caption
            )
        }
        // The remove icon depends only on imageUri, so it is shown during an upload as well and
        // can cancel its effect.
        if (imageUri != null) {
            Icon(
                painterResource(R.drawable.delete_bin_line),
                contentDescription = stringResource(R.string.remove),
                modifier = Modifier.size(24.dp).clickableNoFeedBack { onRemove() },
                tint = Color.Grey60
            )
        }
    }
}


@Composable
fun GiftingFromView(modifier: Modifier = Modifier, viewModel: GiftingViewModel) {
    val giftingFrom = viewModel.senderInfo.observeAsState()
    // The remember calls have no keys, so senderInfo is read only on the first composition and
    // later changes to it do not reset these fields. The name falls back to the stored name and
    // then to an empty string.
    var name by remember { mutableStateOf(giftingFrom.value?.name ?: AuthRepository.getStoredName()?: "") }
    var caption by remember { mutableStateOf(giftingFrom.value?.businessName) }
    var subtitle by remember { mutableStateOf(giftingFrom.value?.businessImageURL) }
    var description by remember { mutableStateOf(giftingFrom.value?.businessImageKey) }
    var imageUri by remember { mutableStateOf(giftingFrom.value?.localImageUri) }
    val context = LocalContext.current
    var isUploading by remember { mutableStateOf(false) }
    // GetContent gives null when the user backs out of the picker, and that case leaves all state
    // unchanged.
    val imagePicker =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri == null) return@rememberLauncherForActivityResult
            // The previous URI is kept so that a failed upload can put the earlier image back.
            val previousUri = imageUri
            isUploading = true
            imageUri = uri

            val lifecycle =
                FileUploader.enqueueUpload(
                    context = context,
                    file = uri,
                    type = FileUploadType.Image
                )
            // observeForever is not tied to the composable's lifecycle. The observer stays
            // attached until the work reaches a finished state, and it can write state after the
            // view has left.
            lifecycle.observeForever(object : androidx.lifecycle.Observer<WorkInfo> {
                override fun onChanged(workInfo: WorkInfo) {
                // Removed once the upload has finished, so no observer is left behind.
                if (workInfo.state.isFinished) lifecycle.removeObserver(this)
                // This check runs after the observer is removed, so observers for old uploads
                // still detach. If the user picks image A and then image B before A finishes, A's
                // result is dropped because imageUri is now B. A removal sets imageUri to null,
                // which drops the result in the same way.
                if (imageUri != uri) return
                when (workInfo.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        isUploading = false
                        // getString returns null when the worker did not put that key in its
                        // output.
                        subtitle = workInfo.outputData.getString("uploadedUrl")
                        description = workInfo.outputData.getString("uploadedKey")
                        // The delegated state properties are read at call time, so the draft
                        // includes any edits made while the upload was running.
                        saveDraft(viewModel, name, caption, subtitle, description, imageUri)

                    }
                    // Failure restores the previously shown image and leaves subtitle and
                    // description at their previous values. The spinner is cleared.
                    WorkInfo.State.FAILED ->{
                        isUploading = false
                        imageUri = previousUri

                    }
                    // Cancellation only clears the spinner.
                    WorkInfo.State.CANCELLED -> {
                        isUploading = false
                    }
                    else -> {
                    }
                }
                }
            })
        }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.gifting_from, name),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.appTypography.subtitle1
        )
        // Every keystroke saves the whole draft, not just the name.
        InputTextField(
            text = name,
            placeholderText = stringResource(R.string.name),
            onValueChange = { newValue ->
                name = newValue
                saveDraft(viewModel, name, caption, subtitle, description, imageUri)

            }
        )


        // A null caption is shown as empty text. saveDraft turns an empty caption back into null.
        InputTextField(
            text = caption ?: "",
            placeholderText = stringResource(R.string.caption),
            isOptional = true,
            onValueChange = { newValue ->
                caption = newValue
                saveDraft(viewModel, name, caption, subtitle, description, imageUri)

            }
        )
        AddImageView(
            isUploading = isUploading,
            imageUri = imageUri,
            onAdd = { imagePicker.launch("image/*") },
            onRemove = {
                isUploading = false
                imageUri = null
                description = null
                subtitle = null
                saveDraft(viewModel, name, caption, subtitle, description, imageUri)
            }
        )


    }
}

/**
 * Replaces senderInfo with a new GiftingFrom built from all the fields, not only the one that
 * changed.
 */
private fun saveDraft(
    viewModel: GiftingViewModel,
    name: String,
    caption: String?,
    subtitle: String?,
    description: String?,
    imageUri: Uri?
) {
    viewModel.senderInfo.value = GiftingFrom(
        name = name,
        businessName = caption?.takeIf { it.isNotEmpty() },
        businessImageURL = subtitle,
        businessImageKey = description,
        localImageUri = imageUri
    )
}
