package com.talsabex.ui.main.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.pos.fragment.SentDigitalGiftCard
import com.talsabex.managers.GsonManager
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.DialogNavigation
import com.talsabex.ui.main.gifting.AcceptGiftCardDialog
import com.talsabex.ui.main.gifting.SentGiftCardReviewFragment
import rewards.screen.RewardsRootScreen
import rewards.screen.RewardsTab
import theme.ColorAdapter

class RewardsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val digitalGiftCardJson = arguments?.let { RewardsFragmentArgs.fromBundle(it).sentDigitalGiftCardJson }
        // The arguments are read once and then cleared so they are not applied again.
        val rewardsInitialTab = arguments?.let { RewardsFragmentArgs.fromBundle(it).startOnTabDeepLink }
        // The earn link (DeepLink.Earn) asks for the earn tab.
        val showEarn = arguments?.let { RewardsFragmentArgs.fromBundle(it).showEarn } == true
        // Both values must be read before this clear; reading afterwards gives the defaults,
        // including tab 0.
        arguments?.clear()
        // A digital gift card from a gift/<id> link opens over the tab, as the older rewards screen did.
        digitalGiftCardJson?.let { showSentGiftCard(it) }

        // composeView is captured by onBack and passed to findNavController on each call.
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            ColorAdapter {
                // Null arguments leave the tab null, so the root starts on tab 0.
                RewardsRootScreen(
                    position = if (showEarn) RewardsTab.EARN.ordinal else rewardsInitialTab ?: 0,
                    onBack = { Navigation.findNavController(composeView).popBackStack() }
                )
            }
        }
        return composeView
    }

    /** An acknowledged card opens its review; a new one opens the accept dialog first, which leads to the review. */
    private fun showSentGiftCard(json: String) {
        val card = GsonManager.gson.fromJson(json, SentDigitalGiftCard::class.java) ?: return
        if (parentFragmentManager.findFragmentByTag("AcceptGiftCardDialog") != null) return
        val screen: ChildNavFragment = if (card.acknowledgedAt != null) {
            SentGiftCardReviewFragment().apply { arguments = bundleOf("sentDigitalGiftCardJson" to json) }
        } else {
            AcceptGiftCardDialog(card)
        }
        DialogNavigation.from(screen).show(parentFragmentManager, "AcceptGiftCardDialog")
    }

    companion object
}
