/*
 * Hosts the gifting Compose screen in a fragment. onCreateView wraps the host activity in a
 * FragmentActivityHolder, then returns a ComposeView that provides this holder and the context's
 * Coil image loader as composition locals. It themes GiftingRoot and pops the navigation back
 * stack when GiftingRoot reports success.
 */
package com.talsabex.compose.gifting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import coil.compose.LocalImageLoader
import coil.imageLoader
import app.gifting.GiftingRoot
import app.ui.components.FragmentActivityHolder
import app.ui.components.permissionsLocal
import com.talsabex.compose.theme.TalsabexTheme

class GiftingRootFragment : Fragment() {
    /**
     * Assigned only in onCreateView, so reading it before the view is created throws.
     */
    lateinit var permissionsHandler: FragmentActivityHolder
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val appCompatActivity = requireActivity() as AppCompatActivity
        permissionsHandler = FragmentActivityHolder(activity = appCompatActivity)
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(
                    permissionsLocal provides permissionsHandler,
                    LocalImageLoader provides context.imageLoader,
                ) {
                    TalsabexTheme {
                        // Inside apply, findNavController resolves from the ComposeView's
                        // hierarchy, and it runs only when success fires.
                        GiftingRoot(onSuccess = { findNavController().popBackStack() })
                    }
                }
            }
        }
    }
}
