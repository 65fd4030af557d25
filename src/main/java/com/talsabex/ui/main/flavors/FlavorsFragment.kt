/*
 * Puts FlavorsRootScreen, wrapped in TalsabexTheme, into the binding's compose view once the
 * fragment view exists, and passes the fragment arguments to it.
 */
package com.talsabex.ui.main.flavors

import android.os.Bundle
import android.view.View
import app.location.BaseBindingFragment
import catering.flavors.FlavorsRootScreen
import com.talsabex.databinding.ComposeContainerBinding
import com.talsabex.compose.theme.TalsabexTheme

class FlavorsFragment : BaseBindingFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate) {

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.composeView.setContent {
            TalsabexTheme {
                FlavorsRootScreen(args = this.arguments)
                // Runs on every recomposition, after the screen has received the bundle; when the
                // arguments are null, nothing is cleared.
                arguments?.clear()
            }
        }
    }
}
