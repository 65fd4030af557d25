/*
 * Loads a voucher by its code through a GraphQL query, shows it full screen and lets the user
 * start an order, find a store, claim it or go to their vouchers. VoucherFromCodeView owns the
 * loaded voucher and a claiming flag, and passes VoucherView a wrapped action callback. Through
 * that wrapper, START_ORDER on a voucher with no owner and every CLAIM_VOUCHER go to
 * claimVoucherInScope. It runs the ClaimVoucher mutation and forwards its target action only once
 * the claim succeeds. While a claim is pending, the flag disables both buttons and shows a spinner
 * over them.
 */
package app.voucher

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.getVoucherTitle
import com.talsabex.util.extensions.isInStoreOnly
import com.pos.ClaimVoucher
import com.pos.GiftcardOrVoucher
import com.pos.fragment.TalsabexVoucher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.network.ApolloClientHolder
import theme.appTypography
import theme.mutedText
import theme.screenBackground
import voucher.screen.VoucherQRCode
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButtonWithOutline
import app.ui.components.LoadingSpinner
import app.location.LoadingIndicator

@Composable
fun VoucherFromCodeView(
    code: String,
    action: (VoucherAction) -> Unit
) {
    // Null means the query has not finished yet, so the Crossfade below shows LoadingIndicator
    // until a voucher is stored here.
    val voucherState = remember { mutableStateOf<TalsabexVoucher?>(null) }
    // True only while the ClaimVoucher mutation runs; VoucherView reads it to disable its buttons.
    val claimingState = remember { mutableStateOf(false) }
    // Claim coroutines run in this composition-bound scope, so they are cancelled when the view
    // leaves the composition.
    val scope = androidx.compose.runtime.rememberCoroutineScope()

    // Keyed on code, so a new code cancels the running query and starts another.
    LaunchedEffect(code) {
        launch {
            val response =
                try {
                    ApolloClientHolder.apolloClient
                        .query(GiftcardOrVoucher(code, false))
                        .execute()
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation stops the coroutine instead of being treated
                    // as a failed lookup that would fire VIEW_VOUCHERS.
                    throw e
                } catch (e: Exception) {
                    // Any other failure becomes a null response and takes the same path as a code
                    // that resolves to no voucher.
                    null
                }
            val voucher =
                response?.data
                    ?.`public`
                    ?.giftcardOrVoucherFromCode
                    ?.voucher
                    ?.talsabexVoucher

            if (voucher != null) {
                voucherState.value = voucher
            } else {
                // Network errors, missing data and a result without a voucher field all leave the
                // screen here, so the loading state never turns into an error screen.
                action(VoucherAction.VIEW_VOUCHERS)
            }
        }
    }

    Crossfade(
        targetState = voucherState.value,
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.screenBackground())
    ) { voucher ->
        if (voucher != null) {
            VoucherView(
                voucher = voucher,
                claiming = claimingState.value,
                action = { selected ->
                    // A voucher without an owner is claimed before the follow-up action runs.
                    when (selected) {
                        // For example, START_ORDER on a voucher with a null userId first claims it
                        // and then sends START_ORDER; if the voucher already has an owner, it is
                        // forwarded at once.
                        VoucherAction.START_ORDER ->
                            if (voucher.userId == null) {
                                claimVoucherInScope(scope, voucherState, claimingState, action, VoucherAction.START_ORDER)
                            } else {
                                action(selected)
                            }
                        // After a successful claim the caller receives VIEW_VOUCHERS, not
                        // CLAIM_VOUCHER.
                        VoucherAction.CLAIM_VOUCHER ->
                            claimVoucherInScope(scope, voucherState, claimingState, action, VoucherAction.VIEW_VOUCHERS)
                        else -> action(selected)
                    }
                }
            )
        } else {
            LoadingIndicator()
        }
    }
}

@Composable
fun VoucherView(
    voucher: TalsabexVoucher,
    claiming: Boolean,
    action: (VoucherAction) -> Unit
) {
    // Vouchers whose source types are in-store only offer FIND_STORE in place of starting an
    // order.
    val primaryAction =
        if (voucher.applicableSourceTypes.isInStoreOnly()) {
            VoucherAction.FIND_STORE
        } else {
            VoucherAction.START_ORDER
        }

    // The secondary button claims an ownerless voucher; otherwise it opens the voucher list.
    val secondaryAction =
        if (voucher.userId == null) {
            VoucherAction.CLAIM_VOUCHER
        } else {
            VoucherAction.VIEW_VOUCHERS
        }

    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            horizontalArrangement = Arrangement.End
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier.simpleClickable(onClick = { action(VoucherAction.CLOSE) }),
                tint = Color.mutedText()
            )
        }

        Column(
            modifier = Modifier.padding(top = 80.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_voucher_empty),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                tint = MaterialTheme.colors.onBackground
            )
            Text(
                text = voucher.name ?: "",
                modifier = Modifier.padding(top = 20.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.appTypography.title
            )
            Text(
                text = voucher.getVoucherTitle(LocalContext.current),
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.appTypography.body
            )
        }

        // weight(1f) gives the QR code the vertical space left between the title block and the
        // buttons.
        VoucherQRCode(
            modifier = Modifier.weight(1f).padding(top = 80.dp),
            voucher = voucher
        )

        Column(
            modifier = Modifier.padding(bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box stacks the spinner on top of the button column, so the buttons keep their
            // place while a claim runs.
            Box {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Both buttons are disabled while claiming, which together with the guard in
                    // claimVoucherInScope prevents a second concurrent claim.
                    PrimaryButton(
                        text = stringResource(primaryAction.text),
                        enabled = !claiming,
                        onClick = { action(primaryAction) }
                    )
                    SecondaryButtonWithOutline(
                        text = stringResource(secondaryAction.text),
                        enabled = !claiming,
                        onClick = { action(secondaryAction) }
                    )
                }

                if (claiming) {
                    LoadingSpinner(modifier = Modifier.align(Alignment.Center))
                }
            }

            Text(
                text = stringResource(R.string.voucher_empty),
                color = Color.mutedText(),
                style = MaterialTheme.appTypography.caption
            )
        }
    }
}

/**
 * Claims the current voucher for the signed-in customer and calls action with targetAction only
 * when the mutation returns a voucher. A failed claim resets the flag and sends nothing, so the
 * user stays on this screen.
 */
private fun claimVoucherInScope(
    scope: kotlinx.coroutines.CoroutineScope,
    voucherState: androidx.compose.runtime.MutableState<TalsabexVoucher?>,
    claimingState: androidx.compose.runtime.MutableState<Boolean>,
    action: (VoucherAction) -> Unit,
    targetAction: VoucherAction
) {
    // Ignores the tap when nothing is loaded yet or a claim is already pending.
    if (voucherState.value == null || claimingState.value) return

    scope.launch {
        // Reads the state again inside the coroutine; a voucher without a voucherId ends here
        // before the claiming flag is set.
        val voucher = voucherState.value ?: return@launch
        val voucherId = voucher.voucherId ?: return@launch
        claimingState.value = true
        val response =
            try {
                ApolloClientHolder.apolloClient
                    .mutation(ClaimVoucher(voucherId))
                    .execute()
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is not treated as an ordinary failure.
                throw e
            } catch (e: Exception) {
                null
            }
        // Cleared before the result is checked, so the buttons are enabled again after both
        // success and failure.
        claimingState.value = false

        val voucherData =
            response?.data
                ?.customer
                ?.claimVoucher
                ?.talsabexVoucher
        // Success is judged only by a non-null claimVoucher voucher in the response.
        if (voucherData != null) {
            action(targetAction)
        }
    }
}
