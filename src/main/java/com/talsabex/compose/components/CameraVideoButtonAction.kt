/*
 * Sealed set of actions a camera video button can emit: recording controls plus a timer update
 * with elapsed and remaining time.
 */
package com.talsabex.compose.components

sealed class CameraVideoButtonAction
{
    object Start: CameraVideoButtonAction()
    object Resume: CameraVideoButtonAction()
    object Pause: CameraVideoButtonAction()
    data class Stop(val ignore: Boolean): CameraVideoButtonAction()
    data class Counter(val timeElapsed: Long, val timeRemaining: Long): CameraVideoButtonAction()
}
