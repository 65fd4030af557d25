/*
 * Carries one JSON string argument into the sent gift card review screen through a navigation
 * Bundle. toBundle writes it under "sentDigitalGiftCardJson" and fromBundle reads that same key,
 * so the two key strings must stay identical.
 */
package com.talsabex.ui.main.gifting

import android.os.Bundle
import androidx.navigation.NavArgs

data class SentGiftCardReviewFragmentArgs(
        val sentDigitalGiftCardJson: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sentDigitalGiftCardJson", this.sentDigitalGiftCardJson)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SentGiftCardReviewFragmentArgs {
            bundle.classLoader = SentGiftCardReviewFragmentArgs::class.java.classLoader
            if (bundle.containsKey("sentDigitalGiftCardJson")) {
                var sentDigitalGiftCardJson : String? = bundle.getString("sentDigitalGiftCardJson")
                // A key that is present but holds null is rejected separately from a missing key,
                // so each case gets its own error message.
                if (sentDigitalGiftCardJson == null) {
                    throw IllegalArgumentException("Argument \"sentDigitalGiftCardJson\" is marked as non-null but was passed a null value.")
                } else {
                    return SentGiftCardReviewFragmentArgs(sentDigitalGiftCardJson)
                }
            } else {
                throw IllegalArgumentException("Required argument \"sentDigitalGiftCardJson\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
