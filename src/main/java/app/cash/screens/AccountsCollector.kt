/*
 * Receives each emitted currency-to-account map and loads it into the view model as accounts
 * sorted by currency, the first account selected, and the currency list. setAccounts must run
 * first, because the next two lines read getAccounts.
 */
package app.cash.screens

import com.talsabex.util.extensions.sortAccountsByCurrency
import com.pos.fragment.BrandAccounts
import com.pos.type.Currency
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsCollector(private val viewModel: CashViewModel) :
    FlowCollector<Map<Currency, BrandAccounts.Account>?> {
    override suspend fun emit(value: Map<Currency, BrandAccounts.Account>?) {
        emitAccounts(value)
    }

    suspend fun emitAccounts(map: Map<Currency, BrandAccounts.Account>?) {
        viewModel.setAccounts(map?.values?.toList()?.sortAccountsByCurrency())
        // A null map leaves the accounts null, so the selection is posted as null and the
        // currencies become empty.
        viewModel.getSelectedAccount().postValue(viewModel.getAccounts()?.firstOrNull())
        viewModel.setCurrencies(viewModel.getAccounts()?.map { it.currency } ?: emptyList())
    }
}
