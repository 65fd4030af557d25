/*
 * Hosts the settings screen as Compose content in a fragment whose binding holds a ComposeView.
 * Once the view exists, it shows MoreRootScreen inside ColorAdapter and passes the fragment
 * arguments as deep-link data. It also passes a callback that empties that same arguments bundle.
 */
package com.talsabex.ui.main.settings

import android.os.Bundle
import android.view.View
import com.talsabex.databinding.ComposeContainerBinding
import app.location.BaseBindingFragment
import app.menu2.MoreRootScreen
import theme.ColorAdapter

class SettingsFragment : BaseBindingFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.composeView.setContent {
            ColorAdapter {
                MoreRootScreen(
                    deepLinkData = arguments,
                    clearArgs = {
                        arguments?.clear()
                    }
                )
            }
        }
    }
}
