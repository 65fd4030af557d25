/*
 * Keeps a month-by-month catering date picker's state for one store in LiveData and loads that
 * month's days from the pos service. setup seeds the state and must run first: until then state is
 * null, so every copy call leaves it null. fetchDays queries from referenceDate to the month's
 * last day, drops ended or same-day entries and maps the rest to CateringDateItem. nextMonth and
 * previousMonth move referenceDate to day 1 of a month and refetch, and selectItem re-marks which
 * item is selected.
 */
package com.talsabex.ui.main.catering

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.coroutines.await
import com.talsabex.extensions.getNextFullCateringDay
import com.talsabex.extensions.isInPast
import com.talsabex.extensions.isInPastMonth
import com.talsabex.extensions.isToday
import com.talsabex.extensions.isoFormat
import com.talsabex.extensions.parseISO
import com.talsabex.extensions.parseISOCalendar
import com.talsabex.services.Service
import com.talsabex.ui.main.catering.catering_date_picker.CateringDateItem
import com.pos.CateringInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar

class CateringDatePickerViewModel(val storeId: String) : ViewModel() {

  val state = MutableLiveData<CateringDatePickerState>()

  /**
   * Holds only the latest query, so a fetch started by a month change can replace a slower one
   * still in flight.
   */
  private var fetchJob: Job? = null

  fun setup() {
    state.value =
      CateringDatePickerState(
        items = emptyList(),
        referenceDate = Calendar.getInstance(),
        selectedItem = null,
        isLoading = true
      )
    fetchDays()
  }

  private fun fetchDays() {
    // Cancels any earlier query so an older month's response cannot land after a newer one and
    // overwrite its items.
    fetchJob?.cancel()
    fetchJob = viewModelScope.launch {
      showLoading()

      val referenceDate = state.value?.referenceDate ?: Calendar.getInstance()
      // The same month's last day; a reference date of the 14th of a 31-day month queries days 14
      // through 31.
      val lastDayOfMonth =
        Calendar.getInstance().apply {
          time = referenceDate.time
          set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }

      val startDate = isoFormat(referenceDate.time)
      val endDate = isoFormat(lastDayOfMonth.time)

      val response =
        try {
          Service.pos.query(CateringInfo(storeId, startDate, endDate)).await()
        } catch (e: CancellationException) {
          // Cancellation is rethrown so a superseded fetch ends quietly, without touching the
          // newer fetch's loading flag.
          throw e
        } catch (e: Exception) {
          // Any other failure only clears the loading flag, so the items already in state stay as
          // they were.
          state.value = state.value?.copy(isLoading = false)
          return@launch
        }

      val earliestAcceptableDate = Calendar.getInstance().getNextFullCateringDay()
      response.data?.public_?.cateringInformation?.days?.let {
        // The third argument, isLimited, is true when a day ends before the next full catering day
        // or its end date fails to parse. Selection is kept by comparing start dates with the
        // previously selected item.
        state.value =
          state.value?.copy(
            items =
              it
                // Drop days that have already ended or that start today; unparsable dates are dropped too
                .filter { day ->
                  !(parseISOCalendar(day.endDate)?.isInPast() ?: true) &&
                    !(parseISO(day.startDate)?.isToday() ?: true)
                }
                .map { day ->
                  CateringDateItem(
                    day.startDate,
                    day.endDate,
                    (parseISOCalendar(day.endDate)?.before(earliestAcceptableDate)) ?: true,
                    day.isClosed,
                    day.isBooked,
                    state.value?.selectedItem?.startDate == day.startDate,
                    day.cookiesRemaining,
                  )
                },
            isLoading = false,
          )
      }
    }
  }

  fun selectItem(item: CateringDateItem) {
    state.value =
      state.value?.copy(
        items =
          state.value?.items?.map {
            // Only the selected flag changes; every item whose startDate equals the chosen one is
            // marked selected.
            CateringDateItem(
              it.startDate,
              it.endDate,
              it.isLimited,
              it.isClosed,
              it.isBooked,
              item.startDate == it.startDate,
              it.maxCookies
            )
          } ?: emptyList(),
        selectedItem = item
      )
  }

  private fun showLoading() {
    state.value = state.value?.copy(isLoading = true)
  }

  fun nextMonth() {
    // Clones so the Calendar already held in state is never mutated in place.
    val referenceDate = (state.value?.referenceDate ?: Calendar.getInstance()).clone() as Calendar
    referenceDate.add(Calendar.MONTH, 1)
    // Day 1 makes the next fetch cover the whole month.
    referenceDate[Calendar.DAY_OF_MONTH] = 1
    state.value =
      state.value?.copy(items = emptyList(), referenceDate = referenceDate)
    fetchDays()
  }

  fun previousMonth() {
    val referenceDate = (state.value?.referenceDate ?: Calendar.getInstance()).clone() as Calendar
    referenceDate.add(Calendar.MONTH, -1)
    referenceDate[Calendar.DAY_OF_MONTH] = 1
    val now = Calendar.getInstance()
    // Compares whole months as year*12+month. If the current month index is 5, moving back to 4
    // gives a smaller value and returns, while moving back to 5 is allowed.
    if (referenceDate.get(Calendar.YEAR) * 12 + referenceDate.get(Calendar.MONTH) < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)) {
      return
    }
    state.value =
      state.value?.copy(
        items = emptyList(),
        referenceDate = referenceDate
      )
    fetchDays()
  }
}
