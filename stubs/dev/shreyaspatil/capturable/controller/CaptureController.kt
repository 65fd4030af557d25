// Stand-in for dev.shreyaspatil:capturable (the registry does not serve it): the called members
// only; see dev/shreyaspatil/capturable/Capturable.kt.
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel

/**
 * Asks the content that carries Modifier.capturable(this) for a bitmap of itself.
 */
class CaptureController internal constructor() {
    internal val requests = Channel<CompletableDeferred<ImageBitmap>>(Channel.UNLIMITED)

    /**
     * A bitmap of the content as last drawn; fails when the content can't be captured.
     */
    fun captureAsync(): Deferred<ImageBitmap> {
        val result = CompletableDeferred<ImageBitmap>()
        requests.trySend(result)
        return result
    }
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
