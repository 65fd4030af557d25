/*
 * Navigation option that pops back to the sourceSelect entry and keeps that entry on the stack.
 */
package com.talsabex.compose.subscriptions.order

import androidx.navigation.NavOptionsBuilder

internal object SourceSelectPopUp : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("sourceSelect")
    }
}
