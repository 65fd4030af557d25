/*
 * Declares the "local_flavors" graph of two destinations. It opens on the browse destination,
 * which comes before the listing destination. Default transitions are left null, and toString
 * returns a fixed name.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.PrileTiaBrowseDestination
import Ff.PrileTiaListingDestination
import Nf.BaseNavGraph
import Nf.DestinationSpec
import Nf.NavGraphDefinition
import Nf.NavTransitions
import Nf.StartRoute
import androidx.annotation.Keep

@Keep
public object PrileTiaGraph : BaseNavGraph(), NavGraphDefinition {
  /**
   * Distinct from the "flavors" route of FlavorsGraph, which lists a separate
   * PrileTiaDestination.
   */
  override val route: String = "local_flavors"

  /**
   * Browse is the start route and is also first in the destinations list.
   */
  public override val startRoute: StartRoute = PrileTiaBrowseDestination

  public override val destinations: List<DestinationSpec> = listOf(
    PrileTiaBrowseDestination,
    PrileTiaListingDestination
  )

  public override val defaultTransitions: NavTransitions? = null

  override fun toString(): String = "PrileTiaGraph"

}
