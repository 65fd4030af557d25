/*
 * Turns a navigation Bundle into typed receipt arguments and rejects bundles where orderId is
 * absent or null.
 */
package app.receipt

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReceiptScreenFragmentArgs(
    val orderId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptScreenFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ReceiptScreenFragmentArgs::class.java.classLoader
            // A missing key and a key present with a null value both throw
            // IllegalArgumentException, each with its own message.
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException(
                    "Required argument \"orderId\" is missing and does not have an android:defaultValue"
                )
            }
            val orderId =
                bundle.getString("orderId")
                    ?: throw IllegalArgumentException(
                        "Argument \"orderId\" is marked as non-null but was passed a null value."
                    )

            return ReceiptScreenFragmentArgs(orderId)
        }
    }
}
