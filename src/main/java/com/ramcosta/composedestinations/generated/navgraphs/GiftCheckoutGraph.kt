/*
 * Declares the "gift_checkout" graph, which opens on the recipient destination and holds two
 * destinations, recipient before checkout, with no default transitions set.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.GiftCheckoutDestination
import Ff.GiftRecipientDestination
import Nf.BaseNavGraph
import Nf.DestinationSpec
import Nf.NavGraphDefinition
import Nf.NavTransitions
import Nf.StartRoute
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this object.
 */
@Keep
public object GiftCheckoutGraph : BaseNavGraph(), NavGraphDefinition {
  override val route: String = "gift_checkout"

  /**
   * The start route is also in the destinations list, where it comes first.
   */
  public override val startRoute: StartRoute = GiftRecipientDestination

  public override val destinations: List<DestinationSpec> = listOf(
    GiftRecipientDestination,
    GiftCheckoutDestination
  )

  public override val defaultTransitions: NavTransitions? = null

  override fun toString(): String = "GiftCheckoutGraph"

}
