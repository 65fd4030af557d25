/*
 * Registers the "delivery" navigation graph as one object listing a start destination and a second
 * destination. Its own values are the route, start route, destination list, null default
 * transitions and display name. Every other member is a one-line call to the same member on
 * GraphDefinition, chosen by super<GraphDefinition> so that the interface's version runs. With
 * Unit as the argument type, the graph reads no arguments from any source.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.DeliveryDestinationTwo
import Ff.DeliveryStartDestination
import Nf.BaseNavGraph
import Nf.DestinationSpec
import Nf.GraphDefinition
import Nf.GraphNode
import Nf.NestedGraph
import Nf.RouteSpec
import Nf.Transitions
import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.ArgsSource
import r3.BackStackEntry
import r3.DeepLink
import r3.NamedArgument

@Keep
public object DeliveryGraph : BaseNavGraph(), GraphDefinition {
    public override val route: String = "delivery"

    public override val startRoute: RouteSpec = DeliveryStartDestination

    /**
     * The start is set by startRoute above and is also listed here, first of two.
     */
    public override val destinations: List<DestinationSpec> get() = listOf(DeliveryStartDestination,
            DeliveryDestinationTwo)

    public override val nestedNavGraphs: List<NestedGraph> get() = super<GraphDefinition>.nestedNavGraphs

    public override val defaultTransitions: Transitions.Default? = null

    public override val arguments: List<NamedArgument> get() = super<GraphDefinition>.arguments

    public override val deepLinks: List<DeepLink> get() = super<GraphDefinition>.deepLinks

    public override val baseRoute: String get() = super<GraphDefinition>.baseRoute

    public override operator fun invoke(): GraphNode = super<GraphDefinition>.invoke()

    /**
     * Takes the Unit argument value and passes it unchanged to the interface's invoke.
     */
    public override operator fun invoke(argsFrom: Unit): GraphNode =
            super<GraphDefinition>.invoke(argsFrom)

    public override fun requireGraphArgs(bundle: Bundle?): Unit =
            super<GraphDefinition>.requireGraphArgs(bundle)

    public override fun argsFrom(bundle: Bundle?): Unit = super<GraphDefinition>.argsFrom(
            bundle)

    public override fun requireGraphArgs(args: ArgsSource): Unit =
            super<GraphDefinition>.requireGraphArgs(args)

    public override fun argsFrom(args: ArgsSource): Unit = super<GraphDefinition>.argsFrom(
            args)

    public override fun requireGraphArgs(backStackEntry: BackStackEntry): Unit =
            super<GraphDefinition>.requireGraphArgs(backStackEntry)

    /**
     * This is the only reader typed Unit?, so a back stack entry can yield null.
     */
    public override fun argsFrom(backStackEntry: BackStackEntry): Unit? =
            super<GraphDefinition>.argsFrom(backStackEntry)

    public override fun toString(): String = "DeliveryGraph"
}
