/*
 * Shows a Material bottom sheet dialog styled from open getters that subclasses override. The
 * dialog is built in onCreateDialog with dim and cancel flags. onStart then styles the sheet view
 * with a color and top-rounded background, and configures the BottomSheetBehavior for hiding,
 * expanded offset, and either full-height or peek mode. When corner animation is on, one slide
 * callback at a time shrinks the corners as the sheet rises; cornerCallback tracks it across
 * repeated onStart calls.
 */
package com.talsabex.ui.superbottomsheet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet dialog fragment whose look and behavior come from overridable getters: peek
 * height, dim, background color, top corner radius (optionally shrinking to 0 as the sheet
 * reaches the top), always-expanded, cancelability and expanded offset.
 */
open class SuperBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The slide callback added by the last onStart, kept so the next onStart can remove it before
     * adding another.
     */
    private var cornerCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.window?.setDimAmount(getDim())
        // Outside touches dismiss only when the sheet is cancelable and outside touches are
        // allowed.
        dialog.setCanceledOnTouchOutside(isSheetCancelable() && isSheetCancelableOnTouchOutside())
        // This blocks dismissal by back press and by outside touch for the whole fragment.
        if (!isSheetCancelable()) isCancelable = false
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        dialog.window?.setDimAmount(getDim())
        // Without the Material sheet view, onStart returns here and the sheet keeps its default
        // background and behavior.
        val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val radius = getCornerRadius()
        val background = GradientDrawable().apply {
            setColor(getBackgroundColor())
            setTopRadius(radius)
        }
        sheet.background = background
        val behavior = BottomSheetBehavior.from(sheet)
        // A non-cancelable sheet cannot be dragged down out of sight.
        behavior.isHideable = isSheetCancelable()
        behavior.expandedOffset = getExpandedOffset()
        if (isSheetAlwaysExpanded()) {
            // The expanded sheet fills its parent, and skipCollapsed makes a downward drag go past
            // the peek state instead of stopping there.
            sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            behavior.peekHeight = getPeekHeight()
        }
        // onStart runs on every start of the fragment, so without this removal the callbacks would
        // pile up on the same behavior.
        cornerCallback?.let { behavior.removeBottomSheetCallback(it) }
        cornerCallback = null
        if (animateCornerRadius()) {
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                // slideOffset runs from 0 (collapsed) to 1 (expanded) and is negative while
                // hiding; clamping keeps the radius between 0 and full. With a 48 px radius and an
                // offset of 0.25, the corners become 36 px.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Full radius while collapsed, none once the sheet is fully expanded.
                    background.setTopRadius(radius * (1f - slideOffset.coerceIn(0f, 1f)))
                }
            }.also { cornerCallback = it })
        }
    }

    private fun GradientDrawable.setTopRadius(radius: Float) {
        // The array holds x/y radius pairs for top-left, top-right, bottom-right and bottom-left,
        // so only the two top corners are rounded.
        cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
    }

    /**
     * Converts dp to pixels with the screen density; 16 dp at density 3 gives 48 px.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /** Collapsed height in pixels; half the screen by default. */
    open fun getPeekHeight(): Int = resources.displayMetrics.heightPixels / 2

    open fun getDim(): Float = 0.5f

    open fun getBackgroundColor(): Int = Color.WHITE

    /** Top corner radius in pixels. */
    open fun getCornerRadius(): Float = dp(16f)

    /**
     * When false, the corners keep the full radius in every state.
     */
    open fun animateCornerRadius(): Boolean = true

    open fun isSheetAlwaysExpanded(): Boolean = false

    open fun isSheetCancelable(): Boolean = true

    /**
     * Override this to keep back-press cancel while ignoring outside touches.
     */
    open fun isSheetCancelableOnTouchOutside(): Boolean = isSheetCancelable()

    open fun getExpandedOffset(): Int = 0
}
