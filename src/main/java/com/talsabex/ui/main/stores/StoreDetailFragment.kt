/*
 * Shows one store's details, taken from the store cache by the id passed in the navigation
 * arguments, and leaves the screen when the cache has no such store. When the store is found, it
 * sets up a static map marker, a list of hours and address rows, and buttons that open directions
 * or the dialer. The store must be assigned before the map callback runs, because that callback
 * reads it.
 */
package com.talsabex.ui.main.stores

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.backend.fragment.PublicStore
import com.talsabex.App
import com.talsabex.R
import com.talsabex.events.analytics.LocationsEvent
import com.talsabex.extensions.addLifecycleObserver
import com.talsabex.managers.StoreManager
import com.talsabex.models.DailyHours
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.components.bind
import com.talsabex.ui.components.update
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.android.synthetic.main.store_detail_fragment.*

class StoreDetailFragment : BaseFragment(R.layout.store_detail_fragment), OnMapReadyCallback {
    // Parsed from the fragment arguments on first access through
    // StoreDetailFragmentArgs.fromBundle, which throws if storeId is missing or null.
    val args: StoreDetailFragmentArgs by navArgs()
    val storeId: String by lazy { args.storeId }
    // Set only when the cached lookup succeeds. The click handlers, the map callback and the list
    // builder all read it, and would throw if it were still uninitialized.
    lateinit var store: PublicStore
    var hours: List<DailyHours>? = null
    // Held after onMapReady so the map can be reached later; it is null until then.
    var map: GoogleMap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null result means nothing is cached under this id, which sends control to the else
        // branch.
        val store = StoreManager.cachedStore(this.storeId)
        if (store != null) {
            this.store = store
            // The store is assigned above before the async map request, because onMapReady reads
            // it.
            mapView.addLifecycleObserver(lifecycle)
            mapView.getMapAsync(this)

            // Each add pairs a row layout with a predicate on the item's exact class and a binder
            // that casts the item and fills its text views. The list starts empty and is filled by
            // updateStoreInfo.
            storeDetailRecyclerView.bind(emptyList()).add(
                R.layout.store_detail_header_item,
                { it::class.java == StoreDetailItem.Header::class.java },
                { v, item ->
                    val headerItem = (item as StoreDetailItem.Header)
                    v.findViewById<TextView>(R.id.headerTextView).text = headerItem.title })
                .add(
                    R.layout.store_detail_single_item,
                    { it::class.java == StoreDetailItem.Single::class.java },
                    { v, item ->
                        val single = (item as StoreDetailItem.Single)
                        v.findViewById<TextView>(R.id.singleItemTextView).text = single.text })
                .add(
                    R.layout.store_detail_double_item,
                    { it::class.java == StoreDetailItem.Double::class.java },
                    { v, item ->
                        val single = (item as StoreDetailItem.Double)
                        v.findViewById<TextView>(R.id.titleTextView).text = single.title
                        v.findViewById<TextView>(R.id.itemTextView).text = single.text })
                .add(
                    R.layout.store_detail_space_item,
                    { it::class.java == StoreDetailItem.Space::class.java },
                    { v, item ->
                        val space = (item as StoreDetailItem.Space)
                    })

            // Opens a maps URL that uses the store's latitude and longitude as the destination
            // address.
            directionsButton.setOnClickListener {
                App.analytics.logEvent(LocationsEvent.DetailDirections)
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?daddr=${store.latitude},${store.longitude}")
                )
                startActivity(intent)
            }

            // Opens the dialer with the store's phone number filled in, without placing the call.
            callStoreButton.setOnClickListener {
                App.analytics.logEvent(LocationsEvent.DetailCallStore)
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${store.phone}")
                startActivity(intent)
            }
            // Fills the list right away from the cached store.
            updateStoreInfo()
            fetchStoreInfo()
        } else {
            // Without a cached store there is nothing to show, so this screen is popped off the
            // back stack.
            findNavController().popBackStack()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        // Null or unparseable coordinates fall back to 0.0. For example, latitude "abc" with a
        // null longitude puts the marker at 0,0.
        val position = LatLng(store.latitude?.toDoubleOrNull() ?: 0.0, store.longitude?.toDoubleOrNull() ?: 0.0)
        this.map?.addMarker(MarkerOptions().position(position).title(store.name))
        // Zoom is set first and the camera is then moved to the marker, which gives a zoom-12 view
        // centred on the store.
        this.map?.moveCamera(CameraUpdateFactory.zoomTo(12F))
        this.map?.moveCamera(CameraUpdateFactory.newLatLng(position))
        // With gestures turned off, the map stays a fixed preview.
        this.map?.uiSettings?.isAllGesturesEnabled = false
    }

    override fun onPause() {
        super.onPause()
        // Cancels the inherited job on every pause.
        this.job.cancel()
    }

    private fun fetchStoreInfo() {
        updateStoreInfo()
    }

    private fun updateStoreInfo() {
        // Six rows in a fixed order: hours header and text, a spacer, address header and text, and
        // a spacer. A null anywhere in the hours chain shows an empty line.
        val items = mutableListOf<StoreDetailItem>(
            StoreDetailItem.Header(getString(R.string.store_hours)),
            StoreDetailItem.Single(store.storeHours?.fragments?.storeBusinessHours?.description.orEmpty()),
            StoreDetailItem.Space,
            StoreDetailItem.Header(getString(R.string.address)),
            StoreDetailItem.Single(store.address.toString()),
            StoreDetailItem.Space,
        )
        storeDetailRecyclerView.update(items)
    }

}
