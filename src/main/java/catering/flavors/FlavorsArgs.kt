/*
 * Holds the starting tab index, an optional title and a private back callback.
 */
package catering.flavors

class FlavorsArgs(val initialTab: Int, val title: String?, private val onBack: () -> Unit)
