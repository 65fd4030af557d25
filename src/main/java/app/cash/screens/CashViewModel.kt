/*
 * Holds the cash screen's state. The accounts, currencies and transactions-by-currency are plain
 * fields; the selected account, the entries for the chosen currency and the loading flag are
 * LiveData for the UI. loadAccounts starts two coroutines in viewModelScope. One passes every
 * accounts map through AccountsCollector, which fills the accounts and selects the first one. The
 * other loads the accounts, fetches transactions grouped by currency, and posts the entries for
 * the selected currency. selectCurrency then switches the selection and the entries using only the
 * cached data.
 */
package app.cash.screens

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.UserManager
import com.pos.fragment.BrandAccounts
import com.pos.type.Currency
import kotlinx.coroutines.launch
import java.util.EnumMap
import com.pos.fragment.Transaction

class CashViewModel : ViewModel() {
    private var userId = UserManager.selectedLocale
    private var accounts: List<BrandAccounts.Account>? = listOf()
    /**
     * Starts as an empty EnumMap and is replaced by setAccountsByCurrency, which may set it to
     * null.
     */
    private var accountsByCurrency: Map<Currency, List<Transaction>>? =
        EnumMap(Currency::class.java)
    private var currencies: List<Currency> = listOf()
    private val selectedAccount = MutableLiveData<BrandAccounts.Account?>()
    private val currencyEntries = MutableLiveData<List<Transaction>?>()
    private val loading = MutableLiveData(false)

    init {
        // Runs once when the view model is created. Each later call to loadAccounts launches one
        // more collector on the same flow.
        loadAccounts()

    }

    fun loadAccounts() {
        viewModelScope.launch {
            CustomerDataManager.accountsByCurrency.collect(AccountsCollector(this@CashViewModel))
        }

        viewModelScope.launch {
            loading.postValue(true)
            CustomerDataManager.loadAccounts()
            val accountsByCurrencyMap =
                UserManager.fetchTransactionsByCurrency()
            setAccountsByCurrency(accountsByCurrencyMap)

            // selectedAccount.value shows only posts already applied on the main thread. If
            // nothing is selected yet, the lookup key is null and null entries are posted.
            currencyEntries.postValue(
                accountsByCurrency?.get(selectedAccount.value?.currency)
            )

            // Cleared only when this coroutine finishes without throwing. An exception in either
            // fetch leaves loading set to true.
            loading.postValue(false)
        }

    }

    fun getAccounts() = accounts
    fun getCurrencies() = currencies
    fun getSelectedAccount() = selectedAccount
    fun getCurrencyEntries() = currencyEntries
    fun getAccountsByCurrency() = accountsByCurrency
    fun getLoading() = loading

    fun setAccounts(account: List<BrandAccounts.Account>?) {
        accounts = account
    }
    fun setCurrencies(currencies: List<Currency>) {
        this.currencies = currencies
    }
    fun setAccountsByCurrency(accountsByCurrency: Map<Currency, List<Transaction>>?) {
        this.accountsByCurrency = accountsByCurrency
    }

    fun selectCurrency(currency: Currency) {
        // The first account with a matching currency is used. If no account has that currency, a
        // null selection is posted, but its entries are still looked up by the currency itself.
        val account = accounts?.firstOrNull { it.currency == currency }

        selectedAccount.postValue(account)
        currencyEntries.postValue(accountsByCurrency?.get(currency))
    }
}
