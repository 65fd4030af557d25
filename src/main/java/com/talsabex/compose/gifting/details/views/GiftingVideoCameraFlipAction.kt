/*
 * Builds an action toggling the shared camera selector between default cameras.
 */
package com.talsabex.compose.gifting.details.views

import androidx.camera.core.CameraSelector
import androidx.compose.runtime.MutableState

private fun giftingVideoCameraFlipAction(
    cameraSelector: MutableState<CameraSelector>,
): () -> Unit = {
    cameraSelector.value =
        if (cameraSelector.value == CameraSelector.DEFAULT_FRONT_CAMERA) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            // Anything but the default front selector, custom ones included, becomes front.
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
}
