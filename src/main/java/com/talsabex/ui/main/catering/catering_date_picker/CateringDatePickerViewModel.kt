/*
 * Drives a month-by-month catering day picker for one store. The Calendar in referencedDate is the
 * first day to fetch. fetchDays asks the POS service for every day from that date to the end of
 * its month and maps the reply into CateringDateItem rows. Month navigation assigns a new
 * Calendar, clears the list and fetches again, while selectItem rebuilds the rows so the chosen
 * startDate is flagged. A reply that arrives after the month has changed is dropped by comparing
 * Calendar instances.
 */
package com.talsabex.ui.main.catering.catering_date_picker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.services.Service
import com.talsabex.util.extensions.getNextFullCateringDay
import com.talsabex.util.extensions.isInPastMonth
import com.talsabex.util.extensions.isLastDayOfMonth
import com.talsabex.util.extensions.isoFormat
import com.talsabex.util.extensions.parseISOCalendar
import com.pos.CateringInfo
import java.util.Calendar
import kotlinx.coroutines.launch

class CateringDatePickerViewModel(
    val storeId: String?,
    val timeZone: String?,
) : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()

    val cateringDateItemList =
        MutableLiveData<List<CateringDateItem>>(listOf())

    val selectedItem = MutableLiveData<CateringDateItem>()

    /**
     * fetchDays checks later whether this still holds the exact instance it started with, so
     * navigation must assign a new Calendar and never mutate the current one.
     */
    val referencedDate = MutableLiveData<Calendar>()

    init {
        setup()
    }

    private fun setup() {
        val calendar = Calendar.getInstance()

        // On the last day of the month, start from the next month
        if (calendar.isLastDayOfMonth) {
            // Example: on 31 January, adding a month clamps to the end of February, and setting
            // the day to 1 gives 1 February.
            calendar.add(Calendar.MONTH, 1)
            calendar[Calendar.DAY_OF_MONTH] = 1
        }

        referencedDate.value = calendar

        fetchDays()
    }

    private fun fetchDays() {
        // With no store there is nothing to query, so the list is emptied and isLoading is never
        // set.
        if (storeId == null) {
            cateringDateItemList.value = listOf()
            return;
        }

        viewModelScope.launch {
            isLoading.value = true

            // Captured before the request so the identity check after it can see whether
            // navigation replaced the month meanwhile.
            val calendar = referencedDate.value ?: Calendar.getInstance()

            val endDate = Calendar.getInstance()
            endDate.time = calendar.time
            // The range ends on the last day of the same month; for example, a reference of 15
            // April gives an end of 30 April with the same time of day.
            endDate[Calendar.DAY_OF_MONTH] =
                endDate.getActualMaximum(Calendar.DAY_OF_MONTH)

            val startDateISOFormat = calendar.time.isoFormat
            val endDateISOFormat = endDate.time.isoFormat

            val cateringResponse = Service.pos.query(
                CateringInfo(
                    storeId, startDateISOFormat, endDateISOFormat
                )
            ).execute()

            // A newer month was requested while this one loaded; its own request updates the list.
            if (calendar !== referencedDate.value) return@launch

            val currentDate = Calendar.getInstance()
            // This local shadows the referencedDate property for the rest of the block and holds
            // the cutoff computed from the current time.
            val referencedDate = currentDate.getNextFullCateringDay()

            // If any link in this chain is null, the list keeps its previous value, and isLoading
            // is still reset below.
            cateringResponse.data?.public?.cateringInformation?.days?.map { day ->
                val endDayDate = day.endDate.parseISOCalendar()
                // A day that ends before the cutoff, or whose endDate does not parse, is marked
                // limited.
                val isLimited = endDayDate?.before(referencedDate) ?: true

                // Selection survives a refetch because each row's startDate is matched against
                // selectedItem.
                CateringDateItem(
                    startDate = day.startDate,
                    endDate = day.endDate,
                    isLimited = isLimited,
                    isClosed = day.isClosed,
                    isBooked = day.isBooked,
                    isSelected = selectedItem.value?.startDate == day.startDate,
                    maxCookies = day.cookiesRemaining
                )
            }?.let { items ->
                cateringDateItemList.value = items
            }
            isLoading.value = false
        }
    }

    fun selectItem(item: CateringDateItem) {
        // Every row is rebuilt rather than changed in place, so observers receive a new list, and
        // selection matches by startDate rather than by object.
        val items = cateringDateItemList.value?.map { e ->
            CateringDateItem(
                startDate = e.startDate,
                endDate = e.endDate,
                isLimited = e.isLimited,
                isClosed = e.isClosed,
                isBooked = e.isBooked,
                isSelected = item.startDate == e.startDate,
                maxCookies = e.maxCookies
            )
        }

        selectedItem.value = item
        cateringDateItemList.value = items?.toMutableList()
    }

    fun nextMonth() {
        // Cloned so an in-flight fetch still holds the old instance, sees that it no longer
        // matches and discards its result.
        val calendar =
            (referencedDate.value ?: Calendar.getInstance()).clone() as Calendar
        calendar.add(Calendar.MONTH, 1)
        calendar[Calendar.DAY_OF_MONTH] = 1

        referencedDate.value = calendar
        cateringDateItemList.value = listOf()

        fetchDays()
    }

    fun previousMonth() {
        val calendar =
            (referencedDate.value ?: Calendar.getInstance()).clone() as Calendar
        calendar.add(Calendar.MONTH, -1)
        calendar[Calendar.DAY_OF_MONTH] = 1

        // If isInPastMonth holds for the first day of the previous month, nothing changes and no
        // fetch runs.
        if (calendar.isInPastMonth) {
            return
        }

        // Going back always starts at day 1. Returning to the current month therefore fetches from
        // its first day, even though setup started from today.
        referencedDate.value = calendar
        cateringDateItemList.value = listOf()

        fetchDays()
    }
}
