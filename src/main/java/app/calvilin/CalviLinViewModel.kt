/*
 * Claims a gift for a recipient and reports the outcome. `receiveGift` returns early when the
 * recipient is already received or redeemed. Otherwise it marks the gift received through a
 * GraphQL mutation when the recipient has a user id, or claims it with a phone number and
 * signature when it has none. After that it stores the resulting recipient in `recipientState`,
 * refreshes customer accounts, vouchers and gifts in `CustomerDataManager`, and sets `uiState` to
 * Success. Failures set Error and pass the exception to the callback.
 */
package app.calvilin

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.Data
import com.pos.ClaimAndReceiveGift
import com.pos.CustomerInformationOnGiftReceive
import com.pos.FetchRecipient
import com.pos.ReceiveGift
import com.pos.fragment.GiftRecipient
import com.pos.type.RecipientStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.ApolloClientHolder

class CalviLinViewModel(
    val recipient: GiftRecipient,
    val signature: String?
) : ViewModel() {

    /**
     * Starts Idle; `receiveGift` moves it to Loading and then to Success or Error, and only
     * `reset` moves it back to Idle.
     */
    val uiState = MutableStateFlow<ClaimUiState>(ClaimUiState.Idle)
    /**
     * Compose state for the current recipient; it changes only after a mark or claim that does not
     * fail.
     */
    val recipientState = mutableStateOf(recipient)

    fun receiveGift(onFinished: (Exception?) -> Unit = {}) {
        viewModelScope.launch {
            var rec = recipient
            uiState.value = ClaimUiState.Loading

            // Received and redeemed recipients end in Success without any network call, and
            // `recipientState` keeps its old value.
            if (rec.status == RecipientStatus.RECEIVED) {
                // already received
                uiState.value = ClaimUiState.Success
                onFinished(null)
                return@launch
            }

            if (rec.status == RecipientStatus.REDEEMED) {
                // already redeemed
                uiState.value = ClaimUiState.Success
                onFinished(null)
                return@launch
            }

            // A recipient with a user id is marked received; one without goes through the claim
            // path with phone and signature.
            if (rec.userId != null) {
                if (rec.status != RecipientStatus.RECEIVED && rec.status != RecipientStatus.REDEEMED) {
                    try {
                        val mutation = ApolloClientHolder.instance.apolloClient().mutation(ReceiveGift(rec.recipientId)).execute().data?.customer?.recipients?.markAsReceived?.giftRecipient
                        // fetch the recipient again when the mutation returns none
                        val refreshedrec = mutation
                            ?: ApolloClientHolder.instance.apolloClient().query(FetchRecipient(rec.recipientId)).execute().data?.`public`?.recipients?.recipient?.giftRecipient
                        // Only a received or redeemed status counts as success; a null result or
                        // any other status ends in Error.
                        if (refreshedrec?.status == RecipientStatus.RECEIVED || refreshedrec?.status == RecipientStatus.REDEEMED) {
                            rec = refreshedrec
                        } else {
                            val exception = Exception("Unable to receive gift")
                            uiState.value = ClaimUiState.Error(exception)
                            onFinished(exception);
                            return@launch
                        }
                    } catch (e: Exception) {
                        uiState.value = ClaimUiState.Error(e)
                        onFinished(e)
                        return@launch
                    }
                }
            } else {
                // The claim needs both a phone number from `Data.phone2` and the signature; if
                // either is missing, it ends in Error before any request.
                val phoneNumber = Data.phone2
                if (phoneNumber == null) {
                    val exception = Exception("No phone number, please try again.")
                    uiState.value = ClaimUiState.Error(exception)
                    onFinished(exception)
                    return@launch
                }

                if (signature == null) {
                    val exception = Exception("No signature, please try again.")
                    uiState.value = ClaimUiState.Error(exception)

                    onFinished(exception)
                    return@launch
                }

                try {
                    // If the response carries no recipient, `rec` keeps its original value and the
                    // flow still ends in Success.
                    rec = ApolloClientHolder.instance.apolloClient().mutation(ClaimAndReceiveGift(rec.recipientId, phoneNumber, signature)).execute().data?.`public`?.recipients?.claimAndReceive?.giftRecipient ?: rec
                } catch (e: Exception) {
                    uiState.value = ClaimUiState.Error(e)
                    onFinished(e)
                    return@launch
                }
            }
            recipientState.value = rec

            // A failed customer query is swallowed, because the gift was already received, so the
            // result stays Success.
            val response = try {
                ApolloClientHolder.instance.apolloClient().query(CustomerInformationOnGiftReceive()).execute()
            } catch (e: Exception) {
                null
            }
            // The same accounts list feeds both the loyalty and the user account updates.
            response?.data?.customer?.brandAccounts?.brandAccounts?.accounts?.let {
                CustomerDataManager.updateLoyaltyAccounts(it)
            }
            response?.data?.customer?.brandAccounts?.brandAccounts?.accounts?.let {
                CustomerDataManager.updateUserAccounts(it)
            }
            // Each update runs only when its part of the response is present; a missing part skips
            // that update.
            response?.data?.customer?.customer?.activeVouchers?.let {
                CustomerDataManager.setVouchers(it.map { item -> item.talsabexVoucher })
            }
            response?.data?.customer?.customer?.unrecievedGifts?.let {
                CustomerDataManager.setGifts(it.gifts.map { item -> item.giftRecipient })
            }


            uiState.value = ClaimUiState.Success
            onFinished(null)
        }
    }

    /**
     * StateFlow skips values equal to the current one, so a second Success would not reach
     * collectors unless Idle comes between.
     */
    fun reset() {
        uiState.value = ClaimUiState.Idle
    }

    /**
     * Each call launches another collector for the view model's lifetime. StateFlow replays its
     * current value, so a state already at Success or Error fires `onResult` at once.
     */
    fun collectState(onResult: (Exception?) -> Unit) {
        viewModelScope.launch {
            uiState.collect { state ->
                when (state) {
                    is ClaimUiState.Success -> onResult(null)
                    is ClaimUiState.Error -> onResult(state.exception)
                    else -> {}
                }
            }
        }
    }
}
