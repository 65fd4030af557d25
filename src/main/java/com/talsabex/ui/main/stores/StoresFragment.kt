/*
 * Shows stores as a list and as map markers, both fed from StoresViewModel's state, with a toggle
 * that switches which of the two views is visible. Each state emission replaces the list rows,
 * rebuilds the markers and refits the camera. Once the map is ready and location permissions are
 * granted, the last known device location is saved in lastLocation and passed to the view model.
 * That location drives the distance text on each row and widens the camera bounds. The map field
 * stays null until onMapReady, so marker and bounds work requested before then does nothing.
 */
package com.talsabex.ui.main.stores

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.backend.fragment.PublicStore
import com.talsabex.App
import com.talsabex.R
import com.talsabex.events.analytics.LocationsEvent
import com.talsabex.extensions.addLifecycleObserver
import com.talsabex.extensions.addTextWatcher
import com.talsabex.extensions.distanceFrom
import com.talsabex.extensions.observe
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.components.bind
import com.talsabex.ui.components.update
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.nex3z.togglebuttongroup.SingleSelectToggleGroup
import java.math.BigDecimal
import java.math.RoundingMode

class StoresFragment : BaseFragment(R.layout.stores_fragment), OnMapReadyCallback {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the state survives configuration
     * changes while the fragment lives.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(StoresViewModel::class.java)
    }

    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * Null until onMapReady, so every use goes through a safe call.
     */
    var map: GoogleMap? = null
    /**
     * Set only by the location success listener in setupMap; while null, rows show no distance and
     * the camera bounds leave out the user.
     */
    var lastLocation: Location? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MapView>(R.id.mapView).addLifecycleObserver(lifecycle)
        // The map arrives later through onMapReady, so nothing here may assume map is set.
        requireView().findViewById<MapView>(R.id.mapView).getMapAsync(this)

        // Starts with an empty list; the row binder applies only to items whose class is exactly
        // PublicStore.
        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView)
            .bind(emptyList<PublicStore>())
            .add(R.layout.store_item, { it::class.java == PublicStore::class.java }) { item ->
                val store = item as PublicStore
                val storeItem = findViewById<LinearLayout>(R.id.storeItem)
                findViewById<TextView>(R.id.storeNameTextView).text = store.name
                findViewById<TextView>(R.id.storeAddressTextView).text = store.address

                // Coordinates arrive as strings; a null or unparsable value becomes null, which
                // leaves the distance text empty.
                val latitude = store.latitude?.toDoubleOrNull()
                val longitude = store.longitude?.toDoubleOrNull()
                findViewById<TextView>(R.id.storeDistanceTextView).text = calculateDistance(latitude, longitude)

                storeItem.setOnClickListener {
                    App.analytics.logEvent(LocationsEvent.ViewDetail)
                    try {
                        // A missing storeId is passed on as an empty string rather than blocking
                        // navigation.
                        val id = store.storeId ?: ""
                        storeItem.findNavController().navigate(
                            StoresFragmentDirections.actionStoresFragmentToStoreDetailFragment(id)
                        )
                    } catch (e: Exception) {
                    }
                }
            }

        // Each emission refreshes the rows, then setupMarker replaces all markers and refits the
        // camera.
        observe(viewModel.state) {
            requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).update(it.values)
            setupMarker(it.values)
        }

        requireView().findViewById<SingleSelectToggleGroup>(R.id.storeToggleGroup).setOnCheckedChangeListener { group, checkedId ->
            if (this.view?.findViewById<MapView>(R.id.mapView) == null) {
                return@setOnCheckedChangeListener
            }

            when (checkedId) {
                R.id.choiceList -> {
                    App.analytics.logEvent(LocationsEvent.ViewList)
                    requireView().findViewById<MapView>(R.id.mapView).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).visibility = View.VISIBLE
                }
                R.id.choiceMap -> {
                    App.analytics.logEvent(LocationsEvent.ViewMap)
                    requireView().findViewById<MapView>(R.id.mapView).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).visibility = View.GONE
                }
            }
        }

        requireView().findViewById<EditText>(R.id.searchEditText).setOnEditorActionListener { v, actionId, event ->
            var handled = false
            // Only the search action is consumed; returning false for other actions leaves them to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(requireView().findViewById<EditText>(R.id.searchEditText).text.toString())

                // Hide the keyboard
                val imm = lifecycleActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.searchEditText).windowToken, 0)

                handled = true
            }
            handled
        }

        // Typing does not search; only clearing the field reacts, by resetting the view model's
        // type to ALL.
        requireView().findViewById<EditText>(R.id.searchEditText).addTextWatcher(onTextChanged = { text, _, _, _ ->
            if (text.isNullOrEmpty()) {
                // Reset the store type to all
                viewModel.updateType(StoresType.ALL)
            }
        })

        // The list is shown first, so the MapView starts out GONE with zero size.
        requireView().findViewById<MapView>(R.id.mapView).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).visibility = View.VISIBLE
    }

    // Runs the search query entered into the edit text
    private fun performSearch(text: String) {
        viewModel.performQuery(text)
    }

    // Sets the map and initialize
    override fun onMapReady(readyMap: GoogleMap) {
        map = readyMap
        // Draws markers for any state that arrived before the map was ready, then setupMap
        // requests permissions.
        viewModel.state.value?.let { setupMarker(it.values) }
        setupMap()
    }

    // Adds marker to the map for lat and long
    private fun setupMarker(values: List<PublicStore>) {
        // Clearing first keeps repeated emissions from stacking duplicate markers.
        map?.clear()
        for (store in values) {
            val latitude = store.latitude?.toDoubleOrNull()
            val longitude = store.longitude?.toDoubleOrNull()

            // A store missing either coordinate gets no marker but still appears in the list.
            latitude?.let { lat ->
                longitude?.let { lng ->
                    map?.addMarker(
                        MarkerOptions()
                            .position(LatLng(lat, lng))
                            .title(store.name)
                    )
                }
            }
        }

        setupBounds()
    }

    // Enables the user location once permissions are granted and loads the last known location
    @SuppressLint("MissingPermission")
    fun setupMap() =
        context.runWithPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION) {
            // The runWithPermissions block runs only after both location permissions are granted.
            map?.isMyLocationEnabled = true

            val locationResult = fusedLocationClient.lastLocation

            locationResult.addOnSuccessListener {
                // The last-location task can succeed with null when no location is cached; nothing
                // is updated then.
                if (it == null) return@addOnSuccessListener
                lastLocation = it
                viewModel.setLastLocation(it)
                view?.findViewById<RecyclerView>(R.id.storeRecyclerView)?.run {
                    // Rebinding every row makes calculateDistance run again with the new location,
                    // and setupBounds refits the camera to include the user.
                    adapter?.notifyDataSetChanged()
                    setupBounds()
                }
            }

            map?.setOnMarkerClickListener {
                val selected = viewModel.state.value?.values?.find { store ->
                    it.title == store.name
                }

                // Returning true consumes the click, so the map's default centering and info
                // window are skipped.
                return@setOnMarkerClickListener true
            }
        }

    // Fits the camera to the first store and the user's last location
    private fun setupBounds() {
        // Nothing to fit before the map is ready.
        map ?: return

        val bounds = LatLngBounds.Builder()

        // Only the first store is included, not every store. For example, with stores at A and B
        // and a known user location, the bounds span A and the user.
        val selectedLatitude = viewModel.state.value?.values?.firstOrNull()?.latitude?.toDoubleOrNull()
        val selectedLongitude = viewModel.state.value?.values?.firstOrNull()?.longitude?.toDoubleOrNull()

        if (selectedLatitude != null && selectedLongitude != null) {
            bounds.include(
                LatLng(selectedLatitude, selectedLongitude)
            )
        }

        // The user's location is added only when at least one store exists.
        if ((viewModel.state.value?.values?.size ?: 0) > 0) {
            this.lastLocation?.let {
                bounds.include(
                    LatLng(it.latitude, it.longitude)
                )
            }
        }

        try {
            // The builder throws when no point was included, for example with an empty list or a
            // first store without coordinates; the catch then zooms to level 11 instead.
            val builtBounds = bounds.build()
            var width = requireView().findViewById<MapView>(R.id.mapView).width
            val height = requireView().findViewById<MapView>(R.id.mapView).height
            // A 1080 pixel wide map gives padding of 216 pixels.
            var padding = (width * 0.20).toInt() // offset from edges of the map, 20% of its width
            // Width is 0 while the MapView is GONE or not yet laid out. The code then falls back
            // to the screen width and a square size, so a 1080 pixel screen gives 1080 by 1080
            // with 216 padding.
            if (width == 0) {
                width = resources.displayMetrics.widthPixels
                padding = (width * 0.20).toInt() // offset from edges of the map, 20% of its width
            }


            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                builtBounds,
                width,
                if(height == 0) width else height,
                padding
            )

            map?.animateCamera(cameraUpdate)
        } catch (e: Exception) {
            val cameraUpdate = CameraUpdateFactory.zoomTo(11f)
            map?.animateCamera(cameraUpdate)
        }
    }

    /**
     * Returns an empty string when the store coordinates or lastLocation are missing. Otherwise
     * the distance is cut, not rounded, to one decimal, so 2.37 becomes "2.3 miles" and 2 becomes
     * "2.0 miles".
     */
    fun calculateDistance(latitude: Double?, longitude: Double?): String {
        if (latitude == null || longitude == null) return ""

        val currentDistance = lastLocation?.distanceFrom(latitude, longitude) ?: return ""
        val distance = BigDecimal(currentDistance.toString()).setScale(1, RoundingMode.DOWN).toDouble()

        return "$distance miles"
    }
}
