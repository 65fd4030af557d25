/*
 * Defines a navigation graph whose route is "cookie_tour", with three destinations and
 * PriveFenStartDestination as its start. The object supplies only the route, start, destination
 * list, null default transitions and toString. The rest, including argument readers for Bundle,
 * ArgsSource and BackStackEntry, runs GraphDefinition's implementation through
 * super<GraphDefinition>. The argument type is Unit, so no arguments travel with it.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import Ff.PriveFenDestinationOne
import Ff.PriveFenDestinationTwo
import Ff.PriveFenStartDestination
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
public object PriveFenGraph : BaseNavGraph(), GraphDefinition {
    /**
     * The route string does not follow the object's name, so navigating by string must use
     * "cookie_tour".
     */
    public override val route: String = "cookie_tour"

    public override val startRoute: RouteSpec = PriveFenStartDestination

    /**
     * The start destination sits second in this list, and startRoute above is what names it.
     */
    public override val destinations: List<DestinationSpec> get() = listOf(
        PriveFenDestinationOne,
        PriveFenStartDestination,
        PriveFenDestinationTwo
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
     * The nullable result lets a read from a back stack entry come back empty as null.
     */
    public override fun argsFrom(backStackEntry: BackStackEntry): Unit? =
            super<GraphDefinition>.argsFrom(backStackEntry)

    /**
     * Returns the object's name, not its route, when printed.
     */
    public override fun toString(): String = "PriveFenGraph"
}
