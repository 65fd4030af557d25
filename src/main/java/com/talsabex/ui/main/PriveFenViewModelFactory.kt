/*
 * Factory that builds a PriveFenViewModel whatever class is requested, using the application and
 * the Tour link's tour id.
 */
package com.talsabex.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talsabex.compose.cookie_tour.PriveFenViewModel
import com.talsabex.managers.DeepLink

class PriveFenViewModelFactory(private val activity: BaseMainActivity, private val deepLink: DeepLink) :
    ViewModelProvider.Factory {
    /**
     * A non-Tour deep link makes the cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = PriveFenViewModel(activity.application, (deepLink as DeepLink.Tour).tourId, null) as T
}
