/*
 * Keeps the chosen voucher and reloads customer accounts in viewModelScope, so the load is
 * cancelled when the ViewModel is cleared.
 */
package com.talsabex.compose.vouchers.voucher_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.compose.rewards.Voucher
import com.talsabex.managers.CustomerDataManager
import kotlinx.coroutines.launch

class VoucherScreenViewModel: ViewModel() {
    /**
     * Null until a voucher is chosen.
     */
    var selectedVoucher: Voucher? = null

    fun fetchAccounts(){
        viewModelScope.launch {
            CustomerDataManager.loadAccounts()
        }
    }
}
