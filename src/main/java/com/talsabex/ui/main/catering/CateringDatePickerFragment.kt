/*
 * Shows a store's catering days for one month and lets the user pick a day before moving on to
 * time selection. A screen-scoped view model keeps the state, and an activity-scoped shared view
 * model is given the store. The list binder and the state observer are set up first, and
 * viewModel.setup() runs last. After that, each state update redraws the rows, the month header,
 * the back arrow, the spinner and the next button. Tapping a row selects it through the view
 * model, and the next button passes the selected item to a new time picker child.
 */
package com.talsabex.ui.main.catering

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.backend.fragment.PublicStore
import com.talsabex.R
import com.talsabex.extensions.format
import com.talsabex.extensions.isInPast
import com.talsabex.extensions.observe
import com.talsabex.extensions.parseISO
import com.talsabex.extensions.previousMonth
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.components.Util
import com.talsabex.ui.components.bind
import com.talsabex.ui.components.update
import com.talsabex.ui.main.catering.catering_date_picker.CateringDateItem
import kotlinx.android.synthetic.main.catering_date_picker_fragment.*
import kotlinx.android.synthetic.main.catering_date_picker_item.view.*
import java.util.Calendar
import java.util.Date

class CateringDatePickerFragment(
    val store: PublicStore
) : LoadingFragment(R.layout.catering_date_picker_fragment), ChildNavFragment {
    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment = this

    /**
     * Built lazily on first use, so the factory's store.storeId!! runs then and throws if the
     * store has no id.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return CateringDatePickerViewModel(store.storeId!!) as T
            }
        }).get(CateringDatePickerViewModel::class.java)
    }

    /**
     * Scoped to the activity, so any fragment that asks the same activity for
     * CateringSharedViewModel gets this same instance.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CateringSharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.setupSource(store)

        dateItemRecyclerView.bind(listOf<CateringDateItem>())
            .add(
                R.layout.catering_date_picker_item,
                // Rows of this layout hold CateringDateItem entries
                { it.javaClass == CateringDateItem::class.java },
                { view, it ->
                    val item = it as CateringDateItem
                    view.dayCardView.setCardBackgroundColor(
                        view.resources.getColor(if (item.isSelected) R.color.colorAccent else R.color.colorPrimary, null)
                    )
                    view.dayCardView.radius = Util.dpToPx(10F)
                    view.completedCheckMark.visibility = if (item.isSelected) View.VISIBLE else View.GONE

                    // If parseISO gives null, the row shows the current date instead of failing.
                    val date = item.startDate.parseISO() ?: Date()
                    view.dayTextView.text = date.format( "EEEE, d")
                    view.dayTextView.setTextColor(
                        view.resources.getColor(if (item.isSelected) R.color.colorPrimary else R.color.colorAccent, null)
                    )
                    // Booked or closed days are shown at 30% opacity so they read as unavailable.
                    view.dayTextView.alpha = if (!item.isBooked && !item.isClosed) 1F else 0.3F
                    // The limited-availability subtext appears only on days that are still open
                    // and unbooked.
                    view.daySubTextView.visibility = if (item.isLimited && !item.isClosed && !item.isBooked) View.VISIBLE else View.GONE
                    view.daySubTextView.setTextColor(
                        view.resources.getColor(if (item.isSelected) R.color.colorPrimary else R.color.colorAccent, null)
                    )
                    view.daySubTextView.alpha = if (item.isBooked || item.isClosed) 0.3F else 1F
                    // Closed takes priority: a day that is both closed and booked shows only the
                    // closed label.
                    view.dayClosedTextView.text = when {
                        item.isClosed -> getString(R.string.catering_date_picker_day_closed)
                        item.isBooked -> getString(R.string.catering_date_picker_day_booked)
                        else -> ""
                    }
                    view.daySubTextView.setTextColor(
                        view.resources.getColor(
                            if (item.isSelected) R.color.colorPrimary else R.color.colorAccent,
                            null
                        )
                    )
                    view.dayCardView.setOnClickListener {
                        // Taps on booked or closed days are ignored, so such days never become the
                        // selection from this screen.
                        if (!(item.isBooked || item.isClosed)) {
                            viewModel.selectItem(item)
                        }
                    }
                }
            )

        observe(viewModel.state) {
            dateItemRecyclerView.update(it.items)
            monthTextView.text = it.referenceDate.time.format("MMMM")
            val now = Calendar.getInstance()
            val ref = it.referenceDate
            // Compares whole month counts (year × 12 + month index). For example, month 0 of a
            // year gives one more than month 11 of the year before. When the shown month is at or
            // before the current month, the count is not greater, so the back arrow is hidden.
            monthBack.visibility = if (ref.get(Calendar.YEAR) * 12 + ref.get(Calendar.MONTH) <= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)) View.GONE else View.VISIBLE
            progress.isLoading = it.isLoading

            // The next button only fades and stays clickable when hidden. The click handler below
            // returns early when nothing is selected.
            if (it.selectedItem != null) {
                nextButton.animate().alpha(1F).setDuration(200)
            } else {
                nextButton.animate().alpha(0F).setDuration(200)
            }
        }

        monthForward.setOnClickListener { viewModel.nextMonth() }
        monthBack.setOnClickListener { viewModel.previousMonth() }
        goBackImage.setOnClickListener { navigationHook.goBack() }
        nextButton.setOnClickListener {
            // Reads the latest state rather than the row item, so the last selection made through
            // the view model is what gets sent on.
            val item = viewModel.state.value?.selectedItem ?: return@setOnClickListener
            navigationHook.addChild(CateringTimePickerFragment(item))
        }
        progress.updateColor(R.color.colorPrimaryDark)
        // Called after the observer is attached, so the first state it produces reaches the list
        // and header.
        viewModel.setup()
    }
}
