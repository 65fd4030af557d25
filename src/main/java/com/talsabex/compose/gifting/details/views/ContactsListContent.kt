/*
 * Fills a lazy list with one ContactRow per contact, and marks a row selected when any recipient
 * shares its id. Every row gets select and deselect actions built from the same view model,
 * coroutine scope, query text, scroll state and recipients, so all rows share that state.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import com.talsabex.managers.TalsabexContact

import kotlinx.coroutines.CoroutineScope

internal class ContactsListContent(
    private val contacts: MutableState<List<TalsabexContact>>,
    private val recipients: MutableState<List<GiftingRecipient>>,
    private val viewModel: GiftingViewModel,
    private val coroutineScope: CoroutineScope,
    private val contactQueryText: MutableState<String>,
    private val recipientScrollState: LazyListState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Read once, so count, contentType and every row index this same list even if
        // contacts.value changes later.
        val contactList = contacts.value
        lazyListScope.items(
            count = contactList.size,
            key = null,
            contentType = { index -> DefaultItemContentType.invoke(contactList[index]) },
            itemContent = { index ->
                val contact = contactList[index]
                val selected = recipients.value.find {
                    it.id == contact.id
                } != null

                ContactRow(
                    contact = contact,
                    selected = selected,
                    onContactClicked = contactSelectAction(
                        viewModel,
                        coroutineScope,
                        contactQueryText,
                        recipientScrollState,
                        recipients
                    ),
                    onDeselectClicked = contactDeselectAction(
                        viewModel,
                        coroutineScope,
                        recipients,
                        recipientScrollState
                    )
                )
            }
        )
    }
}
