/*
 * Two list states, each carrying the values shown in the list.
 */
package app.cart2

sealed class ListState(val values: List<Any>) {
    data class Values(val newValues: List<Any>): ListState(newValues)
    data class Loading(val newValues: List<Any>): ListState(newValues)
}
