/*
 * Closed set of timer states; only Counter carries times, Stop carries a flag.
 */
package app.ui.components

sealed class TimerState {
    object Idle : TimerState()
    data class Counter(val timeElapsed: Long, val timeRemaining: Long) : TimerState()
    object Paused : TimerState()
    data class Stop(val ignore: Boolean) : TimerState()
    object Finished : TimerState()
}
