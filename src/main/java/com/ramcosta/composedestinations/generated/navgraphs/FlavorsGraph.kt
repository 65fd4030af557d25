/*
 * Declares the "flavors" navigation graph as a single object: its route string, the landing
 * destination it opens on, the four destinations it holds and a fixed name for toString.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.FlavorsLandingDestination
import Ff.PrileTiaDestination
import Ff.PeakSeasonDestination
import Ff.RecommendedForYouDestination
import Nf.BaseNavGraph
import Nf.DestinationSpec
import Nf.NavGraphDefinition
import Nf.NavTransitions
import Nf.StartRoute
import androidx.annotation.Keep

@Keep
public object FlavorsGraph : BaseNavGraph(), NavGraphDefinition {
  override val route: String = "flavors"

  public override val startRoute: StartRoute = FlavorsLandingDestination

  /**
   * The start destination is also listed here, first of the four.
   */
  public override val destinations: List<DestinationSpec> = listOf(
    FlavorsLandingDestination,
    PrileTiaDestination,
    PeakSeasonDestination,
    RecommendedForYouDestination
  )

  public override val defaultTransitions: NavTransitions? = null

  /**
   * Returns a fixed name, so logs show the graph name and not a hash-based default object string.
   */
  override fun toString(): String = "FlavorsGraph"

}
