/*
 * Maps navigation targets to a StyledValue and hands it to a SystemUiHandler, which applies the
 * system UI for the current destination. Callers either implement updateDestinationSystemUI
 * directly or go through the static helpers in SystemUiHandlerDefaults. Each helper picks the
 * style function that matches its input and forwards the result to the handler.
 */
package com.talsabex.ui.main

import Y0.u0_2
import J2.y_2
import app.destinations.e0_2
import com.talsabex.util.extensions.ScreenRoute
import com.talsabex.util.extensions.StyledValue
import com.talsabex.util.extensions.itemStyle
import com.talsabex.util.extensions.menuItemStyle
import com.talsabex.util.extensions.moreItemStyle

/**
 * Updates the system UI for the current destination.
 */
interface SystemUiHandler {
    /**
     * Applies the system UI for the supplied style.
     *
     * @param style    the style to apply.
     * @param animated whether the change should animate. Defaults to true.
     */
    fun updateDestinationSystemUI(
        style: StyledValue,
        animated: Boolean = true,
        pullToRefreshRequested: u0_2? = null
    )

    abstract class SystemUiHandlerDefaults {
        companion object {
            @JvmStatic
            fun updateSystemUiForDestination(
                handler: SystemUiHandler,
                destination: y_2
            ) {
                // Only the style is passed, so animated keeps its default of true and
                // pullToRefreshRequested stays null.
                handler.updateDestinationSystemUI(menuItemStyle(destination))
            }

            @JvmStatic
            fun updateSystemUiForRoute(
                handler: SystemUiHandler,
                route: ScreenRoute?,
                instant: Boolean
            ) {
                // The instant flag is passed in the animated position. A null route goes to
                // moreItemStyle unchanged.
                handler.updateDestinationSystemUI(moreItemStyle(route), instant)
            }

            @JvmStatic
            fun updateSystemUiForEntry(
                handler: SystemUiHandler,
                entry: e0_2?,
                instant: Boolean,
                pullToRefreshRequested: u0_2?
            ) {
                // Named arguments forward all three values. A null entry is passed to itemStyle as
                // is.
                handler.updateDestinationSystemUI(
                    itemStyle(entry),
                    animated = instant,
                    pullToRefreshRequested = pullToRefreshRequested
                )
            }
        }
    }
}
