/*
 * Two filter variants, each wrapping a single string value.
 */
package app.ui.components

sealed class Filter {
    data class Where(val time: String) : Filter()
    data class When(val where: String) : Filter()
}
