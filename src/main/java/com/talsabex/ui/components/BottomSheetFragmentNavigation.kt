/*
 * Hosts a stack of ChildNavFragment screens inside a bottom sheet. Each child reaches back through
 * its navigationHook to push a screen with addChild or pop one with goBack. Only newInstance sets
 * rootFragment, the hook and the dismiss callback, so it must be used to build the sheet.
 * onViewCreated then adds the root screen to navContainer, and later screens replace it on the
 * child fragment manager's back stack while childCount tracks the depth exposed as stackCount. The
 * sheet's look and behaviour come from the BottomSheetConfig given to the constructor.
 */
package com.talsabex.ui.components

import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.talsabex.R
import com.talsabex.ui.superbottomsheet.SuperBottomSheetFragment

open class BottomSheetFragmentNavigation(
    private val config: BottomSheetConfig = BottomSheetConfig()
) : SuperBottomSheetFragment(),
    NavigationHook {

    lateinit var rootFragment: ChildNavFragment
    /**
     * Number of screens pushed above the root: addChild raises it, goBack lowers it, and it is
     * reset to 0 when the root is added.
     */
    private var childCount = 0
    var didDismiss: (Fragment?) -> Unit = {}


    companion object {
        fun newInstance(
            fragment: ChildNavFragment,
            config: BottomSheetConfig? = null,
            didDismiss: (Fragment?) -> Unit = {}
        ): BottomSheetFragmentNavigation {
            // With no config, the sheet peeks at 880dp, is always expanded and does not animate
            // its corners, and isCancelable below falls back to true.
            val cfg =
                config ?: BottomSheetConfig(animCornerRadius = false, peekHeight = 880f, isAlwaysExpanded = true)
            return BottomSheetFragmentNavigation(cfg).also {
                it.rootFragment = fragment
                fragment.navigationHook = it
                it.didDismiss = didDismiss
                it.isCancelable = config?.isSheetCancelable ?: true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.bottom_sheet_navigation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rootFragment is set only by newInstance, so an instance built any other way has nothing
        // to show and dismisses itself.
        if (this::rootFragment.isInitialized) {
            rootFragment.navigationHook = this
            childFragmentManager.commit {
                add(R.id.navContainer, rootFragment.fragment)
            }
            childCount = 0
        } else dismiss()
    }

    override fun addChild(child: ChildNavFragment, sharedElements: Map<String, View>?) {
        child.navigationHook = this
        val currentFragment = childFragmentManager.fragments.lastOrNull()
        val transaction = childFragmentManager.beginTransaction().apply {
            addToBackStack(child.fragment.id.toString())
            // A replace rather than an add leaves only the newest screen in the container, and
            // addToBackStack lets popBackStack bring the previous one back.
            replace(R.id.navContainer, child.fragment)
        }
        transaction.commitAllowingStateLoss()
        childCount++
    }

    override fun goBack() {
        // Pops one screen while any are on the back stack, and at the root it closes the whole
        // sheet instead.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            childCount--
        } else dismiss()
    }


    override fun getPeekHeight(): Int {
        // Converts the configured peek height from dp to pixels, defaulting to 550dp, so 880dp at
        // density 2.0 gives 1760px.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                config.peekHeight ?: 550f, resources.displayMetrics
        ).toInt()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The topmost child fragment, or null if there is none, is what the didDismiss callback
        // receives.
        val currentFragment = childFragmentManager.fragments.lastOrNull()
        didDismiss(currentFragment)
    }

    //background color of the bottom sheet
    override fun getBackgroundColor(): Int {
        return config.bgColor
    }

    //whether the top corner radius of the bottom sheet is animated
    override fun animateCornerRadius(): Boolean {
        return config.animCornerRadius
    }

    //bottom-sheet dim
    override fun getDim(): Float {
        return config.dimValue ?: super.getDim()
    }

    //makes the bottom sheet to be always expanded
    override fun isSheetAlwaysExpanded(): Boolean {
        return config.isAlwaysExpanded
    }

    override fun isSheetCancelable(): Boolean {
        return config.isSheetCancelable
    }

    override fun isSheetCancelableOnTouchOutside(): Boolean {
        // Tapping outside the sheet follows the same flag as the other ways of cancelling it.
        return config.isSheetCancelable
    }

    override fun getCornerRadius(): Float {
        return config.cornerRadius ?: super.getCornerRadius()
    }

    override fun getExpandedOffset(): Int {
        return config.expandedOffset ?: 0
    }

    override val stackCount: Int get() {
        return childCount
    }

}
