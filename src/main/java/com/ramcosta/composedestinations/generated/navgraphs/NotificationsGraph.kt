/*
 * Declares the "notifications" graph, which holds a single destination that is also its start
 * route. MoreGraph lists this object among its nested graphs.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.NotificationsDestination
import Nf.BaseNavGraph
import Nf.DestinationSpec
import Nf.NavGraphDefinition
import Nf.NavTransitions
import Nf.StartRoute
import androidx.annotation.Keep

@Keep
public object NotificationsGraph : BaseNavGraph(), NavGraphDefinition {
  override val route: String = "notifications"

  public override val startRoute: StartRoute = NotificationsDestination

  /**
   * With only one entry, the start route and the sole destination are the same object.
   */
  public override val destinations: List<DestinationSpec> = listOf(NotificationsDestination)

  public override val defaultTransitions: NavTransitions? = null

  override fun toString(): String = "NotificationsGraph"

}
