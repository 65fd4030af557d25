/*
 * Shows a dialog about ordering for next week, whose texts, image and image margin depend on
 * whether today is Sunday. The companion show() replaces any dialog already open under the same
 * tag, puts the transaction on the back stack and stores the caller's callback. The action button
 * closes the dialog and then runs that callback. binding is set in onCreateView and read in
 * onViewCreated, so it must not be used before the view exists.
 */
package com.talsabex.ui.main.order.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.talsabex.R
import com.talsabex.databinding.NextWeekOrderingFragmentBinding
import com.talsabex.ui.components.Util
import com.talsabex.extensions.isSunday
import java.util.Date

class NextWeekFragment : DialogFragment() {
    /**
     * Runs only when the action button is tapped, not when the dialog is closed by back press or
     * an outside tap.
     */
    var didDismiss: () -> Unit = {}
    lateinit var binding: NextWeekOrderingFragmentBinding

    companion object {
        fun show(fragmentManager: FragmentManager, dismiss: () -> Unit = {}) {
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

            // This tag must match the one passed at show time, so an open copy is removed in the
            // same transaction that adds the new one.
            val prev = fragmentManager.findFragmentByTag("NextWeekFragment")
            if (prev != null) {
                fragmentTransaction.remove(prev)
            }
            fragmentTransaction.addToBackStack(null)

            NextWeekFragment().apply {
                didDismiss = dismiss
                show(fragmentTransaction, "NextWeekFragment")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LoadingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NextWeekOrderingFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checked once each time the view is created, so the texts stay as they are if the day
        // changes while the dialog is open.
        val currentSunday = Date().isSunday()
        if (currentSunday) {
            binding.orderAheadTitle.text = getString(R.string.order_next_week_sunday_title)
            binding.orderAheadSubtitle.text = getString(R.string.order_next_week_sunday_subtitle)
            binding.orderAheadDescriptionTextView.text = getString(R.string.order_next_week_sunday_description)
            binding.orderAheadAnyways.text = getString(R.string.order_next_week_sunday_action)
        } else {
            binding.orderAheadTitle.text = getString(R.string.order_next_week_weekday_title)
            binding.orderAheadSubtitle.text = getString(R.string.order_next_week_weekday_subtitle)
            binding.orderAheadDescriptionTextView.text = getString(R.string.order_next_week_weekday_description)
            binding.orderAheadAnyways.text = getString(R.string.order_next_week_weekday_action)
        }

        binding.mainImageView.setImageResource(if (currentSunday) R.drawable.closed_sign else R.drawable.talsabex_slot_machine)

        (binding.mainImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The margin is 0 on Sunday, otherwise 18 dp converted to pixels and truncated by
            // toInt.
            marginStart = Util.dpToPx(if (currentSunday) 0f else 18f).toInt()
            // Assigning the params back makes the view lay itself out again with the new margin.
            binding.mainImageView.layoutParams = this
        }

        binding.orderAheadAnyways.setOnClickListener {
            (it as Button).apply {
                // Button has no dismiss(), so this call and didDismiss both resolve to the
                // fragment's own members.
                dismiss()
                didDismiss()
            }
        }
    }
}
