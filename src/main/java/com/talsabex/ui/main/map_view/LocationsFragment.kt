/*
 * Hosts the map-locations screen as a Compose view inside a fragment. Each onCreateView logs a
 * map-view analytics event, then builds a ComposeView that renders LocationsScreen in the app
 * theme, with the selected map index read from the fragment arguments.
 */
package com.talsabex.ui.main.map_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.talsabex.TalsabexApp
import com.talsabex.compose.map_view.LocationsScreen
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.models.events.analytics.LocationsEvent

class LocationsFragment : Fragment() {

    // Read from the fragment arguments on every access
    private val args: LocationsFragmentArgs
        get() = LocationsFragmentArgs.fromBundle(requireArguments())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so each time the view is recreated the event is logged
        // again.
        TalsabexApp.analytics.logEvent(LocationsEvent.ViewMap)

        // requireContext throws IllegalStateException if the fragment is not attached, and
        // requireArguments, reached through args, throws if no arguments were set.
        return ComposeView(requireContext()).apply {
            setContent {
                TalsabexTheme {
                    LocationsScreen(
                        selectedMap = args.selectedMap
                    )
                }
            }
        }
    }
}
