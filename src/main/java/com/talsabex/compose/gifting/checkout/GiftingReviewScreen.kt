/*
 * Shows the review step of a gifting order in a modal: a scrolling list of cart items, send date
 * and recipient details, with a subtotal row and checkout button drawn over it. Data comes from a
 * view model keyed by Cart.cartKey. Cart items arrive through LiveData, and loading and recipient
 * totals are Compose state. initialize() is started once when the screen enters composition, and
 * checkout only calls onContinue.
 */
package com.talsabex.compose.gifting.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talsabex.R
import com.talsabex.compose.components.ModalScaffold
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.main.order.cart.Cart

import java.util.Date

/**
 * The preview passes no-op callbacks but still gets the real view model through viewModel().
 */
@Preview
@Composable
fun GiftingReviewScreenPreview() {
    TalsabexTheme {
        GiftingReviewScreen(
            onClose = { },
            onContinue = { }
        )
    }
}

@Composable
fun GiftingReviewScreen(
    onClose: () -> Unit,
    onContinue: () -> Unit
) {
    val context = LocalContext.current

    // The same key returns the same instance from the current ViewModelStoreOwner, so other
    // screens using Cart.cartKey share this view model.
    val viewModel: GiftingReviewViewModel = viewModel(key = Cart.cartKey)

    // Until the LiveData emits, the list renders with no items.
    val cartItems by viewModel.cartItems.observeAsState(emptyList())

    // This is recomputed on every recomposition, because it is not wrapped in remember.
    val subtotal = viewModel.getSubtotal(context)

    val zendeLin = viewModel.zendeLin

    // These delegated reads subscribe the screen to changes, so any update recomposes it.
    val totalRecipients by viewModel.totalRecipients

    val loading by viewModel.loading

    // Only show the send date when it lies in the future
    val sendDate = zendeLin?.sendDate?.takeIf {
        // Date() is read again on each recomposition, so a date that passes while the screen is
        // open is hidden only at the next recomposition. A null or past date passes null to the
        // list.
        it.after(Date())
    }

    val recipientExplainer = viewModel.getRecipientExplainer(context)

    // The Unit key runs this once per entry into composition. Recomposition does not rerun it, but
    // leaving and re-entering the screen does.
    LaunchedEffect(Unit){
       viewModel.initialize()
    }


    ModalScaffold(
        modifier = Modifier,
        title = stringResource(R.string.review_gifting_order),
        onClose = onClose,
        horizontalPadding = 20.dp
    ) {

        // Box stacks its children, so the Column below is drawn on top of the LazyColumn.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {

            LazyColumn(
                modifier = Modifier.padding(horizontal = 20.dp),
                content = GiftingReviewLazyContent(
                    sendDate = sendDate,
                    recipientExplainer = recipientExplainer,
                    totalRecipients = totalRecipients,
                    cartItems = cartItems,
                    context = context
                )
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The weighted Spacer takes any height left in the Column, so the subtotal row and
                // button sit at its bottom.
                Spacer(modifier = Modifier.weight(1f))

                Row(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colors.surface,
                            shape = RoundedCornerShape(10.dp)
                        )
                        .padding(
                            horizontal = 12.dp,
                            vertical = 16.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Text(
                        text = stringResource(R.string.gifting_subtotal),
                        style = MaterialTheme.typography.h5,
                        textAlign = TextAlign.Start
                    )

                    // This pushes the subtotal amount to the end of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = subtotal,
                        style = MaterialTheme.typography.h5,
                        textAlign = TextAlign.End
                    )

                }

                // While loading is true, the button is disabled and shows its loading state, so
                // taps do not call onContinue again.
                PrimaryButton(
                    modifier = Modifier.padding(vertical = 20.dp),
                    text = stringResource(R.string.checkout),
                    enabled = !loading,
                    loading = loading,
                    onClick = { onContinue() }
                )

            }

        }

    }

}
