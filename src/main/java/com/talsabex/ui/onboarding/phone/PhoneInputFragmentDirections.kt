/*
 * Builds the navigation action from phone input to code validation. It carries phone, name and
 * requestId as string arguments. The private data class is reachable only through the companion
 * factory, and the private constructor keeps the outer class from being instantiated.
 */
package com.talsabex.ui.onboarding.phone

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsabex.R

class PhoneInputFragmentDirections private constructor() {
  private data class ActionPhoneInputFragmentToCodeValidationFragment(
    val phone: String,
    val name: String,
    val requestId: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_phoneInputFragment_to_codeValidationFragment

    /**
     * A new Bundle is built on each access. Its keys are the argument names the destination reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("name", this.name)
        result.putString("requestId", this.requestId)
      return result
    }
  }

  companion object {
    fun actionPhoneInputFragmentToCodeValidationFragment(
      phone: String,
      name: String,
      requestId: String
    ): NavDirections = ActionPhoneInputFragmentToCodeValidationFragment(phone, name, requestId)
  }
}
