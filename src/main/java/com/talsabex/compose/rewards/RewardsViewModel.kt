/*
 * Holds the rewards screen state as LiveData: a sorted account list, transactions grouped by
 * currency, a refreshing flag and the selected voucher. init starts an account fetch, restarts a
 * coroutine that copies CustomerDataManager's account map into accountList, and loads transactions
 * from RewardsManager. checkLocale reruns init only when UserManager's locale differs from the one
 * last seen.
 */
package com.talsabex.compose.rewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.RewardsManager
import com.talsabex.managers.UserManager
import com.talsabex.util.extensions.sortByCurrencyRegion
import com.pos.fragment.BrandAccounts
import com.pos.fragment.Transaction
import com.pos.type.Currency
import java.util.EnumMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RewardsViewModel : ViewModel() {
    private var currentLocale = UserManager.selectedLocale
    val isRefreshing = MutableLiveData(false)
    /**
     * Starts as an empty EnumMap, so observers get an empty map before the fetch finishes.
     */
    val transactionMap = MutableLiveData<Map<Currency, List<Transaction>>>(EnumMap(Currency::class.java))
    var selectedVoucher: Voucher? = null
    val accountList = MutableLiveData<List<BrandAccounts.Account>>()
    private var accountCollectorJob: Job? = null


    init {
        init()
    }

    fun init() {
        fetchAccounts()
        // Cancelling the previous collector means a rerun of init from checkLocale leaves one
        // collector writing accountList, not two.
        accountCollectorJob?.cancel()
        accountCollectorJob = viewModelScope.launch {
            // Collect the Flow emitted by the StateFlow and handle new emissions
            CustomerDataManager.getAccountMapLiveData().collect { map ->
                accountList.value = map?.values?.toList()?.sortByCurrencyRegion()
            }
        }
        viewModelScope.launch {
            transactionMap.value = RewardsManager.fetchTransactions()
        }
    }

    fun fetchAccounts() {
        viewModelScope.launch {
            CustomerDataManager.fetchAccounts()
        }
    }


    fun refreshAccounts() {
        viewModelScope.launch {
            // The flag is set and cleared inside the coroutine, so it stays true while
            // fetchAccounts suspends.
            isRefreshing.value = true
            CustomerDataManager.fetchAccounts()
            isRefreshing.value = false
        }
    }

    fun checkLocale() {
        if (currentLocale != UserManager.selectedLocale) {
            init()
        }
        // The locale is stored after the comparison, so the next call compares against the locale
        // just handled.
        currentLocale = UserManager.selectedLocale
    }
}
