/*
 * Declares the "leaderboard" graph with two destinations, opening on the landing destination, with
 * default transitions left null.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.GamificationPathDestination
import Ff.LeaderboardLandingDestination
import Nf.BaseNavGraph
import Nf.DestinationSpec
import Nf.NavGraphDefinition
import Nf.NavTransitions
import Nf.StartRoute
import androidx.annotation.Keep

@Keep
public object LeaderboardGraph : BaseNavGraph(), NavGraphDefinition {
  override val route: String = "leaderboard"

  /**
   * The start route is also in the destinations list, first of the two.
   */
  public override val startRoute: StartRoute = LeaderboardLandingDestination

  public override val destinations: List<DestinationSpec> = listOf(
    LeaderboardLandingDestination,
    GamificationPathDestination
  )

  public override val defaultTransitions: NavTransitions? = null

  /**
   * Returns a fixed name, as every graph object in these files does.
   */
  override fun toString(): String = "LeaderboardGraph"

}
