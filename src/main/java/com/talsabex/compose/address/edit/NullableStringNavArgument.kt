/*
 * Configures a navigation argument as a string that may be null, meant for use inside a
 * navArgument builder block.
 */
package com.talsabex.compose.address.edit

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NullableStringNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.nullable = true
        navArgumentBuilder.type = NavType.StringType
    }


}
