/*
 * Wraps a close callback as a Runnable that calls it on each run.
 */
package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.feedback_camera

internal class BoxGuideOverlayCloseRunnable(private val onCloseOverlay: () -> Unit) : Runnable {
    override fun run() {
        onCloseOverlay()
    }
}
