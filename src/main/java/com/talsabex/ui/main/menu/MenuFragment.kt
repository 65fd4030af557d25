/*
 * Shows the main menu in Compose and ties media playback and banner selection to the fragment
 * lifecycle. On view creation it asks for notification permission on Android 13 and later, then
 * composes MenuScreen and turns its actions into deep links. onResume reloads cookies, resumes
 * playback, selects the banner from the navigation arguments and checks pending orders; onPause
 * stops playback.
 */
package com.talsabex.ui.main.menu

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.compose.menu.MenuScreen
import app.location.BaseBindingFragment
import app.menu.HomeViewModel
import app.menu.MenuFragmentArgs
import app.navigation4.AppDestination
import com.talsabex.databinding.ComposeContainerBinding
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.DeepLink
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.ui.main.MainActivity
import permissions.PermissionRationale
import permissions.requestPermissions
import com.talsabex.compose.theme.TalsabexTheme

class MenuFragment : BaseBindingFragment<ComposeContainerBinding>(ComposeContainerBinding::inflate) {

    private val stateViewModel: MenuFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // POST_NOTIFICATIONS needs a runtime request only from API 33 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                rationale = PermissionRationale.PermissionString(Manifest.permission.POST_NOTIFICATIONS),
                false
            )
        }

        getBinding.composeView.apply {
            // Keeps the composition alive until the view tree's lifecycle is destroyed, which ties
            // it to the fragment view rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TalsabexTheme {
                    val mainActivity = (activity as? MainActivity)
                    // True only when showingBanner holds false; a missing MainActivity, view model
                    // or value gives false, and the carousel is then hidden.
                    val showConfetti = mainActivity?.viewModel?.showingBanner?.observeAsState()?.value?.not() ?: false

                    MenuScreen(carouselVisible = showConfetti, onCarouselAction = {
                        (requireActivity() as BaseMainActivity).parseDeepLink(Uri.parse(it))
                    }, onOrderNowButtonClick = {
                        (activity as? MainActivity)?.executeDeeplink(
                            DeepLink.MakeOrder
                        )
                    })
                }
            }
        }
    }

    fun refreshLocation() {
        menuViewModel.loadCookies(requireContext())
    }

    override fun onResume() {
        super.onResume()
        refreshLocation()
        // Playback resumes here and stops in onPause; a null player skips both.
        menuViewModel.getRepository().getPlayer()?.playWhenReady = true
        menuViewModel.selectBanner(stateViewModel.carouselSlugOrItemId)
        CustomerDataManager.refreshIfOrderPending()
    }

    override fun onPause() {
        super.onPause()
        menuViewModel.getRepository().getPlayer()?.playWhenReady = false
    }

    /**
     * Created on first access and scoped to this fragment by ViewModelProvider(this).
     */
    val menuViewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }
}
