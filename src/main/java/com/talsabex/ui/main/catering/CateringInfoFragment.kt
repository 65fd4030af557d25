/*
 * Shows catering info in a cancelable bottom sheet whose close button dismisses it. asBottom wraps
 * a new instance, points its dismiss callback at the wrapper, and shows the sheet at once.
 */
package com.talsabex.ui.main.catering

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.talsabex.R
import com.talsabex.ui.components.BottomSheetConfig
import com.talsabex.ui.components.BottomSheetFragmentWrapper
import com.talsabex.ui.components.LoadingFragment

class CateringInfoFragment : LoadingFragment(R.layout.catering_info_fragment) {
    /**
     * A no-op by default, so the close button does nothing unless asBottom has set this to the
     * wrapper's dismiss.
     */
    var dismiss: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.closeFAQButton)!!.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun asBottom(manager: FragmentManager) {
            val fragment = CateringInfoFragment()
            val wrapper = BottomSheetFragmentWrapper.newInstance(fragment, BottomSheetConfig(
                -1,
                true,
                height = 600f
            ))
            wrapper.isCancelable = true
            fragment.dismiss = wrapper::dismiss
            // showNow runs the transaction immediately, so the wrapper's view can already exist on
            // the next line for the background colour.
            wrapper.showNow(manager, "CateringGiftingOptionsFragment")
            wrapper.view?.setBackgroundColor(Color.BLACK)
        }
    }
}
