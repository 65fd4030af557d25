/*
 * Shows one cookie's profile screen in Compose, built from a JSON string passed as a navigation
 * argument. The cookie is decoded on first read of `cookie` and stored in `internalCookie`. The
 * Compose content gets that cookie plus a callback that sends the user to ordering through the
 * hosting MainActivity.
 */
package com.talsabex.ui.compose.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.navigation.fragment.navArgs
import com.backend.ThisWeeksCookies
import com.talsabex.extensions.fromJson
import com.talsabex.ui.compose.theme.TalsabexTheme
import com.talsabex.ui.main.MainActivity

@ExperimentalAnimationApi
class CookieProfileFragment : Fragment() {

    val args by navArgs<CookieProfileFragmentArgs>()
    var internalCookie: ThisWeeksCookies.ThisWeeksCooky? = null

    // Parsed lazily from the navigation argument and cached afterwards
    var cookie: ThisWeeksCookies.ThisWeeksCooky
        get() {
            // A failed parse that yields null makes `!!` throw, and this first happens during
            // composition rather than at fragment creation.
            return internalCookie ?: ThisWeeksCookies.ThisWeeksCooky(args.cookyString.fromJson()!!).also {
                internalCookie = it
            }
        }
        set(value) {
            internalCookie = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Registers the view lifecycle owner on the activity's decor view, so the ComposeView can
        // find a lifecycle owner by walking up its view tree once attached.
        ViewTreeLifecycleOwner.set(requireActivity().window.decorView, viewLifecycleOwner)

        return ComposeView(requireContext()).apply {
            setContent {
                TalsabexTheme {
                    CookieProfile(cookie = cookie, placeOrder = { placeOrder() })
                }
            }
        }
    }

    fun placeOrder() {
        // Silently does nothing when the host is not a MainActivity.
        val activity = lifecycleActivity as? MainActivity ?: return
        activity.goToOrderFromCookieProfile()
    }

}
