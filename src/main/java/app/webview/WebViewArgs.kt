package app.webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the "more" tab's start screen, written by deep links: which tab or filter to open,
 * a voucher, an order message, a settings path or a page to load. A null value is left out of the
 * bundle. The voucher, order and settings entries go under the keys the More tab reads
 * (app.deeplinks.DeepLinkData): vouchers, orderHistory, accountSettings.
 */
data class WebViewArgs(
    val selectedTab: String? = null,
    val filterId: String? = null,
    val voucherId: String? = null,
    val orderMessageSid: String? = null,
    val settingsPath: String? = null,
    val initialUrl: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        selectedTab?.let { result.putString("selectedTab", it) }
        filterId?.let { result.putString("filterId", it) }
        voucherId?.let { result.putString("vouchers", it) }
        orderMessageSid?.let { result.putString("orderHistory", it) }
        settingsPath?.let { result.putString("accountSettings", it) }
        initialUrl?.let { result.putString("initialUrl", it) }
        return result
    }
}
