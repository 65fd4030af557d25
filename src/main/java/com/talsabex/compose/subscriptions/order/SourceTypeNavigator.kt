/*
 * Routes a picked source type to the delivery or carry-out step. Every other type does nothing.
 */
package com.talsabex.compose.subscriptions.order

import androidx.navigation.NavHostController
import com.pos.type.SourceType

internal class SourceTypeNavigator(private val navController: NavHostController) :
    Function1<SourceType, Unit> {
    override fun invoke(it: SourceType) {
        when (it) {
            SourceType.DELIVERY -> {
                navController.navigate("delivery")
            }

            SourceType.CARRY_OUT -> {
                // Navigating is skipped while carryout is already current, so a repeated pick
                // doesn't stack a second copy.
                if (navController.currentDestination?.route != "carryout") {
                    navController.navigate("carryout")
                }
            }

            else -> {}
        }
    }
}
