/*
 * Holds the account screen's state as LiveData and builds its row list from a user account and a
 * loyalty account. fetchAccounts posts loading and cached data on first load, then the fetched
 * result or an error. data stores both accounts so that refresh can rebuild without fetching. An
 * AnimateNewAmount event sets a pending amount, which the next rebuild puts into the summary row.
 */
package com.talsabex.ui.main.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.UserManager
import com.pos.fragment.TalsabexAccount
import com.pos.type.Currency
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyAccountViewModel : ViewModel() {

  init {
    // Paired with unregister in onCleared, so the bus no longer holds this object once it is
    // cleared.
    EventBus.getDefault().register(this)
  }

  val state = MutableLiveData<MyAccountViewState>()

  var userAccount: TalsabexAccount? = null
  var loyaltyAccount: TalsabexAccount? = null
  var animationAmount: Int? = null

  override fun onCleared() {
    super.onCleared()
    EventBus.getDefault().unregister(this)
  }

  fun setup() {
    fetchAccounts()
  }

  fun fetchAccounts(finished: () -> Unit = {}) {
    viewModelScope.launch {
      // Loading and cached rows are posted only when no rows exist yet; later fetches keep the
      // current rows until the result arrives.
      if (state.value?.items.isNullOrEmpty()) {
        state.value = loading()

        val (cachedUserAccount, cachedLoyaltyAccount) = UserManager.cachedAccounts()
        if (cachedUserAccount != null && cachedLoyaltyAccount != null) {
          state.value = data(cachedUserAccount, cachedLoyaltyAccount)
        }
      }

      val (userAccount, loyaltyAccount) = UserManager.accounts()

      // The callback runs once the fetch returns, before the new state is posted.
      finished()

      state.value = if (userAccount != null && loyaltyAccount != null) {
        data(userAccount, loyaltyAccount)
      } else {
        MyAccountViewState.Error()
      }
    }
  }

  fun clearCachedAccounts() {
    UserManager.clearCachedAccounts()
  }

  private fun data(userAccount: TalsabexAccount?, loyaltyAccount: TalsabexAccount?): MyAccountViewState {
    this.userAccount = userAccount
    this.loyaltyAccount = loyaltyAccount

    // Finds the summary row in the current state so its animation amount can carry over.
    val userAccountSummary = state.value
      ?.items
      ?.find { it is MyAccountViewItems.UserAccountSummary }
      ?.takeIf { it is MyAccountViewItems.UserAccountSummary }
      ?.let { it as MyAccountViewItems.UserAccountSummary }

    val balance = userAccount?.balance ?: 0
    val currency = userAccount?.currency ?: Currency.USD
    val loyaltyPoints = loyaltyAccount?.balance ?: 0
    // With no loyalty config, the defaults give 100 points redeeming for a value of 1000.
    val loyaltyPointsRedemption = UserManager.loyaltyProgramConfig?.pointQuantityForSingleRedemption
      ?: 100
    val redemptionValue = UserManager.loyaltyProgramConfig?.centValueForSingleRedemption ?: 1_000

    // An amount already shown in the summary wins over the pending one
    val animationAmount = userAccountSummary?.animationAmount ?: this.animationAmount

    val items = mutableListOf<MyAccountViewItems>(
      MyAccountViewItems.UserAccountSummary(
        balance = balance,
        currency = currency,
        loyaltyPoints = loyaltyPoints,
        loyaltyPointsRedemption = loyaltyPointsRedemption,
        redemptionValue = redemptionValue,
        animationAmount = animationAmount
      )
    )

    if (UserManager.shouldShowEarnLoyalty()) {
      items += MyAccountViewItems.EarnLoyalty
    }

    items += MyAccountViewItems.TransactionHeader

    // Null wrappers or fragments are skipped and add no row.
    userAccount
      ?.transactions
      ?.transactions
      ?.forEach { transactionWrapper ->
        val transaction = transactionWrapper?.fragments?.transaction ?: return@forEach
        items += MyAccountViewItems.TransactionItem(transaction)
      }

    // The footer appears only for an empty list, not when the list is null.
    if (userAccount?.transactions?.transactions?.isEmpty() == true) {
      items += MyAccountViewItems.EmptyFooter
    }

    // Clearing the pending amount makes it apply to a single rebuild.
    this.animationAmount = null

    return MyAccountViewState.Data(items)
  }

  private fun loading(): MyAccountViewState {
    // Keeps the rows already shown, so the list stays visible while loading.
    return MyAccountViewState.Loading(i = state.value?.items ?: listOf())
  }

  fun updateAnimationAmount(animationAmount: Int?) {
    this.animationAmount = animationAmount
  }

  fun refresh() {
    state.value = data(userAccount, loyaltyAccount)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onAnimateNewAmount(event: AnimateNewAmount) {
    updateAnimationAmount(event.amount)
    refresh()
  }
}
