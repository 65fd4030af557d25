/*
 * Backs the cookie tour screens by loading one tour, flattening its events into a single list of
 * rows, and exposing that list, a search-filtered copy, the selected event or store, and a
 * starting map position through LiveData. Construction starts the tour fetch right away, and the
 * mapped events are kept privately as the source for every later selection lookup. The selection
 * methods only find matches after that fetch has filled the events, and each event's generated id
 * ties its details, store-info row and store rows together. Search input both filters the rows
 * and, once typing pauses, logs an analytics event.
 */
package com.talsabex.compose.cookie_tour

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.backend.fragment.PublicStore
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.compose.cookie_tour.components.SocialMediaItem
import com.talsabex.compose.cookie_tour.screens.PriveFenMainScreenView
import com.talsabex.compose.extensions.ColorExtensions
import com.talsabex.compose.map_view.CurrentLocationPosition
import com.talsabex.managers.StoresManager
import com.talsabex.managers.TourManager
import com.talsabex.models.events.analytics.TourEvent
import com.talsabex.util.extensions.DistanceResourceType
import com.talsabex.extensions.format
import com.talsabex.util.extensions.getDistanceString
import com.talsabex.util.extensions.USLatLng
import com.talsabex.extensions.parseISO
import com.talsabex.extensions.parseSimpleCalendar
import com.talsabex.util.extensions.search
import com.customer.ActiveTourMarketingBanner
import com.customer.fragment.TourData
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class PriveFenViewModel(application: Application, initialTourId: String?, val initialActiveTour: ActiveTourMarketingBanner.ActiveTour?) : AndroidViewModel(application) {
	val app = getApplication<Application>()

	val error = MutableLiveData<PriveFenError?>(null)
	val socialMediaItems = MutableLiveData<List<SocialMediaItem>>(listOf())
	val allPriveFenItemList = MutableLiveData<List<PriveFenItem>>()
    val filteredPriveFenItemList = MutableLiveData<List<PriveFenItem>>()
	val originalPosition = MutableLiveData<CurrentLocationPosition?>()
	val currentPosition = MutableLiveData<CurrentLocationPosition?>()
	val selectedEventDetails = MutableLiveData<PriveFenEventDetails?>(null)
	val selectedStoreDetails = MutableLiveData<PriveFenStoreDetails?>(null)
	val isLoading = MutableLiveData(false)
	val isLoadingStore = MutableLiveData(false)
	val store = MutableLiveData<PublicStore?>(null)

	var tourColors = TourColors.default()
	var tourName = ""
	var marketingBanner = ""
	var tourId: String = ""
	val currentSearchTerm = MutableStateFlow("")

	/**
	 * When a banner tour was passed in, its colour is always used. Otherwise the colour is white
	 * while loading or while the loading flag is null, and comes from tourColors only once loading
	 * is false.
	 */
	val primaryBackgroundColor: Color
		get() = with(ColorExtensions) {
			if (initialActiveTour!=null) {
				initialActiveTour.tourColors.primaryBackground.fromHexToColor()
			} else {
				isLoading.value.let {
					if(it ==  false) tourColors.primaryBackground.fromHexToColor() else Color.White
				}
			}
		}

	var currentView = MutableLiveData(PriveFenMainScreenView.List)

	private var events: List<PriveFenEvent> = arrayListOf()

	/**
	 * The constructor id is kept at first so that a search logged before the fetch finishes still
	 * carries it. A successful fetch then replaces it with the fetched tour's id.
	 */
	init {
		this.tourId = initialTourId ?: ""
		fetchTour(initialTourId)

		// Log a search analytics event once the search term stops changing
		viewModelScope.launch {
			@OptIn(FlowPreview::class)
			currentSearchTerm.debounce(2.seconds.inWholeMilliseconds).collectLatest {
				if (it.length > 0) {
					val bundle = bundleOf(
						"tourId" to this@PriveFenViewModel.tourId,
						"searchTerm" to it
					)
					TalsabexApp.analytics.logEvent(TourEvent.TourSearchFinished, bundle)
				}
			}
		}
	}

	/**
	 * A null id loads the currently active tour. A missing tour sets TourFetch and leaves every
	 * list unchanged, and isLoading is reset to false in both cases.
	 */
	private fun fetchTour(id: String?) {
		viewModelScope.launch {
			isLoading.value = true

			val tour = if (id == null) {
				TourManager.fetchActiveTour()
			} else {
				TourManager.fetchTourById(id)
			}

			if (tour == null) {
				error.value = PriveFenError.TourFetch
			} else {
				this@PriveFenViewModel.tourId = tour.tourId
				tourName = tour.tourName
				marketingBanner = tour.marketingBanner
				socialMediaItems.value = tour.socials.map {
					SocialMediaItem(
						name = it.name,
						icon = it.icon,
						link = it.link
					)
				}

				tourColors = TourColors.fromTour(tour)
				events = mapPriveFenEvents(tour)
				allPriveFenItemList.value = mapTourDateItems(events)
				// The filtered list starts as a separate list holding every row, so the unfiltered
				// list stays intact as the source for later searches.
				filteredPriveFenItemList.value = allPriveFenItemList.value?.toMutableList()

				// The map centres on the first event dated after now, in list order. Rows with an
				// unparsable date count as not upcoming.
				val originalDetails = allPriveFenItemList.value?.filterIsInstance<PriveFenItem.TourDateDetails>()?.firstOrNull {
					it.date?.after(Date()) == true
				}

				originalPosition.value = if (originalDetails != null) {
					// An unparsable coordinate falls back to 0.0 here instead of skipping the
					// event.
					val latitude = originalDetails.latitude?.toDoubleOrNull() ?: 0.0
					val longitude = originalDetails.longitude?.toDoubleOrNull() ?: 0.0
					CurrentLocationPosition(
						position = LatLng(latitude, longitude),
						zoom = 10f
					)
				} else {
					// With no upcoming event, the map falls back to USLatLng at zoom 0.
					CurrentLocationPosition(
						position = USLatLng,
						zoom = 0f
					)
				}
				// currentPosition starts equal to originalPosition, so later camera moves can
				// change it while the original is kept for comparison.
				currentPosition.value = originalPosition.value?.copy()
			}
			isLoading.value = false
		}
	}

	private fun mapPriveFenEvents(tour: TourData): List<PriveFenEvent> {
		val events = arrayListOf<PriveFenEvent>()
		tour.events.forEach {
			// A fresh random id is made on every fetch. It is copied into all three row types of
			// this event, so selections by id only match rows from the latest fetch.
			val id = UUID.randomUUID().toString()
			val details = PriveFenItem.TourDateDetails(
				logo = tour.tourIcon,
				date = it.eventDate.parseSimpleCalendar(null)?.time,
				arena = it.eventLocation.arenaName,
				location = it.eventLocation.locationName,
				latitude = it.eventLocation.latitude,
				longitude = it.eventLocation.longitude,
				id = id,
				name = tour.tourName,
				tourImage = tour.tourImage
			)
			// For example, offering dates on the 3rd and 9th of March give "Mar 3 - Mar 9". A date
			// that cannot be parsed becomes an empty side, such as " - Mar 9".
			val storesInfo = PriveFenItem.TourDateStoresInfo(
				weekString = "${it.offering.offeringStartDate.parseISO()?.format("MMM d").orEmpty()} - ${it.offering.offeringEndDate.parseISO()?.format("MMM d").orEmpty()}",
				numOfStores = it.stores.size,
				cookieName = it.offering.menuItemName,
				eventId = id
			)
			// Like line 128, an unparsable coordinate gives null, and then no distance is shown.
			val eventLongitude = it.eventLocation.longitude.toDoubleOrNull()
			val eventLatitude = it.eventLocation.latitude.toDoubleOrNull()
			// Each store's distance is measured from the event location, not from the user. It is
			// an empty string when either event coordinate fails to parse or no distance string
			// comes back.
			val storeCells = it.stores.map { store ->
				PriveFenItem.TourDateStore(
					storeId = store.storeId,
					cookieImage = it.offering.menuItemImage,
					name = store.storeName,
					address = store.storeAddress,
					distanceString = (if (eventLatitude != null && eventLongitude != null) LatLng(eventLatitude, eventLongitude) else null)?.getDistanceString(
						context = app,
						latitude = store.latitude.toDoubleOrNull(),
						longitude = store.longitude.toDoubleOrNull(),
						stringResourceType = DistanceResourceType(
							R.plurals.distance_miles_away,
							R.plurals.distance_km_away
						)
					) ?: "",
					longitude = store.longitude,
					latitude = store.latitude,
					eventImage = it.eventImage,
					cookieId = it.offering.menuItemId,
					tourId = tour.tourId,
					eventId = id
				)
			}
			events.add(
				PriveFenEvent(
					details = details,
					storesInfo = storesInfo,
					stores = storeCells,
					image = tour.tourImage,
					link = it.eventLink
				)
			)
		}
		return events
	}

	/**
	 * Builds the rows in display order: for each event, its details, then its store info, then its
	 * stores. For example, events with 3 stores and 1 store give 5 + 3 = 8 rows.
	 */
	private fun mapTourDateItems(events: List<PriveFenEvent>): List<PriveFenItem> {
		val items = arrayListOf<PriveFenItem>()
		events.forEach {
		  items.add(it.details)
			items.add(it.storesInfo)
			items.addAll(it.stores)
		}
		return items
	}

	/**
	 * Setting the term also feeds the debounced analytics collector started in init. Filtering
	 * always starts from the full list, so narrowing and widening a search both work.
	 */
	fun searchList(searchTerm: String) {
		currentSearchTerm.value = searchTerm
		filteredPriveFenItemList.value = allPriveFenItemList.value.search(searchTerm).toMutableList()
	}

	fun setSelectedEventFromDetails(details: PriveFenItem.TourDateDetails) {
		// Throws NoSuchElementException when the details match no loaded event, including before
		// the fetch completes.
		val event = events.first { it.details == details }
		setSelectedEvent(event)
	}

	fun setSelectedEventFromId(id: String) {
		// The id is the generated event id, so ids from an earlier fetch will not match.
		val event = events.first { it.details.id == id }
		setSelectedEvent(event)
	}

	private fun setSelectedEvent(event: PriveFenEvent) {
		// The socials are tour-wide, so each event shows the same list, or an empty one if none
		// were set.
		selectedEventDetails.value = PriveFenEventDetails(
			image = event.image,
			details = event.details,
			socials = socialMediaItems.value ?: listOf(),
			storesInfo = event.storesInfo,
			stores = event.stores,
			link = event.link
		)
	}

	fun setSelectedStoreFromStore(store: PriveFenItem.TourDateStore) {
		// The match uses equality against each event's stores. A store row not built by the latest
		// fetch throws NoSuchElementException.
		val event = events.first { it.stores.contains(store) }
		setSelectedStore(event, store)
	}

	fun setSelectedStoreFromId(storeId: String) {
		// The first event listing this store id wins, and its first matching store is used. If no
		// event lists it, the same exception type as first() is thrown.
		val event = events.firstOrNull { it.stores.any { it.storeId == storeId } }
		event?.let {
			val store = it.stores.first { it.storeId == storeId }
			setSelectedStore(event, store)
		} ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
	}

	private fun setSelectedStore(event: PriveFenEvent, store: PriveFenItem.TourDateStore) {
		selectedStoreDetails.value = PriveFenStoreDetails(
			storeId = store.storeId,
			storeName = store.name,
			latitude = store.latitude,
			longitude = store.longitude,
			eventImage = store.eventImage,
			cookieImage = store.cookieImage,
			cookieName = event.storesInfo.cookieName,
			availability = event.storesInfo.weekString,
			eventId = event.details.id
		)
	}

	fun getAllTourItems(): List<PriveFenItem>? {
		return allPriveFenItemList.value
	}

	/**
	 * A failed lookup sets StoreFetch and leaves the previously loaded store in place.
	 */
	fun fetchStore(storeId: String) {
		viewModelScope.launch {
			isLoadingStore.value = true

			val storeModel = StoresManager.store(storeId)
			if (storeModel == null) {
				error.value = PriveFenError.StoreFetch
			} else {
				store.value = storeModel
			}

			isLoadingStore.value = false
		}
	}
}
