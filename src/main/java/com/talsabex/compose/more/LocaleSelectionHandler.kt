/*
 * Applies a locale choice by saving it on UserManager, clearing cached menu items and refreshing
 * the flag state, then refreshing the Stripe key and region in a coroutine.
 */
package com.talsabex.compose.more

import androidx.compose.runtime.MutableState
import com.talsabex.managers.GsonManager
import com.talsabex.managers.MenuItemsManager
import com.talsabex.managers.StripeManager
import com.talsabex.managers.UserManager
import com.talsabex.util.locale.LocaleUtil
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LocaleSelectionHandler(
    private val coroutineScope: CoroutineScope,
    private val flagEmoji: MutableState<String>,
    private val onRegionUpdated: () -> Unit,
    private val isLoadingRegion: MutableState<Boolean>,
) : (Locale?) -> Unit {
    override fun invoke(locale: Locale?) {
        // A null locale means "follow the system locale"
        if (locale == null) {
            UserManager.useSystemLocale = true
        } else {
            UserManager.useSystemLocale = false
            // The locale is kept as Gson JSON text.
            UserManager.selectedLocale = GsonManager.gson.toJson(locale)
        }
        MenuItemsManager.clearCache()
        // The flag comes from LocaleUtil's default locale, so the system-locale case also gets a
        // flag.
        flagEmoji.value = LocaleUtil.getFlagEmoji(LocaleUtil.getTalsabexDefaultLocale())
        coroutineScope.launch {
            // The loading flag is set while the key fetch and region update run.
            isLoadingRegion.value = true
            val key = StripeManager.updateAndFetchStripeKey()
            StripeManager.updateStripeRegion(key)
            onRegionUpdated()
            isLoadingRegion.value = false
        }
    }
}
