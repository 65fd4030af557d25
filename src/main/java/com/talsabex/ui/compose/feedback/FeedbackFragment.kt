/*
 * Shows the order feedback Compose screen inside a fragment, normally as a bottom sheet. asBottom
 * builds the fragment and wraps it in the sheet. It also points dismiss at both the caller's
 * callback and the sheet. The view model is created lazily from order, so order must be set before
 * viewModel is first read. onCreateView provides the permission and navigation handlers as
 * composition locals and then renders Feedback inside the app theme.
 */
package com.talsabex.ui.compose.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talsabex.ui.components.BottomSheetConfig
import com.talsabex.ui.components.BottomSheetFragmentWrapper
import com.talsabex.ui.compose.components.LocalAndroidNavigation
import com.talsabex.ui.compose.components.LocalAndroidNavigationHandler
import com.talsabex.ui.compose.components.LocalPermissions
import com.talsabex.ui.compose.components.PermissionHandler
import com.talsabex.ui.compose.theme.lightColors
import com.talsabex.ui.compose.theme.montserratTypography
import com.talsabex.ui.compose.theme.shape
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackStatus

class FeedbackFragment : Fragment() {
    companion object {
        fun instance(order: ClientOrder): FeedbackFragment {
            return FeedbackFragment().apply { this.order = order }
        }

        fun asBottom(
            parent: FragmentManager,
            order: ClientOrder,
            dismissed: () -> Unit = {},
        ) {
            // Status NONE, or a null or empty question list, shows nothing, and dismissed is never
            // called.
            if (order.feedbackStatus != OrderFeedbackStatus.NONE && !order.feedbackQuestions.isNullOrEmpty()) {
                val fragment = instance(order)
                val view = BottomSheetFragmentWrapper.newInstance(
                    fragment,
                    BottomSheetConfig(-1, false, animateInset = true),
                )
                view.isCancelable = true
                // The caller's callback runs first, then the sheet closes.
                fragment.dismiss = {
                    dismissed()
                    view.dismiss()
                }
                view.show(parent, "FeedbackFragment")
            }
        }
    }

    /**
     * Must be assigned before viewModel is first accessed, or reading it throws.
     */
    lateinit var order: ClientOrder
    val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The factory ignores the requested class and always builds FeedbackViewModel, so
                // it only suits the FeedbackViewModel lookup below.
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return FeedbackViewModel(order) as T
                }
            },
        )[FeedbackViewModel::class.java]
    }

    var dismiss: () -> Unit = {}

    val permissionsHandler = PermissionHandler(this)

    /**
     * The lambda reads dismiss when called, so it uses whatever asBottom assigned later rather
     * than the initial no-op.
     */
    private val navigationHandler = LocalAndroidNavigationHandler { dismiss() }

    // 80% of the screen height, in dp
    internal val maxHeight: Float
        get() = resources.displayMetrics.heightPixels /
            resources.displayMetrics.density * 0.8f

    @ExperimentalAnimationApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(
                    LocalPermissions provides permissionsHandler,
                    LocalAndroidNavigation provides navigationHandler,
                ) {
                    MaterialTheme(
                        colors = lightColors,
                        typography = montserratTypography,
                        shapes = shape,
                    ) {
                        // maxHeight is computed here during composition; for example, a 2400 px
                        // screen at density 3 is 800 dp, giving 640 dp.
                        Feedback(viewModel, maxHeight)
                    }
                }
            }
        }
    }
}
