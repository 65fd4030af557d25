package com.talsabex.ui.components.banner

import com.chibatching.kotpref.KotprefModel

/**
 * Preference manager for the [BannerType] class. In charge of persisting every usecase
 * related preference of the [BannerType] class.
 */
object BannerManager : KotprefModel() {
    /**
     * The value persists across launches and reads 0 until first written.
     */
    var dealsUpdatesViewCount: Int by intPref()
}
