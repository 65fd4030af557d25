/*
 * Declares the "more" graph, which opens on its landing destination and holds four destinations
 * directly. It also lists nine other graphs as nested under it, so those graphs are tied to this
 * one by object reference.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.DeliveryAddressDestination
import Ff.MoreLandingDestination
import Ff.RemoteCheckoutDestination
import Ff.StoreInfoDestination
import Nf.BaseNavGraph
import Nf.DestinationSpec
import Nf.NavGraphDefinition
import Nf.NavTransitions
import Nf.NestedNavGraph
import Nf.StartRoute
import androidx.annotation.Keep

@Keep
public object MoreGraph : BaseNavGraph(), NavGraphDefinition {
  override val route: String = "more"

  public override val startRoute: StartRoute = MoreLandingDestination

  public override val destinations: List<DestinationSpec> = listOf(
    MoreLandingDestination,
    RemoteCheckoutDestination,
    StoreInfoDestination,
    DeliveryAddressDestination
  )

  /**
   * Nested graphs are listed as objects, not as route strings. NotificationsGraph, for example,
   * adds the "notifications" route and its one destination.
   */
  public override val nestedNavGraphs: List<NestedNavGraph> = listOf(
    AccountSettingsGraph,
    CashGraph,
    CheckGiftCardGraph,
    FeatureFlagsGraph,
    NotificationsGraph,
    NutritionAllergyGraph,
    OrderHistoryGraph,
    StoreLocationsGraph,
    VouchersGraph
  )

  /**
   * Left null, like the defaultTransitions value of each graph in these files.
   */
  public override val defaultTransitions: NavTransitions? = null

  override fun toString(): String = "MoreGraph"

}
