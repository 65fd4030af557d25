/*
 * Shows an order's feedback form in a bottom sheet by hosting the Compose Feedback screen inside a
 * fragment. asBottom builds the fragment through instance, which sets order before the lazy
 * viewModel first reads it, and wires the sheet's closing into the dismiss lambda. The permission
 * and navigation handlers reach the composable through composition locals, and the navigation
 * handler's dismiss ends up calling that lambda.
 */
package com.talsabex.compose.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.components.LocalPermissions
import com.talsabex.compose.components.PermissionHandler
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.components.BottomSheetConfig
import com.talsabex.ui.components.BottomSheetFragmentWrapper
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackStatus

class FeedbackFragment : Fragment() {

    val permissionsHandler = PermissionHandler(this)

    /**
     * The lambda reads the dismiss field at call time, so the value asBottom assigns later still
     * takes effect.
     */
    private val navigationHandler = LocalAndroidNavigationHandler { dismiss() }

    // Sheet content is capped at 80% of the screen height (in dp)
    private val maxHeight: Float
        get() {
            val metrics = resources.displayMetrics
            // This converts pixels to dp: 2400 px at density 3 gives 800 dp, which caps the sheet
            // at 640 dp.
            val sheetHeight = metrics.heightPixels / metrics.density
            return sheetHeight * 0.8f
        }

    lateinit var order: ClientOrder

    /**
     * The first access needs order to be set already. The factory ignores modelClass, and
     * ViewModelProvider reuses a stored instance, so order is read only when the view model is
     * first created.
     */
    val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FeedbackViewModel(order) as T
            }
        }).get(FeedbackViewModel::class.java)
    }

    /**
     * This stays a no-op when the fragment is built through instance alone.
     */
    var dismiss: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).also {
            it.setContent {
                CompositionLocalProvider(
                    LocalPermissions provides permissionsHandler,
                    LocalAndroidNavigation provides navigationHandler,
                ) {
                    TalsabexTheme {
                        Feedback(
                            modifier = Modifier.sizeIn(maxHeight = maxHeight.dp),
                            viewModel = viewModel,
                            onDismiss = remember(navigationHandler) { navigationHandler::dismiss },
                        )
                    }
                }
            }
        }
    }

    companion object {

        fun instance(order: ClientOrder): FeedbackFragment {
            return FeedbackFragment().also {
                it.order = order
            }
        }

        fun asBottom(parent: FragmentManager, order: ClientOrder, dismissed: () -> Unit = {}) {
            // The sheet is not shown when there is no feedback status or there are no questions,
            // and dismissed is not called either.
            if (order.feedbackStatus == OrderFeedbackStatus.NONE || order.feedbackQuestions.isNullOrEmpty()) return

            val feedbackFragment = FeedbackFragment.instance(order)
            BottomSheetFragmentWrapper.newInstance(
                fragment = feedbackFragment,
                config = BottomSheetConfig(-1, false)
            ).also {
                // The caller's callback runs first, and then the sheet closes.
                feedbackFragment.dismiss = {
                    dismissed()
                    it.dismiss()
                }
                it.isCancelable = true
            }.show(parent, "FeedbackFragment")
        }
    }
}
