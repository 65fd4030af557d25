/*
 * Stores the title text and two title colors from a ManifestData as nullable Kotpref preferences;
 * a null manifest or a non-String color value stores null.
 */
package com.talsabex.managers

import com.customer.fragment.ManifestData
import com.chibatching.kotpref.KotprefModel

object ManifestManager : KotprefModel() {
    var titleText: String? by nullableStringPref()
    var titleTextColor: String? by nullableStringPref()
    var titleBackgroundColor: String? by nullableStringPref()

    fun applyManifest(manifestData: ManifestData?) {
        titleText = manifestData?.titleText
        titleTextColor = manifestData?.titleTextColor as? String
        titleBackgroundColor = manifestData?.titleBackgroundColor as? String
    }
}
