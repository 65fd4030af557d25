/*
 * Hosts the cookie review Compose screen inside a view-binding container and opens it on the page
 * given by the navigation arguments.
 */
package com.talsabex.ui.main.cookie_review

import android.os.Bundle
import android.view.View
import com.talsabex.compose.cookie_review.cookie_review_screen.CookieReviewScreen
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.databinding.ComposeContainerBinding
import com.talsabex.ui.components.BaseFragment

class CookieReviewFragment: BaseFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate) {
    /**
     * Parsed afresh from the fragment's arguments on every read; requireArguments throws if none
     * were set.
     */
    private val args: CookieReviewFragmentArgs
        get() = CookieReviewFragmentArgs.fromBundle(requireArguments())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ui.composeView.setContent {
            TalsabexTheme {
                CookieReviewScreen(selectedPage = args.selectedPage)
            }
        }
    }
}
