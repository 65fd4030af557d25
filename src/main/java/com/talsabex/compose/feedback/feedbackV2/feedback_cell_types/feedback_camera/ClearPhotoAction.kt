/*
 * Resets the camera state for a retake: it drops the photo, starts capture again and hides the
 * error.
 */
package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.feedback_camera

internal class ClearPhotoAction(private val viewModel: FeedbackCameraViewModel) {
    operator fun invoke() {
        viewModel.photo.value = null
        viewModel.takePhoto.value?.invoke()
        viewModel.showError.value = false
    }
}
