/*
 * Supplies the welcome-to-phone-input action as argument-free NavDirections, using the action id
 * WelcomeFragment navigates with.
 */
package com.talsabex.ui.onboarding.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsabex.R

class WelcomeFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeFragmentToPhoneInputFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_phoneInputFragment)
  }
}
