/*
 * Shows a modal error dialog for a failed subscription edit, choosing its message and buttons by
 * which SubscriptionEditError it gets and by whether the source type is delivery. Every way out
 * reports through onPrimaryClick. Dismissing the dialog, cancelling or pressing OK all pass null.
 * Only the remove-and-save button for missing products passes a SubscriptionEditErrorDialogResult,
 * built from the error's store and address id and the products to delete. The caller acts on that
 * result; the dialog keeps no remembered state.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.Dialog
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButton
import com.talsabex.ui.main.subscriptions.manage.SubscriptionEditError
import com.pos.fragment.TalsabexProduct
import com.pos.type.SourceType

@Composable
fun SubscriptionEditErrorDialog(
    subscriptionEditError: SubscriptionEditError,
    type: SourceType?,
    onPrimaryClick: (result: SubscriptionEditErrorDialogResult?) -> Unit
) {
    // A plain local, not Compose state, reset to empty on every recomposition; the MissingProducts
    // branch fills it before building the button lambda, so a click reads that branch's filtered
    // list.
    var productList = emptyList<TalsabexProduct>()
    // A dismiss request reports null, the same as the cancel and OK buttons, so the caller treats
    // it as "do nothing".
    Dialog(onDismissRequest = {
        onPrimaryClick(null)
    }) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.background,
                    shape = RoundedCornerShape(5)
                )
                .padding(
                    horizontal = 20.dp,
                    vertical = 30.dp
                )
        ) {
            Text(
                text = stringResource(id = R.string.uh_oh),
                modifier = Modifier.padding(bottom = 8.dp),
                style = MaterialTheme.typography.h3
            )
            // The MissingProducts and AddressNotAvailable branches match by type because they read
            // the error's fields, while NoProductsAvailable matches by equality. A value matching
            // none of the branches shows only the title and no button, leaving dismissal as the
            // only exit.
            when {
                subscriptionEditError is SubscriptionEditError.MissingProducts -> {
                    // Drops null entries so the delete list holds only real products; for example
                    // [A, null, B] becomes [A, B].
                    productList = subscriptionEditError.missingProductList.filterNotNull()

                    val text = buildAnnotatedString {
                        // A null type falls through to the store wording, the same as any
                        // non-delivery source.
                        if (type == SourceType.DELIVERY) {
                            append(stringResource(id = R.string.subscription_error_product_missing_address))
                        } else {
                            append(stringResource(id = R.string.subscription_error_product_missing_store))
                        }
                        append("\n\n")
                        // Only the product names are bold; the surrounding explanation and the
                        // instruction stay in the normal body style.
                        withStyle(
                            SpanStyle(fontWeight = FontWeight.Bold)
                        ) {
                            // Puts each product name on its own line; names "Milk" and "Bread"
                            // become "Milk\nBread".
                            append(
                                subscriptionEditError.missingProductList.map {
                                    it?.name
                                }.joinToString("\n")
                            )
                        }
                        append("\n\n")
                        append(stringResource(id = R.string.subscription_error_remove_product_save))
                    }
                    Text(
                        text = text,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1
                    )
                    // Sends the missing products to delete, together with the store and address id
                    // carried by the error, so the caller can remove them and retry the save.
                    PrimaryButton(
                        text = stringResource(id = R.string.subscription_error_remove_product_save_button)
                            .uppercase(),
                        modifier = Modifier.padding(top = 16.dp),
                        onClick = {
                            onPrimaryClick(
                                SubscriptionEditErrorDialogResult(
                                    deleteProductList = productList,
                                    store = subscriptionEditError.store,
                                    addressId = subscriptionEditError.addressId
                                )
                            )
                        }
                    )
                    // Cancelling leaves the subscription unchanged and reports null, like a
                    // dismiss.
                    SecondaryButton(
                        text = stringResource(id = R.string.receipt_never_mind).uppercase(),
                        modifier = Modifier.padding(top = 8.dp),
                        onClick = {
                            onPrimaryClick(null)
                        }
                    )
                }
                // This error offers no recovery action, so its only button closes the dialog.
                subscriptionEditError is SubscriptionEditError.AddressNotAvailable -> {
                    Text(
                        text = stringResource(id = R.string.order_new_order_address_error_message),
                        modifier = Modifier.padding(vertical = 16.dp),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1
                    )
                    // Reports null; nothing in the dialog changes the address.
                    PrimaryButton(
                        text = stringResource(id = R.string.ok).uppercase(),
                        modifier = Modifier.padding(top = 16.dp),
                        onClick = {
                            onPrimaryClick(null)
                        }
                    )
                }
                // Like the missing-products message, the wording depends on the source type; a
                // null type gets the store text.
                subscriptionEditError == SubscriptionEditError.NoProductsAvailable -> {
                    Text(
                        text = if (type == SourceType.DELIVERY) {
                            stringResource(id = R.string.subscription_error_no_products_available_address)
                        } else {
                            stringResource(id = R.string.subscription_error_no_products_available_store)
                        },
                        modifier = Modifier.padding(vertical = 16.dp),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1
                    )
                    // Reports null, so the caller receives no products to delete and no store or
                    // address.
                    PrimaryButton(
                        text = stringResource(id = R.string.ok).uppercase(),
                        modifier = Modifier.padding(top = 16.dp),
                        onClick = {
                            onPrimaryClick(null)
                        }
                    )
                }
            }
        }
    }
}
