/*
 * Shows a dialog with a day picker and a time-window picker, and passes the chosen TimeWindow to a
 * callback. For delivery with no ASAP time given, showTimeChooser first fetches a delivery
 * estimate from the cart on the main thread. setupPicker then builds day-grouped windows from the
 * store source, fills both pickers and wires the confirm button. If there are no windows, the
 * failure callback is called and the dialog is not left open.
 */
package com.talsabex.ui.components

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import android.widget.ProgressBar

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.apollographql.apollo.coroutines.await
import com.talsabex.R
import com.talsabex.extensions.deliveryWindows
import com.talsabex.extensions.friendlyDayFormat
import com.talsabex.extensions.isSameDay
import com.talsabex.extensions.parseISO
import com.talsabex.extensions.pickupWindows
import com.talsabex.services.Service
import com.talsabex.ui.main.order.TimeWindow
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.DeliveryOrderType
import com.pos.EstimateDelivery
import com.pos.fragment.StoreSource
import com.pos.type.EstimateDeliveryInput
import com.pos.type.SourceType

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Pickers {

    /**
     * timeWindow preselects its day and slot when it is found, and dontAllowToday drops days whose
     * first window falls within today.
     */
    fun showTimeChooser(
        context: Context,
        source: StoreSource,
        timeWindow: TimeWindow? = null,
        dontAllowToday: Boolean = false,
        asapTime: Date? = null,
        sourceType: SourceType,
        callback: (TimeWindow) -> Unit,
        failure: (TimePickerFailure) -> Unit
    ) {

        val dialog = MaterialDialog(context).customView(R.layout.time_picker)

        val dayPicker = dialog.getCustomView().findViewById<NumberPicker>(R.id.dayPicker)
        val timePicker = dialog.getCustomView().findViewById<NumberPicker>(R.id.timePicker)

        val progress = dialog.getCustomView().findViewById<ProgressBar>(R.id.timeWindowLoading)

        if (asapTime == null && sourceType == SourceType.DELIVERY) {
            // only fetch an ASAP time for delivery if we weren't handed one
            progress?.setVisibility(View.VISIBLE)
            // The pickers stay hidden until they are filled, so empty pickers are not shown while
            // the estimate loads.
            dayPicker.visibility = View.INVISIBLE
            timePicker.visibility = View.INVISIBLE

            GlobalScope.launch(Dispatchers.Main) {
                // This shadows the null parameter. It may still be null if the fetch fails or
                // gives no estimate.
                val asapTime = try {
                    // Any exception from the query is treated as no estimate, so setupPicker still
                    // runs with a null ASAP time.
                    fetchAsapTime()
                } catch (e: Exception) {
                    null
                }
                progress?.setVisibility(View.GONE)
                if (!setupPicker(
                        sourceType,
                        source,
                        failure,
                        dontAllowToday,
                        timeWindow,
                        dayPicker,
                        dialog,
                        timePicker,
                        context,
                        callback,
                        asapTime
                    )
                ) {
                    // In this branch the dialog was already shown while loading, so a failed setup
                    // has to dismiss it here.
                    dialog.dismiss()
                }
                dayPicker.visibility = View.VISIBLE
                timePicker.visibility = View.VISIBLE
            }
        } else {
            // Nothing to fetch, so no loading period
            progress?.setVisibility(View.GONE)
            if (!setupPicker(
                    sourceType,
                    source,
                    failure,
                    dontAllowToday,
                    timeWindow,
                    dayPicker,
                    dialog,
                    timePicker,
                    context,
                    callback,
                    asapTime
                )
            ) {
               // Returning before show keeps the dialog from being displayed at all; the failure
               // has already been reported.
               return
            }
        }


        // In the fetch branch this runs before the coroutine finishes, so the dialog appears with
        // the pickers hidden and the progress bar visible.
        dialog.show()
    }

    /**
     * @return true on success, false otherwise
     */
    private fun setupPicker(
        type: SourceType,
        source: StoreSource,
        failure: (TimePickerFailure) -> Unit,
        dontAllowToday: Boolean,
        window: TimeWindow?,
        dayPicker: NumberPicker?,
        dialog: MaterialDialog,
        timePicker: NumberPicker?,
        context: Context,
        callback: (TimeWindow) -> Unit,
        asapTime: Date?
    ): Boolean {
        // Each inner list is treated as one day's windows, and its first entry labels that day.
        val timeWindows =
            if (type == SourceType.DELIVERY) source.deliveryWindows(asapTime) else source.pickupWindows(
                asapTime
            )

        if (timeWindows.isEmpty()) {
            failure(TimePickerFailure.NoWindows)
            return false
        }

        // Remove this day if it is not possible to order for today
        val trimmedWindows =
            if (dontAllowToday) timeWindows.filter { it.firstOrNull()?.isWithinToday() != true } else timeWindows
        // Example: there are three days, the first starts today, and dontAllowToday is true. Then
        // trimmedWindows keeps two lists, and days holds their first windows. Day picker index i
        // later reads trimmedWindows[i].
        val days = trimmedWindows.mapNotNull { it.firstOrNull() }

        // If that day removal left us with no windows, fail out
        if (days.isEmpty()) {
            failure(TimePickerFailure.NoWindows)
            return false
        }

        // This refills the time picker from one day's list. It runs for the initial day and again
        // on each day change, and selectIdx sets the highlighted slot.
        val setupTimePicker: (List<TimeWindow>, Int) -> Unit = { windows, selectIdx ->
            timePicker?.apply {
                displayedValues =
                    windows.map { it.formatted(context, false, asapTime = asapTime) }.toTypedArray()
                maxValue = windows.size - 1
                minValue = 0
                wrapSelectorWheel = false
                value = selectIdx
            }
        }

        // indexOfFirst returns -1 when the preselected window's day is not among the remaining
        // days, and the initial time list below clamps that to the first day.
        val startDay = if (window != null) days.indexOfFirst { day ->
            day.start.isSameDay(window.start)
        } else 0

        dayPicker?.apply {
            displayedValues = days.map { it.start.friendlyDayFormat() }.toTypedArray()
            minValue = 0
            maxValue = days.size - 1
            wrapSelectorWheel = false
            value = startDay
        }

        // Changing the day resets the time picker to that day's first slot, and an index with no
        // list gives an empty list.
        dayPicker?.setOnValueChangedListener { picker, oldVal, newVal ->
            setupTimePicker(trimmedWindows.getOrNull(newVal) ?: emptyList(), 0)
        }

        trimmedWindows.getOrNull(Math.max(startDay, 0))?.let { days ->
            //if we are supplied the window, we want to show the first window that's selected
            // when we show the time picker and not when we first open the day picker
            val startTime = if (window != null) days.indexOfFirst { it == window } else 0
            // A preselected window that is not found gives -1, which is clamped so the first slot
            // is highlighted.
            setupTimePicker(days, Math.max(startTime, 0))
        }

        dialog.cancelOnTouchOutside(false)
        // Confirm looks up the window at both picker indexes, and if either index has no entry,
        // the callback is not called.
        dialog.positiveButton {
            dayPicker?.value?.let { day ->
                timePicker?.value?.let { time ->
                    trimmedWindows.getOrNull(day)?.getOrNull(time)?.let {
                        callback(it)
                    }
                }
            }
        }

        return true
    }

    private suspend fun fetchAsapTime(): Date? {
        // This returns null for pickup orders or when the address, source, address id or store id
        // is missing. Query errors propagate to showTimeChooser, which catches them.
        val orderType = Cart.orderTypeData.value

        // No time for pickups
        if (orderType !is DeliveryOrderType) return null

        // No address
        if (orderType.address == null || orderType.source == null) {
            return null
        }
        val addressId = orderType.address?.addressId
        val storeId = orderType.store?.storeId

        if (addressId == null || storeId == null) {
            return null
        }

        val estimate = Service.pos.query(
            EstimateDelivery(
                EstimateDeliveryInput(
                    addressId = addressId,
                    storeId = storeId
                )
            )
        )

        // A null at any step of the response gives null, and otherwise the delivery time string is
        // parsed.
        return estimate.await().data?.customer?.estimateDeliveryAddress?.deliveryTime?.let {
            parseISO(it)
        }
    }
}
