/*
 * Adapts a BottomSheetHost to the Navigator interface by forwarding each call. navigate turns the
 * NavRoute into its route value before passing it on.
 */
package app.navigation

import app.navhost.BottomSheetHost
import app.navhost.GeoUtils
import app.navhost.RouteNavigator
import app.routes.NavRoute

internal class NavControllerAdapter(private val navController: BottomSheetHost) : Navigator {

    override fun navigate(direction: NavRoute, bundle: GeoUtils?, options: RouteNavigator.Options?) {
        navController.navigate(direction.route(), bundle, options)
    }

    override fun canGoBack() = navController.canGoBack()

    override fun canGoForward() = navController.canGoForward()
}
