/*
 * Holds any item privately with an optional, nullable duration.
 */
package app.menu.carousel

data class PagerItem(private val item: Any, val duration: Int?) {
}
