/*
 * Suspends while UserManager makes the address with the given addressId the default.
 */
package com.talsabex.ui.main

import com.backend.fragment.ClientUserAddress
import com.talsabex.managers.UserManager

internal suspend fun setDefaultUserAddress(clientUserAddress: ClientUserAddress) {
    UserManager.setDefaultAddress(clientUserAddress.addressId)
}
