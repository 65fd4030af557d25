/*
 * Runs the acceptance of one gift recipient and reports progress through a state flow and an
 * optional callback. receiveGift takes one of two paths: recipients that already have a userId are
 * marked received, and those without one are claimed with the stored phone number and the
 * signature. After a successful claim, the stored recipient and its Compose state are replaced,
 * and customer loyalty, account, voucher and gift data is refreshed into CustomerDataManager.
 * watchTillDone turns the later Success and Error states into callback calls, and reset sets the
 * flow back to Initial.
 */
package com.talsabex.compose.gifting.accept

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.Data
import com.talsabex.services.Service
import com.pos.ClaimAndReceiveGift
import com.pos.CustomerInformationOnGiftReceive
import com.pos.FetchRecipient
import com.pos.ReceiveGift
import com.pos.fragment.GiftRecipient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel that handles the business logic for accepting a gift.
 * Manages the gift state and performs the claiming through the POS service.
 *
 * @property recipient The gift recipient to accept
 */
class AcceptGiftViewModel(
    var recipient: GiftRecipient,
    val signature: String?
) : ViewModel() {

    /**
     * Holds the constructor recipient and is replaced only after a claim succeeds, so Compose
     * readers never see a partly updated recipient.
     */
    val recipientState: MutableState<GiftRecipient> = mutableStateOf(recipient)

    /**
     * State flow for tracking acceptance status
     */
    val acceptanceState = MutableStateFlow<AcceptanceState>(AcceptanceState.Initial)


    /**
     * Initiates the gift acceptance process and updates state accordingly.
     *
     * @param callback Callback to be invoked with an error state or null on success
     */
    fun receiveGift(
        callback: (Exception?) -> Unit = {}
    ) {
        // All work runs in viewModelScope, so it stops if the ViewModel is cleared.
        viewModelScope.launch {
            // Loading is set first, even when the early exit below moves straight on to Success.
            acceptanceState.value = AcceptanceState.Loading
            // Works on a local copy; the recipient property and recipientState receive the updated recipient
            var recipient = this@AcceptGiftViewModel.recipient
            val giftRecipient: GiftRecipient
            // A recipient whose status is already RECEIVED or REDEEMED counts as accepted without
            // any network call, and the stored data is not refreshed.
            if (recipient.status == com.pos.type.RecipientStatus.RECEIVED || recipient.status == com.pos.type.RecipientStatus.REDEEMED) {
                acceptanceState.value = AcceptanceState.Success
                callback(null)
                return@launch
            }

            try {

                if (recipient.userId != null) {
                    if (recipient.status != com.pos.type.RecipientStatus.RECEIVED && recipient.status != com.pos.type.RecipientStatus.REDEEMED) {

                        // The mutation result is used first; if it has no giftRecipient, the
                        // recipient is fetched again by id.
                        val res = Service.pos.mutation(ReceiveGift(recipientId = recipient.recipientId)).execute()
                        val markedAsReceived = res.data?.customer?.recipients?.markAsReceived?.giftRecipient
                        val fetchedRecipient = markedAsReceived
                            ?: run {
                                val fr = Service.pos.query(FetchRecipient(recipient.recipientId)).execute()
                                fr.data?.`public`?.recipients?.recipient?.giftRecipient
                            }

                        // Success requires a recipient whose status is RECEIVED or REDEEMED; a
                        // missing result or any other status is reported as an error.
                        if (fetchedRecipient == null || (fetchedRecipient.status != com.pos.type.RecipientStatus.RECEIVED && fetchedRecipient.status != com.pos.type.RecipientStatus.REDEEMED)) {
                            val err = Exception("Unable to receive gift")
                            acceptanceState.value = AcceptanceState.Error(err)
                            callback(err)
                            return@launch
                        }
                        giftRecipient = fetchedRecipient
                        recipient = giftRecipient
                    }
                } else {
                    // Without a userId the gift is claimed with the phone number from Data and
                    // this ViewModel's signature; if either is null, no request is sent.
                    val phone = Data.phone
                    if (phone == null) {
                        val err = Exception("No phone number, please try again.")
                        acceptanceState.value = AcceptanceState.Error(err)
                        callback(err)
                        return@launch
                    }

                    val signature = signature
                    if (signature == null) {
                        val err = Exception("No signature, please try again.")
                        acceptanceState.value = AcceptanceState.Error(err)
                        callback(err)
                        return@launch
                    }

                    val response = Service.pos.mutation(
                        ClaimAndReceiveGift(
                            recipientId = recipient.recipientId,
                            phoneNumber = phone,
                            signature = signature
                        )
                    ).execute()
                    val claimed =
                        response.data?.`public`?.recipients?.claimAndReceive?.giftRecipient
                    // A null claim result is treated as an error.
                    if (claimed == null) {
                        val err = Exception("Unable to receive gift")
                        acceptanceState.value = AcceptanceState.Error(err)
                        callback(err)
                        return@launch
                    }
                    recipient = claimed
                }
            } catch (e: Exception) {
                // Any exception thrown by the requests above ends the run with that exception as
                // the Error state.
                acceptanceState.value = AcceptanceState.Error(e)
                callback(e)
                return@launch
            }

            // Both the recipient property and recipientState get the updated recipient.
            this@AcceptGiftViewModel.recipient = recipient
            recipientState.value = recipient

            // This refresh is best effort: a thrown exception turns into null, so the acceptance
            // still reports Success.
            val customerSetupResponse = try {
                Service.pos.query(CustomerInformationOnGiftReceive()).execute()
            } catch (e: Exception) {
                null
            }

            // The same accounts list is passed to both updateLoyaltyAccounts and
            // updateUserAccounts.
            customerSetupResponse?.data?.customer?.brandAccounts?.brandAccounts?.accounts?.let {
                CustomerDataManager.updateLoyaltyAccounts(
                    it
                )
            }
            customerSetupResponse?.data?.customer?.brandAccounts?.brandAccounts?.accounts?.let {
                CustomerDataManager.updateUserAccounts(
                    it
                )
            }
            // Null voucher entries, and entries whose talsabexVoucher is null, are dropped.
            customerSetupResponse?.data?.customer?.customer?.activeVouchers?.let {
                CustomerDataManager.setVouchers(
                    it.mapNotNull { vchr -> vchr?.talsabexVoucher })
            }
            // The stored gifts are replaced with the customer's unreceived gifts as returned by
            // this query.
            customerSetupResponse?.data?.customer?.customer?.unrecievedGifts?.gifts?.let {
                CustomerDataManager.setGifts(
                    it.map { gft -> gft.giftRecipient })
            }
            acceptanceState.value = AcceptanceState.Success
            callback(null)
        }
    }

    /**
     * A StateFlow delivers its current value on collection, so calling this after Success fires
     * the callback at once. The collection never ends on its own and fires again on each later
     * Success or Error until viewModelScope is cancelled.
     */
    fun watchTillDone(callback: (Exception?) -> Unit) {
        viewModelScope.launch {
            acceptanceState.collect { state ->
                when (state) {
                    is AcceptanceState.Error -> callback(state.exception)
                    AcceptanceState.Success -> callback(null)
                    else -> {}
                }
            }
        }
    }

    fun reset() {
        // Initial is ignored by watchTillDone, so resetting notifies no watcher.
        acceptanceState.value = AcceptanceState.Initial
    }
}
