/*
 * Gives a binding-based fragment a full-screen loading dialog. The dialog is created lazily on
 * first use, toggled through the loading property and closed whenever the fragment stops.
 */
package com.talsabex.ui.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class LoadingFragment<T: ViewBinding>(inflator: (LayoutInflater, ViewGroup?, Boolean) -> T) : BaseFragment<T>(inflator) {
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    @set:JvmName("writeLoading")
    var loading: Boolean
        get() = loadingDialog.isShowing
        set(visible) {
            // While the fragment is inactive both requests are ignored, so a hide request can
            // leave the dialog showing. onStop dismisses it unconditionally.
            if ( visible && isFragmentUIActive()) {
                loadingDialog.show()
            } else if (isFragmentUIActive()) {
                loadingDialog.dismiss()
            }
        }

    /** Shows or hides the loading dialog, as setting [loading] does. */
    fun setLoading(visible: Boolean) {
        loading = visible
    }

    override fun onStop() {
        super.onStop()
        loadingDialog.dismiss()
    }

    fun isFragmentUIActive(): Boolean {
        return isAdded && !isDetached && !isRemoving && isVisible && userVisibleHint
    }
}
