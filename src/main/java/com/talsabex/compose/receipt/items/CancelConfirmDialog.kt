/*
 * Shows a cancel-order confirmation in a modal bottom sheet while the caller's Boolean state is
 * true. The sheet offers three actions: a close icon, a keep-order button and a cancel text. Each
 * action sets that state to false and passes Hidden to the sheet-control function that showModal
 * hands its content as `it`. Only the cancel action also logs an analytics event, calls the view
 * model's cancelOrder and scrolls the given list back to its first item.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.compose.main.LocalModal
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.models.events.analytics.ReceiptEvent
import com.talsabex.ui.main.receipt.NewReceiptViewModel

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * The caller owns the visibility flag and the list state, so it can open the sheet and observe the
 * scroll reset.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CancelConfirmDialog(
    showCancelOrderBottomSheet: MutableState<Boolean>,
    viewModel: NewReceiptViewModel,
    scrollState: LazyListState
) {
    // The context is captured here because click handlers run outside composition and cannot read
    // LocalContext themselves.
    val context = LocalContext.current
    val modalProvider = LocalModal.current
    // This scope follows this composable's lifetime and runs the suspending scroll started from
    // the cancel click.
    val coroutineScope = rememberCoroutineScope()
    // The modal is requested only while the flag is true, so clearing the flag keeps later
    // recompositions from requesting it again.
    if (showCancelOrderBottomSheet.value) {
        // Inside this content, `it` accepts a ModalBottomSheetValue, and each action passes Hidden
        // to it.
        modalProvider.showModal {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Box stacks the close icon at the top-start corner and the illustration at
                // the top centre, so both share the same top band.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_black_24dp),
                        contentDescription = stringResource(R.string.receipt_close_cancel_order_button),
                        modifier = Modifier
                            .padding(28.dp)
                            .clickable {
                                // The flag is cleared before the sheet is hidden, the same order
                                // all three actions use.
                                showCancelOrderBottomSheet.value = false
                                it(ModalBottomSheetValue.Hidden)
                            })

                    Image(
                        painter = painterResource(id = R.drawable.ic_cancel_order),
                        contentDescription = stringResource(
                            R.string.receipt_close_cancel_order_image
                        ),
                        modifier = Modifier
                            .padding(vertical = 28.dp)
                            .align(Alignment.TopCenter)
                    )
                }

                Text(
                    text = stringResource(R.string.receipt_cancel_order),
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h4
                )
                Text(
                    text = stringResource(R.string.receipt_cancel_order_message),
                    modifier = Modifier
                        .padding(start = 32.dp, bottom = 16.dp, end = 32.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2
                )

                // Keep order dismisses the sheet exactly like the close icon and leaves the order
                // untouched.
                Button(
                    onClick = {
                        showCancelOrderBottomSheet.value = false
                        it(ModalBottomSheetValue.Hidden)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(Color.Black),
                ) {
                    Text(
                        text = stringResource(id = R.string.keep_order),
                        style = MaterialTheme.typography.button,
                        color = Color.White
                    )
                }
                // The title string is reused in upper case. Locale.ROOT keeps the result the same
                // on every device locale, so a Turkish locale cannot turn "i" into a dotted
                // capital.
                Text(
                    text = stringResource(R.string.receipt_cancel_order).uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(vertical = 32.dp)
                        .fillMaxWidth()
                        .clickable {
                            // The event is logged before the sheet closes and before cancellation
                            // starts.
                            TalsabexApp.analytics.logEvent(ReceiptEvent.CancelOrder)
                            showCancelOrderBottomSheet.value = false
                            it(ModalBottomSheetValue.Hidden)
                            // cancelOrder receives the context captured during composition, since
                            // none can be read inside this handler.
                            viewModel.cancelOrder(context)
                            // scrollToItem suspends, so it is launched in the remembered scope. It
                            // starts after cancelOrder returns, and index 0 brings the list back
                            // to its top.
                            coroutineScope.launch {
                                scrollState.scrollToItem(0)
                            }
                        },
                    color = Color.AndrewGray,
                    style = MaterialTheme.typography.button
                )
            }
        }
    }
}
