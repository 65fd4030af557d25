/*
 * Configures a navigation argument as a non-nullable Int, so the route must supply an integer
 * value.
 */
package com.talsabex.compose.address.edit

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class RequiredIntNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.nullable = false
        navArgumentBuilder.type = NavType.IntType
    }


}
