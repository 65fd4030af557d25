/*
 * Shows the recipient search box as a lazy list item, with the current query, a localized
 * placeholder and a focus requester. Each edit goes straight to onQueryTextChanged, so the caller
 * holds the text and must feed it back through contactQueryText.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.forms.CleanTextField

@Composable
fun LazyItemScope.RecipientsHeaderSearchField(
    contactQueryText: String,
    searchFocus: FocusRequester,
    onQueryTextChanged: (String) -> Unit,
) {
    CleanTextField(
        value = contactQueryText,
        placeholder = stringResource(id = R.string.recipient_search),
        focusRequester = searchFocus,
        modifier = Modifier
            .padding(end = 20.dp),
        onValueChange = onQueryTextChanged
    )
}
