/*
 * Builds the page list for a year-in-review style flow and exposes it to the UI as LiveData. On
 * creation it logs an opened event, fetches the user's data once, stores it and calls
 * updateSections, which configures every page of a fresh UnboxedFlowImpl from that data and then
 * keeps only the pages whose shouldShow is true. The loading flag brackets that whole startup
 * sequence. A PlayerController runs alongside: it is resumed and paused through startSession and
 * stopSession, and released when the ViewModel is cleared.
 */
package app.unboxed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.AnalyticsTracker
import app.data.PlayerController
import app.data.UnboxedDataFetcher
import app.unboxed.intro.UnboxedIntroPage
import app.unboxed.topcategories.UnboxedPersonalFavePage
import app.unboxed.topcategories.UnboxedRunnerUpsPersonalIntroPage
import app.unboxed2.ResultsPhase
import app.unboxed2.UnboxedResultsPage
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.compose.unwrapped.UnboxedShowManager
import com.talsabex.compose.unwrapped.model.FreshlyBakedPersona
import com.talsabex.compose.unwrapped.model.UnboxedCookieData
import com.talsabex.compose.unwrapped.model.UnboxedData
import com.talsabex.compose.unwrapped.model.UnboxedSection
import com.talsabex.compose.unwrapped.model.getUnboxedPersonaData
import com.talsabex.models.events.analytics.UnboxedEvent
import unboxed.flavors.UnboxedFlavorsPage
import alvetor.AlveTorStatePage
import talrelix.UnboxedByePersona
import talrelix.UnboxedPersonalRunnerUpsPage
import talrelix.UnboxedStatsPage
import talrelix.UnboxedThankYouPage
import kotlinx.coroutines.launch

class UnboxedViewModel(private val userId: String) : ViewModel() {
    private var unboxedData: UnboxedData? = null
    private val sections = MutableLiveData<List<UnboxedSection>>()
    private val loading = MutableLiveData(false)
    private var screenState = MutableLiveData(TalreLixStatus.INITIAL)
    private var loadState = MutableLiveData(LoadUnboxedData.LOADING)
    private var shareEnabled = MutableLiveData(false)
    private var selectedPage = MutableLiveData<Any?>(null)
    val isPageTransitioning = MutableLiveData(false)
    private val sessionTracker = PlayerController()

    // Drawable resources handed to the flavors page
    private val iconResIds = listOf(
        R.drawable.unboxed_flavors_icon,
    )

    /**
     * Steps run in order inside one coroutine. The data must be stored before updateSections reads
     * it, and loading only turns false after the sections have been published. The default
     * showSummary of false hides the stats and thank-you pages on this first build.
     */
    init {
        viewModelScope.launch {
            loading.value = true
            CoreApplication.analytics.logEvent2(
                bundle = null,
                event = UnboxedEvent.UnboxedOpened,
            )

            UnboxedDataFetcher.fetchUnboxedData(getUserId()).let { data ->
                setUnboxedData(data)
            }

            updateSections()
            UnboxedShowManager.seenUnboxed = true
            loading.value = false
        }
    }

    fun getSelectedPage() = selectedPage

    fun getSections() = sections

    /**
     * Counts pages after filtering, summed over all sections. It returns 0 until the first
     * updateSections call publishes a value.
     */
    fun getTotalPageCount(): Int = sections.value?.sumOf { it.pages.size } ?: 0
     fun getShareEnabled() = shareEnabled
     fun getLoadState() = loadState
     fun getScreenState() = screenState
     fun getUserId() = userId
     fun getLoading() = loading

    fun startSession() = sessionTracker.resume()
    fun stopSession() = sessionTracker.pause()

    fun setUnboxedData(data: UnboxedData?) { unboxedData = data }

    /**
     * Each call builds a new flow, so pages hidden by an earlier call can reappear when the data
     * or showSummary changes.
     */
    fun updateSections(showSummary: Boolean = false) {
        // True only when the data, its topFlavors list and at least one entry all exist. A null
        // data object gives false.
        val hasTopFlavors = unboxedData?.topFlavors.isNullOrEmpty().not()
        val flow = UnboxedFlowImpl()

        // Every page is configured first and filtered afterwards, because shouldShow is set during
        // this pass.
        flow.sections
            .flatMap(UnboxedSection::pages)
            .forEach { page ->
            when (page) {
                is UnboxedIntroPage -> {
                    page.apply {
                        expandedState = hasTopFlavors
                        if (hasTopFlavors) {
                            titleRes = R.string.unwrapped_top_flavors
                            subtitleRes = R.string.unwrapped_top_flavors_subtitle
                        }
                    }
                }

                is UnboxedFlavorsPage -> page.apply {
                    // The flavor names are capped at the first 15 entries, taken in list order.
                    selectedIndex = unboxedData?.uniqueFlavorsTried ?: 0
                    flavorNames = unboxedData?.topFlavors?.take(15)?.map { it.aerialImage } ?: emptyList()
                    flavorNumbers = iconResIds
                }

                is UnboxedStatsPage -> page.apply {
                    thirdStat = unboxedData?.giftsGiven
                    fourthStat = unboxedData?.talsabexVisits
                    fifthStat = unboxedData?.crumbsEarned
                    secondStat = unboxedData?.uniqueFlavorsTried
                    firstStat = unboxedData?.numCookieJournalReviews
                    // Picks the entry with the lowest rank value. An empty or missing list gives
                    // null.
                    cookieData = unboxedData?.topFlavors?.minByOrNull(UnboxedCookieData::rank)
                    // Shown only on a summary build that also has top flavors.
                    shouldShow = showSummary && hasTopFlavors
                }

                is UnboxedRunnerUpsPersonalIntroPage -> page.shouldShow = hasTopFlavors

                is UnboxedPersonalFavePage -> page.apply {
                    cookieData = unboxedData?.topFlavors?.minByOrNull(UnboxedCookieData::rank)
                    // The page hides itself when no top flavor was found.
                    shouldShow = cookieData != null
                }

                is UnboxedThankYouPage -> page.shouldShow = showSummary

                is AlveTorStatePage -> page.selectedIndex = unboxedData?.giftsGiven ?: 0

                is UnboxedPersonalRunnerUpsPage -> page.apply {
                    // Drops the first element in list order, which is not necessarily the lowest
                    // rank. A one-item list leaves nothing, so the page is hidden.
                    items = unboxedData?.topFlavors?.drop(n = 1) ?: emptyList()
                    shouldShow = items.isNotEmpty()
                }
                is UnboxedResultsPage -> page.apply {
                    // With null data both string checks fail, so the phase is NEITHER. With
                    // showMccOrSs set, "MCC" maps to milk chocolate, "SS" maps to semi-sweet, and
                    // any other value gives NEITHER.
                    phase = if (unboxedData == null || unboxedData?.showMccOrSs == true) {
                        if (unboxedData?.mccOrSs == "MCC") ResultsPhase.MILK_CHOCOLATE
                        else if (unboxedData?.mccOrSs == "SS") ResultsPhase.SEMI_SWEET
                        else ResultsPhase.NEITHER
                    } else ResultsPhase.NEITHER
                    secondScore = 50.01
                    firstScore = 49.99
                }
                is UnboxedByePersona -> page.persona = unboxedData?.talsabexPersona?.getUnboxedPersonaData() ?: FreshlyBakedPersona()
            }
        }.also {
            // Keep only the pages that should be shown in each section
            flow.sections.map { section ->
                section.pages.filter { page -> page.shouldShow }.also { pages ->
                    section.pages = pages
                }
                // Each section's page list is replaced in place, and the same section objects are
                // then published.
                section
            } .also { pages ->
                sections.value = pages
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the session tracker once the ViewModel's scope ends.
        sessionTracker.release()
    }
}
