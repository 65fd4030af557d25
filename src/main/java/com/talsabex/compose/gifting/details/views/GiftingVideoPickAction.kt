package com.talsabex.compose.gifting.details.views

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

private fun giftingVideoPickAction(
    pickLocalVideo: ManagedActivityResultLauncher<String, Uri?>,
): () -> Unit = {
    pickLocalVideo.launch("video/*")
}
