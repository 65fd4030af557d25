/*
 * Backs the gifting checkout review screen. It takes the first cart item that carries zendeLin,
 * counts its recipients, builds a localized sentence naming them, and sends its recipient list to
 * the pos GraphQL service as an upsert. initialize must run first, because it fills cartItem and
 * zendeLin, which getRecipientExplainer and the upsert both read. The upsert runs in
 * viewModelScope and toggles loading. On success it writes the returned recipientListId into the
 * cart and into recipientListId; every failure ends in fatalError.
 */
package com.talsabex.compose.gifting.checkout

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional.Present as _toInput
import com.apollographql.apollo3.api.Optional.Companion.presentIfNotNull as _toInputOrAbsent
import com.talsabex.R
import com.talsabex.compose.gifting.details.models.name
import com.talsabex.compose.gifting.models.GiftingLineItemInfo
import com.talsabex.services.Service
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.util.extensions.isoFormat
import com.pos.UpsertRecipientListMutation
import com.pos.type.CreateRecipient
import com.pos.type.UpsertRecipientList
import kotlinx.coroutines.launch

class GiftingReviewViewModel : ViewModel() {
    /**
     * cartItem and zendeLin stay null until initialize finds a matching cart item.
     */
    var cartItem: CartItem? = null
    var zendeLin: GiftingLineItemInfo? = null

    /**
     * Stays null until an upsert response carries an id.
     */
    val recipientListId: MutableState<String?> = mutableStateOf<String?>(null)
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val fatalError: MutableState<Exception?> = mutableStateOf<Exception?>(null)
    val totalRecipients: MutableState<Int> = mutableStateOf(0)

    /**
     * Refers to the same Cart.cartData object, so edits made through Cart.editCartItem show up
     * here.
     */
    val cartItems = Cart.cartData

    fun getSubtotal(context: Context): String {
        return Cart.formattedSubtotal(context)
    }

    /**
     * Picks a phrase by recipient count and wraps it in the specific template. For example, five
     * recipients give the first two names plus 3. If zendeLin or its list is null, the list is
     * empty and the generic string is returned.
     */
    fun getRecipientExplainer(context: Context): String {
        val recipients = zendeLin?.recipientList?.recipients?.map {
            it.firstName
        } ?: emptyList()

        val str = context.getString(R.string.gifting_review_recipient_explainer_specific)
        val first = recipients.getOrNull(0)
        val second = recipients.getOrNull(1)
        val third = recipients.getOrNull(2)
        // This is only read in the last branch, where there are at least four recipients, so it is
        // at least 2.
        val many = recipients.size - 2
        return if (recipients.isEmpty()) {
            context.getString(R.string.gifting_review_recipient_explainer)
        } else if (recipients.size == 1) {
            String.format(str, context.getString(R.string.gifting_review_recipient_explainer_one, first))
        } else if (recipients.size == 2) {
            String.format(
                str,
                context.getString(R.string.gifting_review_recipient_explainer_two, first, second)
            )
        } else if (recipients.size == 3) {
            String.format(
                str, context.getString(
                    R.string.gifting_review_recipient_explainer_three,
                    first, second, third
                )
            )
        } else {
            String.format(
                str, context.getString(
                    R.string.gifting_review_recipient_explainer_many,
                    first, second, many
                )
            )
        }
    }

    fun initialize() {
        // Only the first item with zendeLin is used. The result is null if cartData has no value
        // or no item matches.
        cartItem = Cart.cartData.value?.firstOrNull {
            it.zendeLin != null
        }

        zendeLin = cartItem?.zendeLin

        // Falls back to 0 when there is no item or no recipient list.
        totalRecipients.value = cartItem?.zendeLin?.recipientList?.recipients?.size ?: 0

        // The mutation is sent on every initialize call.
        upsertRecipientList()
    }

    private fun upsertRecipientList() {
        // The local val holds a non-null snapshot for the coroutine, and a missing value fails
        // before loading is ever set.
        val zendeLin = zendeLin ?: run {
            fatalError.value = Exception("No gifting info available")
            return
        }

        viewModelScope.launch {
            loading.value = true

            val customerRecipients = try {
                // The list id, business name, image key and send date are sent only when non-null.
                // The sender name and the mapped recipients are always present.
                Service.pos.mutation(
                    UpsertRecipientListMutation(
                        _toInput(
                            UpsertRecipientList(
                                _toInputOrAbsent(zendeLin.recipientList!!.recipientListId),
                                _toInput(zendeLin.from.name),
                                _toInputOrAbsent(zendeLin.from.businessName),
                                _toInputOrAbsent(zendeLin.from.businessImageKey),
                                _toInput(
                                    zendeLin.recipientList!!.recipients!!.map {
                                        CreateRecipient(
                                            name = it.name,
                                            phoneOrEmail = it.contactInfo.phoneOrEmail(),
                                            message = it.message?.toInput() ?: Optional.presentIfNotNull(null)
                                        )
                                    }
                                ),
                                _toInputOrAbsent(null),
                                _toInputOrAbsent(
                                    zendeLin.sendDate?.let { isoFormat(it) }
                                ),
                                zendeLin.generalMessage?.toInput() ?: Optional.presentIfNotNull(null)
                            )
                        )
                    )
                ).execute()
            } catch (e: Exception) {
                // Any thrown exception becomes null and takes the same error path as a response
                // without data.
                null
            }

            // Success needs every link from data down to upsert to be non-null.
            customerRecipients?.data?.customer?.recipients?.upsert?.also {
                // Copies the nested structures and changes only recipientListId, leaving the other
                // fields as they were.
                val newCartItem = cartItem?.copy(
                    zendeLin = zendeLin.copy(
                        recipientList = zendeLin.recipientList!!.copy(
                            recipientListId = it.recipientListId
                        )
                    )
                )

                // If cartItem is null, this reports an error even though the server returned an
                // id.
                if (newCartItem != null) {
                    Cart.editCartItem(newCartItem)
                    recipientListId.value = it.recipientListId
                } else {
                    fatalError.value = Exception("Unable to create recipientList, issues with cartItem")
                }
            } ?: run {
                fatalError.value = Exception("Unable to create recipientList")
            }

            // This is reached after both the success and the error branches.
            loading.value = false
        }
    }
}
