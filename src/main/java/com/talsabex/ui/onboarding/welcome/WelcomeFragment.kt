/*
 * Welcome screen. Its button logs an analytics event, then navigates to phone input. While the
 * fragment is resumed, a timer replays the animation every ten seconds, starting five seconds in.
 * Each resume starts a new timer and each pause cancels it.
 */
package com.talsabex.ui.onboarding.welcome

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.OnboardingEvent
import com.talsabex.ui.components.BaseFragment
import java.util.Timer
import com.talsabex.databinding.WelcomeFragmentBinding

class WelcomeFragment : BaseFragment<WelcomeFragmentBinding>(WelcomeFragmentBinding::inflate) {
  var timer: Timer? = null
  private val getStartedButton get() = ui.getStartedButton
  private val animationView get() = ui.animationView
  private val lifecycleActivity get() = activity

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    getStartedButton.setOnClickListener {
      TalsabexApp.analytics.logEvent(OnboardingEvent.GetStarted)
      findNavController().navigate(R.id.action_welcomeFragment_to_phoneInputFragment)
    }
  }

  override fun onResume() {
    super.onResume()
    // `kotlin.concurrent.timer` runs on a background thread, so the animation call is posted to
    // the UI thread. The period is 1000 * 10 = 10,000 ms.
    timer =  kotlin.concurrent.timer(period = 1000 * 10, initialDelay = 5000) {
      // When the fragment is detached, activity is null and the tick does nothing.
      this@WelcomeFragment.lifecycleActivity?.runOnUiThread {
        animationView.playAnimation()
      }
    }
  }

  override fun onPause() {
    super.onPause()
    timer?.cancel()
  }
}
