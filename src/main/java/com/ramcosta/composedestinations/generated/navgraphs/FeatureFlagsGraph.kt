/*
 * Describes the "feature_flags" navigation graph, whose single destination is also its start.
 * Apart from the route, start route, destination list, null transitions and name, each member
 * forwards to GraphDefinition via super<GraphDefinition>. Changes to that interface's
 * implementations therefore take effect here without edits. No arguments exist, since the argument
 * type is Unit.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.FeatureFlagsStartDestination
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

/**
 * Keep preserves this object through code shrinking without renaming it.
 */
@Keep
public object FeatureFlagsGraph : BaseNavGraph(), GraphDefinition {
    public override val route: String = "feature_flags"

    public override val startRoute: RouteSpec = FeatureFlagsStartDestination

    /**
     * The getter builds a one-element list on every read.
     */
    public override val destinations: List<DestinationSpec> get() = listOf(FeatureFlagsStartDestination)

    public override val nestedNavGraphs: List<NestedGraph> get() = super<GraphDefinition>.nestedNavGraphs

    /**
     * No default transitions are set at graph level.
     */
    public override val defaultTransitions: Transitions.Default? = null

    public override val arguments: List<NamedArgument> get() = super<GraphDefinition>.arguments

    public override val deepLinks: List<DeepLink> get() = super<GraphDefinition>.deepLinks

    public override val baseRoute: String get() = super<GraphDefinition>.baseRoute

    /**
     * As an operator invoke, FeatureFlagsGraph() returns the GraphNode the interface builds.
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
     * Returns a fixed name for string conversion.
     */
    public override fun toString(): String = "FeatureFlagsGraph"
}
