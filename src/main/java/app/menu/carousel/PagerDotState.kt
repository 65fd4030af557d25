/*
 * Models a pager dot as unseen, current with optional duration, or seen.
 */
package app.menu.carousel

sealed class PagerDotState {
  data object Unseen : PagerDotState()
  data class Current(val duration: Int?) : PagerDotState()
  data object Seen : PagerDotState()
}
