/*
 * Holds the state of a tour screen. It loads a tour, by id or the active one, from TourRepository,
 * turns each event into a details header, a week summary and store rows, and publishes them
 * through LiveData for list, map and detail views. loadTour is the only writer of the loaded data.
 * The selection methods and the search filter read the allTourItems and _items that it fills, so
 * they find nothing before a load succeeds. Each event's random UUID ties its header, week summary
 * and stores together for lookups. Search terms filter the list at once and are logged to
 * analytics after two seconds without change.
 */
package app.tour

import androidx.compose.ui.graphics.Color

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.talsabex.R
import com.talsabex.TalsabexApp
import com.talsabex.models.events.analytics.TourEvent
import com.talsabex.util.extensions.ButtonLabels
import com.talsabex.util.extensions.filterWithHeaders
import com.talsabex.extensions.format
import com.talsabex.util.extensions.formatDistance
import com.talsabex.util.extensions.USLatLng
import com.talsabex.util.extensions.parseWithFallback
import com.customer.ActiveTourMarketingBanner
import com.customer.fragment.TourData
import com.google.android.gms.maps.model.LatLng

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import app.sourcelabel.ColorParser
import app.privefen.marker.CurrentLocationPosition
import app.fixtures.extractArgs
import app.data.TourRepository
import privefen.screens.TourViewMode
import app.privefen.SocialMediaItem
import com.talsabex.models.events.analytics.AnalyticsEvent

class TourViewModel(
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Null while the property initializers and init block run, and set only afterwards by a
     * secondary constructor.
     */
    private var initialTourId: String? = null
    /**
     * Set from constructor arguments. When non-null, it takes precedence in backgroundColor.
     */
    var initialTour: ActiveTourMarketingBanner.ActiveTour? = null
        private set

    private val application: Application = getApplication()
    private val _error = MutableLiveData<TourFetchError?>(null)
    private val _items = MutableLiveData<List<TourItem>>()
    private val _filteredMarkers = MutableLiveData<List<TourItem>?>()
    private val _mapCamera = MutableLiveData<CurrentLocationPosition>()
    private val _selectedCamera = MutableLiveData<CurrentLocationPosition?>()
    private val _selectedTourDetail = MutableLiveData<PriveFenEventDetails?>(null)
    private val _selectedStoreDetail = MutableLiveData<PriveFenStoreDetails?>(null)
    private val _isLoading = MutableLiveData(false)
    private val _isSearchLoading = MutableLiveData(false)
    private val _selectedTour = MutableLiveData<CurrentLocationPosition?>(null)
    val error: MutableLiveData<TourFetchError?> get() = _error
    val items: MutableLiveData<List<TourItem>> get() = _items
    /**
     * Snapshot of the flattened list. It is null before the first successful load.
     */
    val currentItems: List<TourItem>? get() = _items.value
    val filteredMarkers: MutableLiveData<List<TourItem>?> get() = _filteredMarkers
    val mapCamera: MutableLiveData<CurrentLocationPosition> get() = _mapCamera
    val selectedCamera: MutableLiveData<CurrentLocationPosition?> get() = _selectedCamera
    val selectedTourDetail: MutableLiveData<PriveFenEventDetails?> get() = _selectedTourDetail
    val selectedStoreDetail: MutableLiveData<PriveFenStoreDetails?> get() = _selectedStoreDetail
    val isLoading: MutableLiveData<Boolean> get() = _isLoading
    /**
     * Replaced by loadTour with colors from the loaded tour. backgroundColor reads it once loading
     * has finished.
     */
    var tourState: TourColors = TourColors.defaultColors()

    /**
     * initialTourId is still null when this runs, so the id starts empty and is set by a
     * successful load. It is the id sent with search analytics.
     */
    var tourId: String = initialTourId ?: ""

    var tourName: String = ""
    private val _socials = MutableLiveData<List<SocialMediaItem>>(emptyList())

    /**
     * Loaded events in source order. The lookup methods below search this list, not the flattened
     * items.
     */
    private var allTourItems: List<PriveFenEvent> = ArrayList()

    /**
     * Written by updateSearchTerm and observed by the debounced analytics collector in init.
     */
    val searchQuery = MutableStateFlow("")

    var viewMode = MutableLiveData(TourViewMode.List)
        private set

    var marketingBanner: String = ""

    /**
     * The current load, kept so that a newer load can cancel it.
     */
    private var loadJob: Job? = null

    init {
        // Runs with a null id, so it always starts fetching the active tour. A secondary
        // constructor given an id then replaces this load, because loadTour cancels the running
        // job.
        loadTour(initialTourId)
        // Logs a finished search once the query has stayed unchanged for two seconds
        viewModelScope.launch {
            // With debounce and collectLatest, typing "a", "ab", "abc" within two seconds logs
            // only "abc". An emptied search is not logged.
            searchQuery.debounce(2000L).collectLatest { term ->
                if (term.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("tourId", tourId)
                    bundle.putString("searchTerm", term)
                    TalsabexApp.analytics.logEvent(TourEvent.TourSearchFinished, bundle)
                }
            }
        }
    }

    /**
     * Reads tourId and activeTour from the saved state through extractArgs. A non-null id starts a
     * new load that cancels the active-tour load begun in init.
     */
    constructor(application: Application, savedStateHandle: SavedStateHandle) : this(application) {
        val args: PriveFenViewModelArgs = extractArgs(
            PriveFenViewModelArgs::class.java,
            savedStateHandle,
        ) as PriveFenViewModelArgs
        initialTourId = args.tourId
        initialTourId?.let { loadTour(it) }
        initialTour = args.activeTour
    }

    /**
     * Same as the saved-state constructor, but takes the arguments directly.
     */
    constructor(
        application: Application,
        tourId: String? = null,
        activeTour: ActiveTourMarketingBanner.ActiveTour? = null,
    ) : this(application) {
        initialTourId = tourId
        initialTour = activeTour
        tourId?.let { loadTour(it) }
    }

    /**
     * Maps each event to a PriveFenEvent. A fresh UUID per event is shared as details.id, the week
     * summary's eventId and every store's eventId. Ids therefore differ on every load, and an id
     * kept from an earlier load no longer matches.
     */
    private fun buildTourItems(data: TourData): List<PriveFenEvent> = data.events.map { event ->
        val uuid = UUID.randomUUID().toString()

        TourItem.TourDateDetails(
            logo = data.tourIcon,
            name = data.tourName,
            date = event.eventDate.parseWithFallback(),
            tourImage = data.tourImage,
            arena = event.eventLocation.arenaName,
            location = event.eventLocation.locationName,
            latitude = event.eventLocation.latitude,
            longitude = event.eventLocation.longitude,
            id = uuid,
        ).let { details ->

            val start = event.offering.offeringStartDate.parseWithFallback()?.let { it.format("MMM d") }.orEmpty()
            // A date that fails to parse becomes empty text, so a missing start gives " - "
            // followed by the end date.
            val end = event.offering.offeringEndDate.parseWithFallback()?.let { it.format("MMM d") }.orEmpty()
            val lastWeek = "$start - $end"

            // weekNumber holds the number of stores listed for this event.
            TourItem.WeekInfo(
                weekString = lastWeek,
                weekNumber = event.stores.size,
                cookieName = event.offering.menuItemName,
                eventId = uuid,
            ).let { weekInfo ->

                val eventLongitude = event.eventLocation.longitude.toDoubleOrNull()
                // Coordinates arrive as strings. Null here means the text is not a number, and
                // then the store distance is left empty.
                val eventLatitude = event.eventLocation.latitude.toDoubleOrNull()

                PriveFenEvent(
                    details = details,
                    storesInfo = weekInfo,
                    stores = event.stores.map { store ->
                        val storeLongitude = store.longitude.toDoubleOrNull()
                        val storeLatitude = store.latitude.toDoubleOrNull()
                        TourItem.StoreEvent(
                            storeId = store.storeId,
                            tourId = data.tourId,
                            cookieId = event.offering.menuItemId,
                            cookieImage = event.offering.menuItemImage,
                            name = store.storeName,
                            address = store.storeAddress,
                            distanceString = if (eventLatitude != null && eventLongitude != null &&
                                storeLatitude != null && storeLongitude != null
                            ) {
                                // Distance from the event location to the store, using the mile
                                // and foot plural resources. It is empty when any of the four
                                // coordinates fails to parse or formatting returns null.
                                LatLng(eventLatitude, eventLongitude).formatDistance(
                                    application,
                                    storeLatitude,
                                    storeLongitude,
                                    ButtonLabels(R.plurals.distance_miles, R.plurals.distance_feet),
                                ) ?: ""
                            } else {
                                ""
                            },
                            latitude = store.latitude,
                            longitude = store.longitude,
                            eventImage = event.eventImage,
                            eventId = uuid,
                        )
                    },
                    image = data.tourImage,
                    link = event.eventLink,
                )
            }
        }
    }

    /**
     * Each event contributes its header, then its week summary, then its stores. Events with 3 and
     * 1 stores give 5 + 3 = 8 items.
     */
    private fun flattenItems(events: List<PriveFenEvent>): List<TourItem> = events.flatMap { event ->
        listOf(event.details) + listOf(event.storesInfo) + event.stores
    }

    fun selectTourItem(details: TourItem.TourDateDetails) {
        // Matches by equality with the stored header. When nothing matches, the current selection
        // is left untouched.
        allTourItems.find { it.details == details }?.let { showDetail(it) }
    }

    fun selectTourItemById(id: String) {
        allTourItems.find { it.details.id == id }?.let { showDetail(it) }
    }

    private fun showDetail(event: PriveFenEvent) {
        // Social links come from the last successful load, or an empty list if none is set.
        _selectedTourDetail.value = PriveFenEventDetails(
            image = event.image,
            details = event.details,
            socials = _socials.value ?: emptyList(),
            storesInfo = event.storesInfo,
            stores = event.stores,
            link = event.link,
        )
    }

    fun selectStoreById(storeId: String) {
        // If the same storeId appears under several events, the first event in load order wins.
        val event = allTourItems.find { event -> event.stores.any { it.storeId == storeId } }
        val store = event?.stores?.find { it.storeId == storeId }
        showStoreDetail(event = event, store = store)
    }

    fun selectStore(store: TourItem.StoreEvent) {
        // Matches by equality, so the store must equal one built by the current load.
        val event = allTourItems.find { it.stores.contains(store) }
        showStoreDetail(event = event, store = store)
    }

    private fun showStoreDetail(event: PriveFenEvent?, store: TourItem.StoreEvent?) {
        // For an unknown store, the previous store selection is kept rather than cleared.
        if (event == null || store == null) return
        _selectedStoreDetail.value = PriveFenStoreDetails(
            storeId = store.storeId,
            storeName = store.name,
            latitude = store.latitude,
            longitude = store.longitude,
            eventImage = store.eventImage,
            cookieImage = store.cookieImage,
            availability = event.storesInfo.weekString,
            cookieName = event.storesInfo.cookieName,
            eventId = event.details.id,
        )
    }

    private fun loadTour(tourId: String?) {
        // Cancelling first means only the latest requested tour can write state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _isLoading.value = true
            val data = if (tourId != null) {
                TourRepository.fetchTour(tourId)
            } else {
                TourRepository.fetchActiveTour()
            }
            // The repository turns a cancellation into null: a load replaced by a newer one stops here.
            ensureActive()
            // A failed fetch sets only the error and keeps the previously loaded items.
            if (data == null) {
                _error.value = TourFetchError.TourFetch
            } else {
                this@TourViewModel.tourId = data.tourId
                tourName = data.tourName
                marketingBanner = data.marketingBanner
                _socials.value = data.socials.map { SocialMediaItem(it.name, it.icon, it.link) }
                tourState = TourColors.fromTour(data)
                // Set before _items is published. Setting a LiveData value notifies active
                // observers at once, and the selection lookups read allTourItems.
                allTourItems = buildTourItems(data)
                _items.value = flattenItems(allTourItems)
                // Starts unfiltered, as a separate copy of the full list. updateSearchTerm later
                // replaces it.
                _filteredMarkers.value = _items.value?.toMutableList()
                // Centre the map on the next upcoming event, or on the default location when none is ahead
                val nextEvent = _items.value
                    ?.filterIsInstance<TourItem.TourDateDetails>()
                    ?.firstOrNull { it.date?.after(Date()) == true }
                // Headers whose date is null or not after now are skipped, so the first future
                // header in list order is used. Coordinates that fail to parse fall back to 0.0.
                // With no upcoming event, the map shows USLatLng at zoom 0.
                _mapCamera.value = if (nextEvent != null) {
                    val lat = nextEvent.latitude.toDoubleOrNull() ?: 0.0
                    val lng = nextEvent.longitude.toDoubleOrNull() ?: 0.0
                    CurrentLocationPosition(
                        position = LatLng(lat, lng),
                        zoom = 10f,
                    )
                } else {
                    CurrentLocationPosition(
                        position = USLatLng,
                        zoom = 0f,
                    )
                }
                // A copy, so the selected camera starts equal to the map camera but as a separate
                // value.
                _selectedCamera.value = _mapCamera.value?.copy()
            }
            // Not reached when ensureActive stops a cancelled job. The newer load then manages the
            // flag.
            _isLoading.value = false
        }
    }

    fun updateSearchTerm(searchTerm: String) {
        searchQuery.value = searchTerm
        // Filters the full flattened list on every change. Only the analytics event waits for the
        // debounce.
        _filteredMarkers.value = filterWithHeaders(_items.value, searchTerm).toMutableList()
    }

    /**
     * Packed color as a Long. It is the initial tour's primary background if its hex parses,
     * otherwise white. Without an initial tour, it is the loaded tour's color once _isLoading is
     * false, and white while loading or when the flag is null.
     */
    val backgroundColor: Long
        get() = initialTour?.let { tour ->
            ColorParser
                .parseHexColor(tour.tourColors.primaryBackground)
                ?.value?.toLong()
                ?: Color.White.value.toLong()
        } ?: run {
            if (_isLoading.value == false) {
                tourState.primaryBackground.value.toLong()
            } else {
                Color.White.value.toLong()
            }
        }

    val socials: MutableLiveData<List<SocialMediaItem>> get() = _socials
}
