package com.talsabex.ui.main.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.s1_2
import androidx.fragment.app.Fragment
import J2.T_2
import rewards.screen.RewardsRoot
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

        // composeView is captured by onNavigateToOrders and passed to T_2.a on each call.
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(s1_2.c_2.b)
        composeView.setContent {
            ColorAdapter {
                // Null arguments leave the tab null, so the root starts on tab 0.
                RewardsRoot(
                    initialTabIndex = rewardsInitialTab ?: 0,
                    onNavigateToOrders = { T_2.a(composeView).g0() }
                )
            }
        }
        return composeView
    }

    companion object
}
