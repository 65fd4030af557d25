/*
 * Holds the voucher screen's state as LiveData and runs its work in viewModelScope. Redemption
 * sends a promo code through the Apollo client and posts the outcome on redeemEvents. Filtering
 * asks CustomerDataManager to fetch vouchers, then narrows them by the optional source type and
 * product ids given at construction.
 */
package voucher.screen

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsabex.R
import com.talsabex.managers.CustomerDataManager
import com.talsabex.util.extensions.isVoucherRedeemedOrExpired
import com.customer.RedeemPromotion
import com.pos.fragment.TalsabexVoucher
import com.pos.type.SourceType
import kotlinx.coroutines.launch
import app.network.ApolloClientHolder

class VoucherViewModel() : ViewModel() {
    val voucherEvents = MutableLiveData<Any>()
    val redeeming = MutableLiveData(false)
    val redeemEvents = MutableLiveData<RedeemEvent?>(null)
    val filteredVouchers = MutableLiveData<List<TalsabexVoucher>>(emptyList())
    /** The voucher the host's "voucher_screen" route shows; null sends that route back to the list. */
    val selectedVoucher = MutableLiveData<VoucherRoute?>(null)

    private var sourceType: SourceType? = null
    private var productIds: List<String>? = null

    /**
     * A null argument disables that filter in filterVouchers. The no-argument constructor leaves
     * both filters null.
     */
    constructor(sourceType: SourceType?, productIds: List<String>?) : this() {
        this.sourceType = sourceType
        this.productIds = productIds
    }

    fun redeemPromotion(context: Context, promoCode: String) {
        viewModelScope.launch {
            // An empty code is rejected locally before redeeming is set, so no request is sent.
            if (promoCode.isEmpty()) {
                redeemEvents.value =
                    RedeemEvent.Error(context.getString(R.string.redemption_invalid_code))
                return@launch
            }

            redeeming.value = true
            // Any thrown exception becomes a null response, which falls through to the generic
            // redeem error below.
            val response = try {
                ApolloClientHolder.client()
                    .query(RedeemPromotion(promoCode)).execute()
            } catch (e: Exception) {
                null
            }
            val redemption = response?.data?.promotions?.attemptPromotionRedemption
            val redeemedVoucher = redemption?.redemption

            if (redeemedVoucher != null && redemption.error == null) {
                val voucherId = redeemedVoucher.redemption.onVoucher?.voucher
                // A successful call can still return a voucher that is already redeemed or
                // expired. That case is reported as not applied, and customer data is not
                // refreshed.
                if (voucherId?.isVoucherRedeemedOrExpired() == true) {
                    redeemEvents.value =
                        RedeemEvent.Error(context.getString(R.string.promo_not_applied))
                } else {
                    CustomerDataManager.refreshOnPurchase()
                    redeemEvents.value = RedeemEvent.Success(redeemedVoucher)
                }
            } else {
                // The server's own error message is preferred. The generic string covers failed
                // requests and missing data.
                val error = redemption?.error?.message ?: context.getString(R.string.promo_redeem_error)
                redeemEvents.value = RedeemEvent.Error(error)
            }
            // Reached on every path except the empty-code one, so the flag set above is always
            // cleared.
            redeeming.value = false
        }
    }

    fun refreshVouchers() {
        viewModelScope.launch {
            CustomerDataManager.loadAccounts()
        }
    }

    fun filterVouchers() {
        viewModelScope.launch {
            CustomerDataManager.fetchVouchers()
            val vouchers = CustomerDataManager.vouchers.value
            // A voucher is kept when no source type was requested, when it lists no applicable
            // types, or when any listed type equals the requested one. For example, a request for
            // A keeps a voucher listing [B, A].
            val sourceTypeFiltered = vouchers.filter {
                sourceType == null || it.applicableSourceTypes.isNullOrEmpty() || it.applicableSourceTypes.any { type ->
                    type == sourceType
                }
            }
            // Products follow the same rule: no requested ids or no voucher ids keeps the voucher.
            // Otherwise one shared id is enough, so a request for [p1] keeps a voucher with [p2,
            // p1].
            val productIdsFiltered = sourceTypeFiltered.filter {
                productIds.isNullOrEmpty()
                        || it.productIds.isNullOrEmpty()
                        || it.productIds.any { productId ->
                    productIds?.contains(
                        productId
                    ) == true
                }
            }
            filteredVouchers.value = productIdsFiltered
        }
    }
}
