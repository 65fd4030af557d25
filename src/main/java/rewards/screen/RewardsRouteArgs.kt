/*
 * Carries the start position and back callback into the rewards graph.
 */
package rewards.screen

class RewardsRouteArgs(
    val currentPosition: Int,
    val onBack: () -> Unit
)
