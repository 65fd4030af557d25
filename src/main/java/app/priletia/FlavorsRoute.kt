/*
 * Holds the starting tab index, an optional flavor id and a back callback for one flavors route.
 */
package app.priletia

class FlavorsRoute(
    private val startOnTabDeepLink: Int,
    private val flavorId: String?,
    private val onBack: () -> Unit,
)
