/*
 * Lets the user save a geocoded CarmenFeature as a new user address. The feature's title and
 * subtitle fill two labels, and a Google map shows a marker at its center. On click, the feature's
 * address parts and center coordinates are packed into a UserAddressInput, together with the name,
 * notes and unit fields, and sent through UserManager.addAddress inside lifecycleScope while
 * loading is shown. On success the address becomes the selected one, an analytics event is logged,
 * and the screen either reports to the callback and dismisses through the navigation hook or
 * navigates back.
 */
package com.talsabex.ui.main.address

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.backend.fragment.ClientUserAddress
import com.backend.type.UserAddressInput
import com.apollographql.apollo.api.Input
import com.talsabex.App
import com.talsabex.R
import com.talsabex.events.analytics.OrderEvent
import com.talsabex.extensions.addLifecycleObserver
import com.talsabex.extensions.addTextWatcher
import com.talsabex.extensions.getAddress
import com.talsabex.extensions.navigateBack
import com.talsabex.managers.UserManager
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import kotlinx.coroutines.launch

class CreateNewAddressFragment : LoadingFragment(R.layout.create_address_fragment), OnMapReadyCallback, ChildNavFragment {
    override val fragment: Fragment
        get() = this
    override lateinit var navigationHook: NavigationHook

    /**
     * Must be assigned before onViewCreated, which reads it at once. After recreation, onCreate
     * restores it from the "feature" key, and onCreate runs before onViewCreated.
     */
    lateinit var feature: CarmenFeature
    var map: GoogleMap? = null
    /**
     * Invoked with the created address only when navigationHook is initialized, just before
     * dismissing.
     */
    var selected: ((ClientUserAddress) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapView = requireView().findViewById<MapView>(R.id.mapView)
        mapView.addLifecycleObserver(lifecycle)
        requireView().findViewById<MapView>(R.id.mapView).getMapAsync(this)
        requireView().findViewById<TextView>(R.id.primaryAddressTextView).text = feature.getAddress()?.formattedTitle
        requireView().findViewById<TextView>(R.id.secondaryAddressTextView).text = feature.getAddress()?.formattedSubtitle
        val addAddressButton = requireView().findViewById<Button>(R.id.addAddressButton)
        addAddressButton.setOnClickListener {
            // If the feature has no address or no center point, the click does nothing and no
            // request is sent.
            feature.getAddress()?.let { carmenAddress ->
                feature.center()?.let { centerAddress ->
                    val name = requireView().findViewById<EditText>(R.id.nameEditText).text.toString()
                    val streetInput = Input.optional(carmenAddress.street)
                    val cityInput = Input.optional(carmenAddress.city)
                    val stateInput = Input.optional(carmenAddress.state)
                    val postalInput = Input.optional(carmenAddress.postalCode)
                    val countryInput = Input.optional(carmenAddress.country)
                    val notesInput = Input.optional(requireView().findViewById<EditText>(R.id.notesEditText).text.toString())
                    val unitInput = Input.optional(requireView().findViewById<EditText>(R.id.aptNumberEditText).text.toString())

                    // Latitude and longitude come from the feature's center point, the same point
                    // the map marker uses.
                    val address = UserAddressInput(
                        latitude = Input.optional(centerAddress.latitude()),
                        longitude = Input.optional(centerAddress.longitude()),
                        nickname = Input.optional(name),
                        notes = notesInput,
                        unit = unitInput,
                        streetAddress = streetInput,
                        city = cityInput,
                        state = stateInput,
                        zipCode = postalInput,
                        country = countryInput
                    )
                    lifecycleScope.launch {
                        setLoading(true)
                        val createAddress = UserManager.addAddress(address)
                        // This assignment runs before the null check, so a failed creation sets
                        // the selected id to null.
                        UserManager.selectedAddressId = createAddress?.addressId
                        setLoading(false)
                        // On a null result the loading indicator is already off, the screen stays
                        // open and no analytics event is logged.
                        if (createAddress == null) return@launch
                        App.analytics.logEvent(OrderEvent.CreatedAddress)
                        // Shown as a child screen: report the new address and dismiss; otherwise just go back
                        if (::navigationHook.isInitialized) {
                            if (selected != null && createAddress != null) {
                                selected?.let { it(createAddress) }
                            }
                            navigationHook.dismiss()
                        } else {
                            navigateBack()
                        }
                    }
                }
            }
        }

        val nameEditText = requireView().findViewById<EditText>(R.id.nameEditText)
        nameEditText.addTextWatcher { str, start, before, count ->
            val enabled = str?.length ?: 0 > 0
            requireView().findViewById<Button>(R.id.addAddressButton).isEnabled = enabled
            requireView().findViewById<Button>(R.id.addAddressButton).alpha = if (enabled) 1f else 0.3f
        }
        requireView().findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            navigateBack()
        }
        // The button starts disabled and dimmed to the same 0.3 alpha the watcher uses for an
        // empty name, until a name is typed.
        requireView().findViewById<Button>(R.id.addAddressButton).isEnabled = false
        requireView().findViewById<Button>(R.id.addAddressButton).alpha = (0.3f)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("feature", feature)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored value that is not a CarmenFeature is ignored, leaving feature unset.
        savedInstanceState?.getSerializable("feature")?.let {
            if(it is CarmenFeature) {
                feature = it
            }
        }
    }

    /**
     * If the feature has no center point, no marker is placed, the camera is not moved and
     * scrolling stays enabled.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        feature.center()?.let { point->
            val latLng =  LatLng(
                point.latitude(),
                point.longitude()
            )
            // The zoom is applied before the pan, so the map ends centered on the marker at level
            // 15. Scrolling is then turned off to keep the view pinned to the address.
            map?.also {
                it.addMarker(MarkerOptions().position(latLng).title(feature.getAddress()?.formattedTitle))
                it.moveCamera(CameraUpdateFactory.zoomTo(15f))
                it.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            }?.uiSettings?.setScrollGesturesEnabled(false)
        }
    }
}
