/*
 * Shows a dialog saying that ordering is blocked, either because items are sold out or because an
 * order source is closed. The companion show() creates the dialog and sets its public fields
 * before showing it. It also replaces any dialog already registered under the same tag.
 * onViewCreated reads those fields once to fill the texts, and sold out takes precedence over a
 * closed source. The OK button and cancelling both run the didDismiss callback.
 */
package com.talsabex.ui.main.order.components

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.talsabex.R
import com.talsabex.extensions.hourToFormat
import com.pos.fragment.BusinessHours
import com.pos.type.SourceType
import java.util.Locale

class TemporaryClosureFragment : DialogFragment() {

  var didDismiss: () -> Unit = {}
  /**
   * show() always overwrites this default with its sourceType argument, so a null there leaves
   * only the sold-out branch.
   */
  var sourceOffline: SourceType? = SourceType.PICKUP
  var soldOut: Boolean = false
  /**
   * show() never sets this; while it is null, the closed-source text uses the "soon" wording
   * instead of a reopening time.
   */
  var closure: BusinessHours.SourceClosure? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, R.style.LoadingDialog)
    // Restored by the system, the fields show() set and the callback are gone: the dialog closes.
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.temporary_closure_fragment, container, false)
  }

  /**
   * Back press or an outside touch cancels the dialog, and this keeps that path notifying the
   * caller just as the OK button does.
   */
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    didDismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Copied to locals so the when below can smart-cast the mutable sourceOffline to non-null.
    val offline = sourceOffline
    val isSoldOut = soldOut

    // Sold out is checked first, so it overrides a closed source; when neither holds, the layout's
    // own texts stay untouched.
    when {
      isSoldOut -> {
        requireView().findViewById<TextView>(R.id.mainTitleTextView)
          .text = getString(R.string.sold_out)
        requireView().findViewById<TextView>(R.id.subtitleTextView)
          .text = getString(R.string.order_closure_sold_out_subtitle)

        // Clears the compound icon so the sign shows only the uppercase sold-out text at 20sp.
        requireView().findViewById<TextView>(R.id.closedSignTextView)
          .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.closedSignTextView)
          .text = getString(R.string.sold_out).uppercase(Locale.getDefault())
        requireView().findViewById<TextView>(R.id.closedSignTextView)
          .textSize = 20f

        requireView().findViewById<TextView>(R.id.subDescriptionTextView)
        .text = getString(R.string.order_closure_sold_out_sub_description)
        requireView().findViewById<TextView>(R.id.subSubDescriptionTextView)
        .text = getString(R.string.order_closure_sold_out_sub_sub_description)
      }
      offline != null -> {
        val sourceOutName = offline.friendlyName(requireContext())
        // A null anywhere in the chain (no closure, hours or end hour) gives null, which selects
        // the "soon" message below.
        val openTime = closure?.hours?.endHour?.hourToFormat()

        requireView().findViewById<TextView>(R.id.mainTitleTextView)
          .text = getString(R.string.order_closure_source_closed_title, sourceOutName)
        requireView().findViewById<TextView>(R.id.subtitleTextView)
          .text = getString(
            R.string.order_closure_source_closed_subtitle,
            sourceOutName.lowercase(Locale.getDefault())
          )

        // Puts the source-specific icon in the top drawable slot, above the sign text.
        requireView().findViewById<TextView>(R.id.closedSignTextView)
          .setCompoundDrawablesWithIntrinsicBounds(0, offline.closedSignIcon(), 0, 0)
        requireView().findViewById<TextView>(R.id.closedSignTextView)
          .text = getString(R.string.order_closure_source_closed_sign)
        requireView().findViewById<TextView>(R.id.subDescriptionTextView)
          .text = openTime?.let {
            getString(
              R.string.order_closure_source_closed_sub_description_at_time,
              sourceOutName,
              it
            )
          } ?: getString(
            R.string.order_closure_source_closed_sub_description_soon,
            sourceOutName
          )
        requireView().findViewById<TextView>(R.id.subSubDescriptionTextView)
          .text = getString(R.string.order_closure_source_closed_sub_sub_description)
      }
    }

    // The dialog is dismissed before the callback runs, so the caller reacts after the dismissal
    // has been requested.
    requireView().findViewById<View>(R.id.okWrapper).setOnClickListener {
      dismiss()
      didDismiss()
    }
  }

  companion object {
    fun show(
      isSoldOut: Boolean = false,
      sourceType: SourceType? = null,
      fragmentManager: FragmentManager,
      dismiss: () -> Unit = {}
    ) {
      // With nothing to show, the callback runs at once so the caller carries on as if the dialog
      // had been closed.
      if (!isSoldOut && sourceType == null) {
        dismiss()
        return
      }
      val ft: FragmentTransaction = fragmentManager.beginTransaction()
      // Removing a previous dialog with the same tag in the same transaction keeps at most one of
      // them on screen.
      val prev = fragmentManager.findFragmentByTag("TemporaryClosureFragment")
      if (prev != null) {
        ft.remove(prev)
      }
      // Because the transaction is on the back stack, dismissing the dialog pops it again.
      ft.addToBackStack(null)
      // The values go into plain fields rather than a Bundle, which is why a restored instance
      // closes itself in onCreate.
      val dialog = TemporaryClosureFragment().apply {
        didDismiss = dismiss
        sourceOffline = sourceType
        soldOut = isSoldOut
      }
      dialog.show(ft, "TemporaryClosureFragment")
    }
  }

}
