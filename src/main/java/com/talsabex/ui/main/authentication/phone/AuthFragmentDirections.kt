/*
 * Builds the navigation action from the phone-input screen to code validation, carrying phone,
 * name and request id. The private constructor leaves the companion factory as the only entry
 * point.
 */
package com.talsabex.ui.main.authentication.phone

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsabex.R

class AuthFragmentDirections private constructor() {
  private data class ActionPhoneInputFragmentToCodeValidationFragment(
    val phone: String,
    val name: String,
    val requestId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_phoneInputFragment_to_codeValidationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names the destination reads.
        result.putString("phone", this.phone)
        result.putString("name", this.name)
        result.putString("requestId", this.requestId)
        return result
      }
  }

  companion object {
    public fun actionPhoneInputFragmentToCodeValidationFragment(
      phone: String,
      name: String,
      requestId: String,
    ): NavDirections = ActionPhoneInputFragmentToCodeValidationFragment(phone, name, requestId)
  }
}
