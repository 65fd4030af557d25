package com.talsabex.compose.gifting.accept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.gifting.AcceptGiftScreen
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook
import com.pos.fragment.GiftRecipient

/**
 * Shows the gift acceptance screen inside the dialog stack that BaseMainActivity.openGift opens.
 * recipient and signature are set before the fragment is shown.
 */
class AcceptGiftFragment : Fragment(), ChildNavFragment {

    override val fragment: Fragment = this
    override lateinit var navigationHook: NavigationHook
    lateinit var recipient: GiftRecipient
    var signature: String? = null

    // Kept by the fragment: the screen's default model would be made anew on every recomposition.
    private val model by lazy { AcceptGiftViewModel(recipient, signature) }

    private val navigationHandler = LocalAndroidNavigationHandler { navigationHook.dismiss() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(LocalAndroidNavigation provides navigationHandler) {
                    TalsabexTheme {
                        AcceptGiftScreen(recipient, signature, model)
                    }
                }
            }
        }
    }
}
