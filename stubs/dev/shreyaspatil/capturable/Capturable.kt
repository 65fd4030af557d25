// Stand-in for dev.shreyaspatil:capturable (the registry does not serve it): the called members
// only. The modifier records its content into a Compose GraphicsLayer and the controller's
// captureAsync() turns the latest recording into an ImageBitmap.
package dev.shreyaspatil.capturable

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import dev.shreyaspatil.capturable.controller.CaptureController

/**
 * Makes this content capturable through the controller.
 */
fun Modifier.capturable(controller: CaptureController): Modifier = composed {
    val graphicsLayer = rememberGraphicsLayer()
    LaunchedEffect(controller) {
        for (request in controller.requests) {
            try {
                request.complete(graphicsLayer.toImageBitmap())
            } catch (e: Throwable) {
                request.completeExceptionally(e)
            }
        }
    }
    drawWithContent {
        graphicsLayer.record { this@drawWithContent.drawContent() }
        drawLayer(graphicsLayer)
    }
}
