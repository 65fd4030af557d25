/*
 * Describes the "catering" navigation graph: a single object giving its route, its start
 * destination and four member destinations. The argument type is Unit, so there are no graph-level
 * arguments. Each argument reader, along with nested graphs, deep links and baseRoute, defers to
 * GraphDefinition's own implementation through super<GraphDefinition> instead of BaseNavGraph's.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.CateringDestinationOne
import Ff.CateringDestinationThree
import Ff.CateringDestinationTwo
import Ff.CateringStartDestination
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
public object CateringGraph : BaseNavGraph(), GraphDefinition {
    public override val route: String = "catering"

    /**
     * The start is picked here by reference, not by position in the destination list below, where
     * it sits last.
     */
    public override val startRoute: RouteSpec = CateringStartDestination

    public override val destinations: List<DestinationSpec> get() = listOf(
        CateringDestinationOne,
        CateringDestinationTwo,
        CateringDestinationThree,
        CateringStartDestination
    )

    public override val nestedNavGraphs: List<NestedGraph> get() = super<GraphDefinition>.nestedNavGraphs

    /**
     * Null sets no default transitions for this graph.
     */
    public override val defaultTransitions: Transitions.Default? = null

    public override val arguments: List<NamedArgument> get() = super<GraphDefinition>.arguments

    public override val deepLinks: List<DeepLink> get() = super<GraphDefinition>.deepLinks

    public override val baseRoute: String get() = super<GraphDefinition>.baseRoute

    /**
     * The operator form lets callers write CateringGraph() to obtain the GraphNode the interface
     * builds.
     */
    public override operator fun invoke(): GraphNode = super<GraphDefinition>.invoke()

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

    public override fun argsFrom(backStackEntry: BackStackEntry): Unit? =
            super<GraphDefinition>.argsFrom(backStackEntry)

    /**
     * Returns fixed text for logs and debugging, independent of the route string.
     */
    public override fun toString(): String = "CateringGraph"
}
