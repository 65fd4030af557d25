/*
 * Fragment base class that lazily builds one LoadingDialog from the fragment's context and
 * dismisses it whenever the fragment stops.
 */
package app.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class LoadingDialogFragment<VB : ViewBinding>(inflator: (LayoutInflater, ViewGroup?, Boolean) -> VB) : BaseBindingFragment<VB>(inflator) {
    val dialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onStop() {
        super.onStop()
        dialog.dismiss()
    }
}
