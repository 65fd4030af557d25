/*
 * Defines the "cash" navigation graph as one object with a fixed route, a start destination and a
 * list of two destinations. Only the route, start, destination list, default transitions and
 * toString hold values of their own. Every other member forwards to GraphDefinition's
 * implementation via super<GraphDefinition>, bypassing BaseNavGraph. The argument type is Unit, so
 * the graph carries no arguments.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.CashDestinationTwo
import Ff.CashStartDestination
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
 * Keep tells code shrinkers not to strip or rename this object.
 */
@Keep
public object CashGraph : BaseNavGraph(), GraphDefinition {
    public override val route: String = "cash"

    public override val startRoute: RouteSpec = CashStartDestination

    /**
     * This is a getter, so each read builds a new list. The start destination appears here too,
     * since startRoute only names it.
     */
    public override val destinations: List<DestinationSpec> get() = listOf(
        CashStartDestination,
        CashDestinationTwo
    )

    public override val nestedNavGraphs: List<NestedGraph> get() = super<GraphDefinition>.nestedNavGraphs

    public override val defaultTransitions: Transitions.Default? = null

    public override val arguments: List<NamedArgument> get() = super<GraphDefinition>.arguments

    public override val deepLinks: List<DeepLink> get() = super<GraphDefinition>.deepLinks

    public override val baseRoute: String get() = super<GraphDefinition>.baseRoute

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

    /**
     * The result is nullable: the interface's reader may return null for an entry, and callers
     * must handle that.
     */
    public override fun argsFrom(backStackEntry: BackStackEntry): Unit? =
            super<GraphDefinition>.argsFrom(backStackEntry)

    public override fun toString(): String = "CashGraph"
}
