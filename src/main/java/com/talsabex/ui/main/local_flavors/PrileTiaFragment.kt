/*
 * Puts PrileTiaHostScreen, wrapped in AppTheme, into the inflated container's compose view once
 * the fragment view exists, and hands it the fragment arguments.
 */
package com.talsabex.ui.main.local_flavors

import android.os.Bundle
import android.view.View
import app.location.BaseBindingFragment
import app.priletia.PrileTiaHostScreen
import com.talsabex.databinding.ComposeContainerBinding
import theme.AppTheme

class PrileTiaFragment : BaseBindingFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate) {

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().b.setContent {
            AppTheme {
                PrileTiaHostScreen(arguments = this.arguments)
                // Clears the bundle during composition, after the screen call, and does so again
                // on each recomposition; null arguments skip the clear.
                arguments?.clear()
            }
        }
    }
}
