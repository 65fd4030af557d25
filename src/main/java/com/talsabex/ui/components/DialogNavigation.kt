/*
 * Hosts a stack of child screens inside the dialog's own fragment container. The companion factory
 * sets the root screen and the dismissal callback, and on view creation the root is added and the
 * dialog registers itself as each screen's navigation hook. Screens then push with addChild and
 * pop with goBack. A counter tracks pushes and pops and is reported as stackCount. Back key
 * presses are sent to goBack instead of closing the dialog directly.
 */
package com.talsabex.ui.components

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.talsabex.R

class DialogNavigation: DialogFragment(), NavigationHook {
    lateinit var rootFragment: ChildNavFragment
    var didDismiss: (fragment: Fragment) -> Unit = { }
    private var childCount = 0
    var allowBackDismiss = true

    companion object {
        /**
         * Leaves allowBackDismiss at its default of true.
         */
        fun from(fragment: ChildNavFragment, didDismiss: (fragment: Fragment  ) -> Unit = { }): DialogNavigation {
            val dialog = DialogNavigation()
            dialog.rootFragment = fragment
            dialog.didDismiss = didDismiss
            return dialog
        }

        fun from(fragment: ChildNavFragment, allowBackDismiss: Boolean, didDismiss: (fragment: Fragment  ) -> Unit = { }): DialogNavigation {
            val dialog = DialogNavigation()
            dialog.rootFragment = fragment
            dialog.didDismiss = didDismiss
            dialog.allowBackDismiss = allowBackDismiss
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LoadingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_navigation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the factory sets rootFragment, so a dialog built any other way dismisses itself
        // here instead of failing on the lateinit access.
        if (!::rootFragment.isInitialized) {
            dismiss()
            return
        }

        rootFragment.navigationHook = this
        // The root is added without a back stack entry, so backStackEntryCount counts only the
        // children pushed through addChild.
        childFragmentManager.beginTransaction().add(R.id.navContainer, rootFragment.fragment).commit()
        childCount = 0

        // Block back events from reaching the dialog, and handle them
        dialog?.setCancelable(allowBackDismiss)
        // Returning true consumes every key event, including the back key's ACTION_DOWN, so each
        // back press causes exactly one goBack.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                goBack()
            }
            true
        }
    }

    override fun addChild(child: ChildNavFragment, sharedElements: Map<String, View>?) {
        child.navigationHook = this
        val fragment = child.fragment
        // Each push gets its own back stack entry, so one popBackStack in goBack undoes exactly
        // one replace.
        childFragmentManager.beginTransaction()
            .addToBackStack(child.fragment.id.toString())
            .setReorderingAllowed(true)
            .apply {
                sharedElements?.forEach {
                    // Maps each view to its transition name for the shared element transition.
                    addSharedElement(it.value,it.key)
                }
            }
            .replace(R.id.navContainer, fragment)
            .commitAllowingStateLoss()
        childCount++
    }

    override fun goBack() {
        // With one pushed child the count is 1, so back pops it and the counter returns to 0. The
        // next back finds no entries and dismisses only if allowBackDismiss is set.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            childCount--
        } else {
            if ( allowBackDismiss ) {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, whether it comes from goBack or elsewhere.
        didDismiss(this)
    }

    override val stackCount: Int get() {
        return childCount
    }
}
