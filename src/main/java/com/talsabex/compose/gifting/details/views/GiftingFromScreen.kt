/*
 * Shows a sheet where the gift sender enters a name, an optional business name and an optional
 * image. Picking an image shows it on screen and starts a background upload through FileUploader.
 * An observer on the upload's WorkInfo copies the returned url and key into this composable's
 * state once the work succeeds. Done stays disabled while an upload runs. When the name is
 * non-empty, Done builds a GiftingFrom from the current state, writes it to viewModel.from and
 * closes the sheet. AddImageView draws the round picker, which switches between a spinner, the
 * chosen picture and placeholder text.
 */
package com.talsabex.compose.gifting.details.views

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.backend.type.FileUploadType
import com.talsabex.R
import com.talsabex.compose.address.components.NewAddressFormFieldType
import com.talsabex.compose.address.components.NewAddressFormTextField
import com.talsabex.compose.components.TalsabexSpinner
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.components.ModalScaffold
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.gifting.details.models.GiftingFrom
import com.talsabex.util.FileUploader

@Composable
fun GiftingFromScreen(viewModel: GiftingViewModel, closeSheet: () -> Unit) {
    // The remembered fields below read this state only on first composition. Later changes to
    // viewModel.from therefore do not overwrite text the user is editing.
    val from = viewModel.from.observeAsState()
    var fromName by remember { mutableStateOf(from.value?.name) }
    var businessName by remember { mutableStateOf(from.value?.businessName) }
    var localImageUri by remember { mutableStateOf(from.value?.localImageUri) }
    // The url and key start from the saved value and change only when an upload succeeds. A new pick
    // leaves the previous values in place until its own upload succeeds.
    var uploadedImageUrl by remember { mutableStateOf(from.value?.imageUrl) }
    var uploadedImageKey by remember { mutableStateOf(from.value?.imageKey) }
    // Both requesters are handed to the two text fields below, each as nextFocusItem or
    // focusReference. The business field passes null as its focusReference.
    val fromNameRef = remember { FocusRequester() }
    val businessRef = remember { FocusRequester() }

    val context = LocalContext.current
    // Set to true on each pick and back to false when the upload reaches SUCCEEDED, CANCELLED or
    // FAILED. It selects the spinner in AddImageView and disables Done.
    var uploadingImage by remember { mutableStateOf(false) }

    // GetContent gives a null uri when the user leaves the picker without choosing. In that case
    // nothing below runs and the previous image and upload values stay.
    val imagePicker = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let { uri ->
            uploadingImage = true
            // The local uri is stored before the upload finishes, so the picked image appears as
            // soon as the spinner goes away, even if the upload fails.
            localImageUri = uri;

            // Upload the picked image and keep the resulting url and key once the work succeeds
            val workManager = FileUploader.uploadFile(context, uri, FileUploadType.Image)
            // An object expression is used instead of a lambda so that this refers to the observer
            // itself, which removeObserver needs.
            val uploadObserver = object : Observer<WorkInfo> {
              override fun onChanged(it: WorkInfo) {
                 when(it.state) {
                     WorkInfo.State.SUCCEEDED -> {
                         uploadingImage = false
                         // The keys must match those the upload work writes into its output data.
                         // A missing key makes getString return null, which replaces the earlier
                         // url or key with null.
                         uploadedImageUrl = it.outputData.getString("uploadedUrl")
                         uploadedImageKey = it.outputData.getString("uploadedKey")
                     }
                     // On cancel or failure only the spinner stops. The new localImageUri stays
                     // shown while the url and key keep whatever an earlier successful upload
                     // left.
                     WorkInfo.State.CANCELLED -> {
                         uploadingImage = false
                     }
                     WorkInfo.State.FAILED -> {
                         uploadingImage = false
                     }
                     else -> {}
                 }
                 // isFinished holds for the three terminal states handled above. ENQUEUED, RUNNING
                 // and BLOCKED fall to the else branch and keep the observer attached for the next
                 // update.
                 if (it.state.isFinished) {
                     workManager.removeObserver(this)
                 }
              }
            }
            workManager.observeForever(uploadObserver)
        }
    };

    ModalScaffold(
        title = stringResource(R.string.send_gift_from),
        closeSheet = { closeSheet() },
        screenHeightModifier = .9f,
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                AddImageView(
                    uploadingImage = uploadingImage,
                    localImageUri = localImageUri,
                    onTap = {
                        imagePicker.launch("image/*")
                    }
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // A null name, as on first open with no saved sender, is shown as an empty
                    // field.
                    NewAddressFormTextField(
                        value = fromName ?: "",
                        hint = stringResource(R.string.enter_full_name),
                        nextFocusItem = fromNameRef,
                        focusReference = businessRef,
                        fieldType = NewAddressFormFieldType.SingleLine,
                        onValueChange = {
                            fromName = it
                        },
                    )

                    NewAddressFormTextField(
                        value = businessName ?: "",
                        hint = stringResource(R.string.enter_business_name_optional),
                        nextFocusItem = businessRef,
                        focusReference = null,
                        fieldType = NewAddressFormFieldType.SingleLine,
                        onValueChange = {
                            businessName = it
                        },
                    )

                    PrimaryButton(
                        modifier = Modifier.alpha(1f).padding(vertical = 10.dp),
                        title = stringResource(R.string.done_caps),
                        enabled = !uploadingImage,
                        onClick = {
                            if (fromName?.isNotEmpty() == true) {
                                val finalFrom = GiftingFrom(
                                    name = fromName!!,
                                    businessName = businessName?.ifEmpty { null },
                                    imageKey = uploadedImageKey,
                                    imageUrl = uploadedImageUrl,
                                    localImageUri = localImageUri
                                )
                                // The view model gets the new value before the sheet closes, so
                                // whoever observes from sees it right away.
                                viewModel.from.value = finalFrom
                                closeSheet()
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws a 126dp circle that opens the picker when tapped, with a plus badge over its top-right
 * corner. The content priority is: spinner while uploading, otherwise the picked image, otherwise
 * the placeholder texts.
 */
@Composable
fun AddImageView(
    uploadingImage: Boolean = false,
    localImageUri: Uri? = null,
    onTap: () -> Unit,
) {
    Box(
        modifier = Modifier.size(126.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background, CircleShape)
                .border(1.dp, MaterialTheme.colors.secondaryVariant, CircleShape)
                .clip(CircleShape)
                .clickable { onTap() },
            contentAlignment = Alignment.Center,
        ) {
            // The fade is keyed only on uploadingImage. A change of localImageUri while not
            // uploading swaps the picture without this crossfade.
            Crossfade(targetState = uploadingImage) { uploading ->
                if (uploading) {
                    TalsabexSpinner()
                } else if (localImageUri != null) {
                    // The loader comes from the composition local and is passed to the painter.
                    // crossfade(true) then fades the picture in once it has loaded.
                    val imageLoader = LocalImageLoader.current

                    // ContentScale.Crop fills the clipped circle, trimming whatever of the image
                    // falls outside it.
                    Image(
                        painter = rememberImagePainter(
                            data = localImageUri,
                            imageLoader,
                            builder = {
                                crossfade(true)
                            },
                        ),
                        contentDescription = stringResource(R.string.your_uploaded_contact_photo),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(3.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.gifting_from_logo_or_image),
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.button,
                        )

                        Text(
                            text = stringResource(R.string.parens_optional),
                            color = MaterialTheme.colors.secondaryVariant,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle2,
                        )
                    }
                }
            }

        }
        // A second full-size layer drawn after the circle, so the 34dp badge aligned TopEnd sits
        // over the circle's edge.
        Box(
            Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopEnd
        ) {
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .background(
                        MaterialTheme.colors.background,
                        CircleShape
                    )
                    .border(1.dp, MaterialTheme.colors.secondaryVariant, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_plus_icon),
                    contentDescription = "plus icon",
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GiftingFromScreenPreview() {
    // The preview builds a navigation handler with an empty lambda and provides it as
    // LocalAndroidNavigation around an empty block.
    val navHandler = LocalAndroidNavigationHandler {}

  CompositionLocalProvider(LocalAndroidNavigation provides navHandler) {
  }
}
