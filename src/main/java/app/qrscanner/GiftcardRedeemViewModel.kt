/*
 * Turns a scanned QR value into a giftcard or voucher lookup over Apollo and publishes the outcome
 * through LiveData. A redeemable item goes to giftcard or voucher, and any rejection goes to
 * status. loading is true while the query runs. ready becomes false after each completed lookup
 * and is not reset here.
 */
package app.qrscanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.util.extensions.getGiftcardBalance
import com.talsabex.util.extensions.isTalsabexVoucherRedeemedOrExpired
import com.pos.GiftcardOrVoucher
import com.pos.fragment.TalsabexGiftcard
import com.pos.fragment.TalsabexVoucher
import app.network.ApolloClientHolder
import kotlinx.coroutines.launch

class GiftcardRedeemViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>(false)
    val ready = MutableLiveData<Boolean>(true)

    val giftcard = MutableLiveData<TalsabexGiftcard?>()
    val voucher = MutableLiveData<TalsabexVoucher?>()
    val status = MutableLiveData<QRRedeemErrorType?>()

    fun onQrCodeScanned(qrCode: String) {
        // The code is the last path segment of the scanned value
        val code = qrCode.split("/").lastOrNull()
        if (code != null) {
            lookupCode(code)
        } else {
            status.value = QRRedeemErrorType.InvalidCode
        }
    }

    fun lookupCode(code: String) {
        viewModelScope.launch {
            loading.value = true
            val result = ApolloClientHolder.apolloClient().query(GiftcardOrVoucher(code, true)).execute()
            // The giftcard is checked before the voucher, so if the response holds both, the
            // giftcard wins.
            val resultGiftcard = result.data?.`public`?.giftcardOrVoucherFromCode?.giftcard?.talsabexGiftcard
            val resultVoucher = result.data?.`public`?.giftcardOrVoucherFromCode?.voucher?.talsabexVoucher

            if (resultGiftcard != null) {
                val giftcardBalance = resultGiftcard.getGiftcardBalance()
                // A balance of zero or less counts as already spent and reports RedeemFailed.
                if (giftcardBalance > 0) {
                    giftcard.value = resultGiftcard
                } else {
                    status.value = QRRedeemErrorType.RedeemFailed
                }
            } else if (resultVoucher != null) {
                if (!resultVoucher.isTalsabexVoucherRedeemedOrExpired()) {
                    voucher.value = resultVoucher
                } else {
                    // The error carries the voucher so observers can show its details.
                    status.value = QRRedeemErrorType.VoucherRedeemedOrExpires(resultVoucher)
                }
            } else {
                status.value = QRRedeemErrorType.InvalidCode
            }

            loading.value = false
            // This is set after every finished lookup, whatever the outcome.
            ready.value = false
        }
    }
}
