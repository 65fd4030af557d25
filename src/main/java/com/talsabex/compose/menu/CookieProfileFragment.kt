/*
 * Shows one cookie's profile screen in Compose and sends the user on to ordering. The cookie comes
 * from internalCookie if a caller set it, otherwise from the JSON string in the navigation
 * arguments, parsed with the shared Gson instance. Placing an order hands control to MainActivity.
 */
package com.talsabex.compose.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.backend.ThisWeeksCookies
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.managers.GsonManager
import com.talsabex.ui.main.MainActivity

class CookieProfileFragment : Fragment() {

    /**
     * Setting this before the view is built skips JSON parsing entirely; once non-null it wins
     * over the navigation argument.
     */
    var internalCookie: ThisWeeksCookies.ThisWeeksCooky? = null

    // Falls back to parsing the navigation argument; the parsed value is not cached
    var cookie: ThisWeeksCookies.ThisWeeksCooky
        get() = internalCookie ?: GsonManager.gson.fromJson(args.cookyString, ThisWeeksCookies.ThisWeeksCooky::class.java)!!
        set(value) { internalCookie = value }

    val args: CookieProfileFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The place-order click passes this fragment's placeOrder as a function reference.
                TalsabexTheme { CookieProfileOld(cookie = cookie, placeOrder = ::placeOrder) }
            }
        }
    }

    private fun placeOrder() {
        // If the fragment is detached or hosted by any other activity, the click silently does
        // nothing.
        val mainActivity = activity as? MainActivity ?: return
        mainActivity.goToOrderFromCookieProfile()
    }
}
