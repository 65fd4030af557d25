/*
 * Lets the user step a catering pickup time within one day's window and passes the chosen time on.
 * The fragment builds its own view model from the day's start and end strings. It reads the
 * store's time zone from an activity-scoped shared view model and sends arrow taps to the view
 * model's step methods. Each new time from the view model's LiveData redraws the labels and arrow
 * opacity. The next button hands the current time and the day's cookie limit to the shared view
 * model, then pushes the size picker.
 */
package com.talsabex.ui.main.catering

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsabex.R
import com.talsabex.extensions.format
import com.talsabex.extensions.observe
import com.talsabex.extensions.parseISO
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.catering.catering_date_picker.CateringDateItem
import kotlinx.android.synthetic.main.catering_time_picker_fragment.*
import java.util.Locale
import java.util.TimeZone

class CateringTimePickerFragment(val day: CateringDateItem): LoadingFragment(R.layout.catering_time_picker_fragment), ChildNavFragment {

    override val fragment: Fragment
        get() = this

    override lateinit var navigationHook: NavigationHook

    /**
     * The factory only runs when this fragment's ViewModelStore holds no instance yet, so a
     * retained view model keeps the window it was first built with.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(aClass: Class<T>): T {
                return CateringTimePickerViewModel(day.startDate, day.endDate) as T
            }
        }).get(CateringTimePickerViewModel::class.java)
    }

    /**
     * Scoped to the activity, so it outlives this fragment and is shared with other fragments of
     * the same activity.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CateringSharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val store = sharedViewModel.store
        val timezone = store?.storeHours?.fragments?.storeBusinessHours?.timezone
        // Uses the device zone when the store gives none; an unrecognised id makes
        // TimeZone.getTimeZone return GMT.
        val timeZone = TimeZone.getTimeZone(timezone ?: TimeZone.getDefault().id)

        // If parsing or formatting yields null, fixed hour labels are shown for the window bounds
        // instead.
        val startTimeStr = parseISO(day.startDate)?.format("h a", timeZone) ?: "8 am"
        val endTimeStr = parseISO(day.endDate)?.format("h a", timeZone) ?: "4 pm"

        subtitleTextView.text = getString(R.string.catering_pickup_subtitle, startTimeStr, endTimeStr)

        timeBack.setOnClickListener {
            viewModel.decrementTime()
        }

        timeForward.setOnClickListener {
            viewModel.incrementTime()
        }

        partBack.setOnClickListener {
            viewModel.decrementPart()
        }

        partForward.setOnClickListener {
            viewModel.incrementPart()
        }

        nextButton.setOnClickListener {
            // Does nothing until setup has put a value into time.
            viewModel.time.value?.let {
                sharedViewModel.selectDate(it, day.maxCookies)
                navigationHook.addChild(CateringSizePickerFragment())
            }
        }

        observe(viewModel.time) {
            timeOfDay.text = it.time.format("h:mm", timeZone)
            partOfDay.text = (it.time.format("a", timeZone)!!).uppercase(Locale.getDefault())

            // Dimmed arrows stay clickable; the view model's step methods clamp to start or end
            // instead of refusing the tap.
            timeBack.alpha = if (viewModel.canDecrementTime()) 1f else 0.4f
            timeForward.alpha = if (viewModel.canIncrementTime()) 1f else 0.4f
            partBack.alpha = if (viewModel.canDecrementPart()) 1f else 0.4f
            partForward.alpha = if (viewModel.canIncrementPart()) 1f else 0.4f
        }

        goBackImage.setOnClickListener {
            navigationHook.goBack()
        }

        // Runs on every view creation, so coming back to this view resets the selection to the
        // default time.
        viewModel.setup()
    }
}
