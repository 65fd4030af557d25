package com.talsabex.managers

import com.customer.fragment.ManifestData
import u5.d_2

object ManifestManager : d_2() {
    var titleText: String? by u().e(this, ::titleText)
    var titleTextColor: String? by u().e(this, ::titleTextColor)
    var titleBackgroundColor: String? by u().e(this, ::titleBackgroundColor)

    /**
     * A null manifest clears all three fields; colour values that are not Strings become null.
     */
    fun applyManifest(manifestData: ManifestData?) {
        titleText = manifestData?.titleText
        titleTextColor = manifestData?.titleTextColor as? String
        titleBackgroundColor = manifestData?.titleBackgroundColor as? String
    }
}
