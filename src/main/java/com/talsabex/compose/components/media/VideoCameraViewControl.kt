/*
 * Commands a video camera view accepts to drive a recording through its stages.
 */
package com.talsabex.compose.components.media

interface VideoCameraViewControl {

    /**
     * Starts the recording
     */
    fun start()

    fun pause()

    fun stop(ignoreResult: Boolean)

    fun resume()

    fun reset()
}
