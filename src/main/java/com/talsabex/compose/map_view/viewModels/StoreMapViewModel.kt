/*
 * Supplies the data for a store's map detail view. At construction it checks which kind of map
 * item it was given, then sets the map type, the cookie and a loading flag to match. Mystery
 * cookie items fetch their cookie from ProductManager on the view model's coroutine scope. Testing
 * items build the cookie from data the item already carries. Two formatting methods turn the
 * item's dates and the store's business periods into display text. Both render times in the
 * store's timezone when it is known and otherwise in the device's default. A DayOfWeek extension
 * supplies the short day labels used in the hours text.
 */
package com.talsabex.compose.map_view.viewModels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.R
import com.talsabex.compose.map_view.MapItem
import com.talsabex.compose.map_view.StoreMapItem
import com.talsabex.managers.ProductManager
import com.talsabex.ui.main.nutrition.AllergyInformation
import com.talsabex.extensions.format
import com.talsabex.util.extensions.isSameDayByTimeZone
import com.talsabex.extensions.parseISO
import com.talsabex.util.extensions.parseTime
import com.talsabex.util.extensions.timeFormat
import com.customer.type.DayOfWeek
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch

class StoreMapViewModel(
    val mapItem: MapItem,
) : ViewModel() {

    /**
     * Starts true so the view waits until init settles. Only a mystery item with a non-null cookie
     * id keeps it true past construction, and any other kind of item leaves it untouched.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(true)
    val cookie: MutableLiveData<Cookie> = MutableLiveData()
    val mapType: MutableLiveData<MapType> = MutableLiveData()

    init {
        if (mapItem is MapItem.Store) {
            // mapType is posted and so delivered later on the main thread, while loading is set at
            // once, so observers may see loading cleared before the map type arrives.
            mapType.postValue(MapType.STORE)
            loading.value = false
        } else if (mapItem is MapItem.MysteryCookieStore) {
            mapType.postValue(MapType.MYSTERY_COOKIE_STORE)
            fetchCookie(mapItem.cookieId)
        } else if (mapItem is MapItem.Testing) {
            mapType.postValue(MapType.TESTING)
            // The cookie is posted even when the item carries none; it then has an empty id and
            // null fields.
            cookie.postValue(Cookie(
                cookieId = mapItem.cookie?.cookieId ?: "",
                name = mapItem.cookie?.nameWithoutPartner,
                description = mapItem.cookie?.description,
                imageUrl = mapItem.cookie?.aerialImage,
                allergyInformation = AllergyInformation.create(mapItem.cookie?.allergyInformation),
                servingMethod = mapItem.cookie?.servingMethod,
                nutritionImageUrl = mapItem.cookie?.nutritionLabelImage,
            ))
            loading.value = false
        }
    }

    /**
     * Runs only from init. It owns the loading flag for mystery items until the request ends.
     */
    private fun fetchCookie(cookieId: String?) {
        // With no id there is nothing to request, so loading is cleared and the cookie stays
        // unset.
        if (cookieId == null) {
            loading.value = false
            return
        }
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is what allows setting
            // loading.value directly here.
            loading.value = true
            val response = ProductManager.fetchCookie(cookieId)
            // A null response leaves the cookie unset, but loading is still cleared below.
            response?.let {
                this@StoreMapViewModel.cookie.postValue(
                    Cookie(
                        cookieId = it.cookieId,
                        name = it.nameWithoutPartner,
                        description = it.description,
                        imageUrl = it.aerialImage,
                        allergyInformation = AllergyInformation.create(
                            it.allergyInformation?.clientAllergyInformation
                        ),
                        servingMethod = it.servingMethod,
                        nutritionImageUrl = it.nutritionLabelImage,
                    )
                )
            }
            loading.value = false
        }
    }

    /**
     * Returns null for anything other than a mystery cookie store, and also when either date fails
     * to parse. For example, an end date falling on today yields the today-only string. Start and
     * end on the same other day yield the full weekday name inside the specific-day string.
     * Otherwise the result is the two abbreviated weekdays joined by a dash.
     */
    fun getTimeAvailableText(context: Context): String? {
        if (mapItem is MapItem.MysteryCookieStore) {
            val startDate = mapItem.startDateString?.parseISO()
            val endDate = mapItem.endDateString?.parseISO()
            if (startDate != null && endDate != null) {
                val timeZone = mapItem.store?.storeHours
                    ?.mapStoreBusinessHours
                    ?.timezone
                    ?: TimeZone.getDefault().id

                val selectedTimeZone = TimeZone.getTimeZone(timeZone)
                val today = Date()

                // This check runs first, so a one-day window that is today reads as today only
                // rather than as its weekday.
                if (endDate.isSameDayByTimeZone(today, selectedTimeZone)) {
                    return context.getString(R.string.today_only)
                }
                return if (startDate.isSameDayByTimeZone(endDate, selectedTimeZone)) {
                    context.getString(R.string.specific_day_only, endDate.format("EEEE", selectedTimeZone))
                } else {
                    "${startDate.format("EEE", selectedTimeZone)} - ${endDate.format("EEE", selectedTimeZone)}"
                }
            }
        }
        return null
    }

    /**
     * Collapses runs of consecutive periods with identical start and end times into one line each.
     * For example, Mon 9–17, Tue 9–17, Wed 10–18 gives a "Mon-Tues" line with the Tuesday times,
     * then a "Wed" line written after the loop, then the closed-Sundays note. Only adjacent
     * entries' times are compared, not whether their days are adjacent. Each run therefore follows
     * the order the periods arrive in.
     */
    fun getStoreHourString(context: Context): String? {
        // mapItem is a val, so this check smart-casts it for the property reads below.
        if (mapItem !is StoreMapItem) return null

        val timeZone = mapItem.store?.storeHours
            ?.mapStoreBusinessHours
            ?.timezone
            ?: TimeZone.getDefault().id

        val selectedTimeZone = TimeZone.getTimeZone(timeZone)

        val periods = mapItem.store?.storeHours
            ?.mapStoreBusinessHours
            ?.periods

        // With no periods the method returns null, so the closed-Sundays note never appears on its
        // own.
        if (periods == null || periods.isEmpty()) return null

        var currentStartDay: DayOfWeek? = null
        var currentEndDay: DayOfWeek? = null
        val builder = StringBuilder()
        for (index in periods.indices) {
            // Opens the first run on the first period.
            if (currentStartDay == null) {
                currentStartDay = periods[index].dayOfWeek
                currentEndDay = currentStartDay
            } else if (periods[index].localStartTime != periods[index - 1].localStartTime ||
                periods[index].localEndTime != periods[index - 1].localEndTime
            ) {
                // A run of one day prints a single label; a longer run prints a start-end range.
                // Either way it uses the previous period's times, which match the whole run.
                if (currentEndDay == currentStartDay) {
                    builder.append(
                        "${currentStartDay.formattedString()}: ${
                            periods[index - 1].localStartTime
                                ?.parseTime(selectedTimeZone.id)
                                ?.timeFormat(true)
                        } - ${
                            periods[index - 1].localEndTime?.parseTime(selectedTimeZone.id)
                                ?.timeFormat(true)
                        }\n"
                    )
                } else {
                    builder.append(
                        "${currentStartDay.formattedString()}-${currentEndDay?.formattedString()}: ${
                            periods[index - 1].localStartTime?.parseTime(selectedTimeZone.id)
                                ?.timeFormat(true)
                        } - ${
                            periods[index - 1].localEndTime?.parseTime(selectedTimeZone.id)
                                ?.timeFormat(true)
                        }\n"
                    )
                }
                // The period whose times differed starts the next run.
                currentStartDay = periods[index].dayOfWeek
                currentEndDay = currentStartDay
            } else {
                // Same times as the previous period, so the run is extended to this day.
                currentEndDay = periods[index].dayOfWeek
            }
        }

        // write last day
        if (currentEndDay == currentStartDay) {
            // The loop only writes a run when a later period breaks it, so the final run is
            // written here using the last period's times.
            builder.append(
                "${currentStartDay?.formattedString()}: ${
                    periods.last()
                        .localStartTime?.parseTime(selectedTimeZone.id)
                        ?.timeFormat(true)
                } - ${
                    periods.last()
                        .localEndTime?.parseTime(selectedTimeZone.id)
                        ?.timeFormat(true)
                }\n"
            )
        } else {
            builder.append(
                "${currentStartDay?.formattedString()}-${currentEndDay?.formattedString()}: ${
                    periods.last()
                        .localStartTime?.parseTime(selectedTimeZone.id)
                        ?.timeFormat(true)
                } - ${
                    periods.last()
                        .localEndTime?.parseTime(selectedTimeZone.id)
                        ?.timeFormat(true)
                }\n"
            )
        }

        // Added after every non-empty hours list, whatever days the periods cover.
        builder.append(context.getString(R.string.store_closed_sundays))
        return builder.toString()
    }
}

/**
 * Any value not listed maps to an empty string, leaving only the dash or colon around it in the
 * hours text.
 */
fun DayOfWeek.formattedString(): String {
    return when (this) {
        DayOfWeek.MON -> "Mon"
        DayOfWeek.TUE -> "Tues"
        DayOfWeek.WED -> "Wed"
        DayOfWeek.THU -> "Thur"
        DayOfWeek.FRI -> "Fri"
        DayOfWeek.SAT -> "Sat"
        DayOfWeek.SUN -> "Sun"
        else -> ""
    }
}
