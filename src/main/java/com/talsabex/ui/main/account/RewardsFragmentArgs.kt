/*
 * Holds the rewards screen's three navigation arguments and converts them to and from a Bundle
 * under fixed string keys. RewardsFragment reads its arguments through fromBundle. A missing key
 * falls back to the same value as the constructor default.
 */
package com.talsabex.ui.main.account

import androidx.navigation.NavArgs
import android.os.Bundle

data class RewardsFragmentArgs(
    val sentDigitalGiftCardJson: String? = null,
        
    val startOnTabDeepLink: Int = 0,

    val showEarn: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString with a null value still stores the key, so fromBundle finds it and reads back
        // null.
        result.putString("sentDigitalGiftCardJson", this.sentDigitalGiftCardJson)
        result.putInt("startOnTabDeepLink", this.startOnTabDeepLink)
        result.putBoolean("showEarn", this.showEarn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardsFragmentArgs {
            // The class loader is set before any read so that the bundle's contents unparcel with
            // this app's classes.
            bundle.classLoader = RewardsFragmentArgs::class.java.classLoader
            val sentDigitalGiftCardJson : String?
            if (bundle.containsKey("sentDigitalGiftCardJson")) {
                sentDigitalGiftCardJson = bundle.getString("sentDigitalGiftCardJson")
            } else {
                sentDigitalGiftCardJson = null
            }
            val startOnTabDeepLink : Int
            // A missing key gives 0, which RewardsFragment uses as its first tab.
            if (bundle.containsKey("startOnTabDeepLink")) {
                startOnTabDeepLink = bundle.getInt("startOnTabDeepLink")
            } else {
                startOnTabDeepLink = 0
            }
            // showEarn relies on getBoolean's fallback instead of a containsKey check, so a
            // missing key gives false.
            return RewardsFragmentArgs(
                sentDigitalGiftCardJson,
                startOnTabDeepLink,
                bundle.getBoolean("showEarn", false)
            )
        }
    }
}
