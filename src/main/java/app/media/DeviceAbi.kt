/*
 * Caches the device's preferred ABI, Build.SUPPORTED_ABIS[0], for later reads.
 */
package app.media

import android.os.Build

object DeviceAbi {
    private val primaryAbi: String = Build.SUPPORTED_ABIS[0]

    fun getPrimaryAbi(): String {
        return primaryAbi
    }
}
