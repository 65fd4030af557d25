/*
 * Holds fixed composable lambdas for the address list screen: an OK button label, a title and
 * message for a failed address delete, and a "saved addresses" list header. Each lambda reads its
 * text from string resources when it composes.
 */
package com.talsabex.compose.address.address_list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R

internal object AddressListScreenLambdas {
    /**
     * The RowScope receiver lets this be passed as the content slot of a button, whose content
     * lays out in a row.
     */
    val lambda1: @Composable() (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.ok))
    }
    
    /**
     * Uses the h5 style, while lambda3 uses the smaller subtitle1 style, so the two read as a
     * title and a body.
     */
    val lambda2: @Composable() (() -> Unit) = {
        Text(text = stringResource(id = R.string.uh_oh), style = MaterialTheme.typography.h5)
    }
    
    val lambda3: @Composable() (() -> Unit) = {
        Text(text = stringResource(id = R.string.problem_deleting_address), style = MaterialTheme.typography.subtitle1, textAlign = TextAlign.Start)
    }
    
    /**
     * The LazyItemScope receiver lets this run as one item inside a lazy list. The background
     * comes before the padding in the chain, so the surface color also fills the 8dp and 16dp
     * padded margins.
     */
    val lambda4: @Composable() (LazyItemScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.saved_addresses), modifier = Modifier      
                        .background(color = MaterialTheme.colors.surface)      
                        .padding(
            top = 8.dp,
            start = 16.dp,
            end = 16.dp,
            bottom = 8.dp,
        )          
                        .fillMaxWidth(), textAlign = TextAlign.Start, style = MaterialTheme.typography.h6)
    }
}
