package com.talsabex.ui.main.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import rewards.screen.RewardsRootScreen
import theme.ColorAdapter

class RewardsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val digitalGiftCardJson = arguments?.let { RewardsFragmentArgs.fromBundle(it).sentDigitalGiftCardJson }
        // The arguments are read once and then cleared so they are not applied again.
        val rewardsInitialTab = arguments?.let { RewardsFragmentArgs.fromBundle(it).startOnTabDeepLink }
        // Both values must be read before this clear; reading afterwards gives the defaults,
        // including tab 0.
        arguments?.clear()

        // composeView is captured by onBack and passed to findNavController on each call.
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            ColorAdapter {
                // Null arguments leave the tab null, so the root starts on tab 0.
                RewardsRootScreen(
                    position = rewardsInitialTab ?: 0,
                    onBack = { Navigation.findNavController(composeView).popBackStack() }
                )
            }
        }
        return composeView
    }

    companion object
}
