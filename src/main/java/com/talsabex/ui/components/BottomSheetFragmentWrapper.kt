/*
 * Shows one arbitrary Fragment inside a bottom sheet by adding it to checkoutContainer once the
 * sheet's view exists. newInstance sets both the hosted fragment and a BottomSheetConfig. Each
 * sheet getter first checks that config was set and otherwise falls back to the
 * SuperBottomSheetFragment default. onStart then applies the drag and auto-expand options directly
 * to the Material BottomSheetBehavior of the dialog's sheet view.
 */
package com.talsabex.ui.components

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.talsabex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talsabex.ui.superbottomsheet.SuperBottomSheetFragment

class BottomSheetFragmentWrapper: SuperBottomSheetFragment() {

    /**
     * Both fields are lateinit and set only by newInstance, so every reader checks isInitialized
     * before touching them.
     */
    private lateinit var fragment: Fragment
    private lateinit var config: BottomSheetConfig

    companion object{
        fun newInstance(fragment: Fragment, config: BottomSheetConfig? = null): BottomSheetFragmentWrapper{
            return BottomSheetFragmentWrapper().also {
                it.config = config ?: BottomSheetConfig()
                it.fragment = fragment
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.checkout_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no fragment to host, the sheet dismisses itself instead of showing an empty
        // container.
        if(this::fragment.isInitialized) {
            childFragmentManager.commit {
                add(R.id.checkoutContainer, fragment)
            }
        } else dismiss()
    }

    override fun getPeekHeight(): Int {
        // When config gives no peek height the default is 550dp, scaled by display density, so
        // 550dp at density 3.0 becomes 1650px.
        if (!this::config.isInitialized) return super.getPeekHeight()
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                config.peekHeight ?: 550f, resources.displayMetrics
        ).toInt()
    }

    override fun getBackgroundColor(): Int {
        return if (this::config.isInitialized) config.bgColor else super.getBackgroundColor()
    }

    //whether the top corner radius of the bottom sheet is animated
    override fun animateCornerRadius(): Boolean {
        return if (this::config.isInitialized) config.animCornerRadius else super.animateCornerRadius()
    }

    //bottom-sheet dim
    override fun getDim(): Float {
        return if (this::config.isInitialized) {
            config.dimValue ?: super.getDim()
        } else super.getDim()
    }

    //makes the bottom sheet to be always expanded
    override fun isSheetAlwaysExpanded(): Boolean {
        return if (this::config.isInitialized) config.isAlwaysExpanded else super.isSheetAlwaysExpanded()
    }

    override fun getCornerRadius(): Float {
        return if (!this::config.isInitialized) {
            super.getCornerRadius()
        } else {
            config.cornerRadius ?: super.getCornerRadius()
        }
    }

    override fun isSheetCancelable(): Boolean {
        return if (this::config.isInitialized) config.isSheetCancelable else super.isSheetCancelable()
    }

    override fun onStart() {
        // The behaviour settings are applied after super.onStart, because DialogFragment shows its
        // dialog there and the sheet view can then be found.
        super.onStart()
        if (!this::config.isInitialized) return
        // Looks up the Material sheet container inside the dialog, and if either the dialog or the
        // view is missing the settings are skipped.
        val sheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).apply {
            isDraggable = config.isDraggable
            // The sheet is only ever forced open here, and when autoExpand is false its current
            // state is left untouched.
            if (config.autoExpand) state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
