/*
 * Renders the gifting details form as one scrolling list, with a review-order button floating over
 * its bottom edge. Each piece of view-model LiveData is observed as Compose state, so an emission
 * recomposes the screen. User actions either open a sheet through openSheet with a BottomSheet
 * value or call view-model mutators such as removeRecipient and clearGiftingMessage. The order
 * total and checkout readiness are kept in local remembered state, which the keyed effects
 * refresh. Leaving the composition sets the view model's available flag to false.
 */
package gifting.details

import com.talsabex.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.gifting.GiftingViewModel
import com.talsabex.compose.gifting.details.views.GiftingMessageScreenMode as SheetMode
import app.ui.components.PrimaryButtonWithGradient
import app.ui.components.SecondaryButtonWithOutline
import com.talsabex.util.extensions.formatDayLabelWithZone
import com.talsabex.util.extensions.formatTimeLabel
import gifting.details.views.GiftingDetailsHeader
import gifting.details.views.GiftMessageType as GiftingMessageType
import gifting.details.views.GiftingMessageView
import gifting.details.views.GiftingRecipientItem
import gifting.details.views.GiftingFromView as giftingFromView
import gifting.details.views.renderSendDateView
import java.util.Date
import theme.appTypography
import theme.Grey10
import theme.Grey60

@Composable
fun GiftingDetailsScreen(
    viewModel: GiftingViewModel,
    openSheet: (type: BottomSheet) -> Unit
) {

    val context = LocalContext.current

    // Starting with an empty list lets the size and isNotEmpty checks below work before the first
    // emission.
    val recipients by
        viewModel.recipients
            .observeAsState(initial = listOf())
    // giftingMessage and currency stay null until their LiveData emits, and currency is handed to
    // formatTotal as-is.
    val giftingMessage by
        viewModel.giftingMessage
            .observeAsState()
    val currency by
        viewModel.currencies
            .observeAsState()
    val padding = 15.dp

    // Starting at true means review-order taps are ignored until the LiveData reports false.
    val loading by viewModel.zendeLinLoading.observeAsState(true)

    val amount by viewModel.amount.observeAsState()

    val cardInfo by viewModel.senderInfo.observeAsState()

    // Until the LiveData emits, the fallback Date() is no later than the check below, so the row
    // reads as send now.
    val giftDate by viewModel.giftDate.observeAsState(initial = Date())

    // These are snapshots rather than derived values, and they change only when the effects below
    // assign them; remember keeps them across recompositions.
    var total by remember { mutableStateOf(viewModel.formatTotal(context, currency)) }
    var checkoutEnabled by remember { mutableStateOf(viewModel.isCheckoutReady()) }

    // The Unit key means this runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.loadStoreAndProducts()
    }

    // Only recipients, amount and currency restart this effect. Both the total and checkout
    // readiness are recomputed from the view model's current state.
    LaunchedEffect(key1 = recipients, key2 = amount, key3 = currency) {
        total = viewModel.formatTotal(context, currency)
        checkoutEnabled = viewModel.isCheckoutReady()
    }
    // A change of sender card affects readiness but not the price, so only checkoutEnabled is
    // recomputed here.
    LaunchedEffect(key1 = cardInfo) {
        checkoutEnabled = viewModel.isCheckoutReady()
    }
    DisposableEffect(key1 = Unit) {
        // With a Unit key, this runs only when the screen leaves composition, not when observed
        // values change.
        onDispose {
            viewModel.available.value = false // Set to false when destroyed
        }
    }

    // For example, a giftDate at or before now shows the send-now string, while one a day ahead
    // shows the day label, a dash and the time label. The comparison is made only on
    // recomposition, so a future date that passes keeps its label until something else recomposes
    // the screen.
    val formattedDateTime =
        if (giftDate.time <= Date().time)
            stringResource(id = R.string.gifting_send_now)
        else {
            "${giftDate.formatDayLabelWithZone(false)} - ${giftDate.formatTimeLabel()}"
        }

    Box(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Items appear in this order: header, send date, sender, message, recipient heading, one
        // row per recipient, add button, then disclaimer.
        LazyColumn(
        ) {
            item {
                GiftingDetailsHeader(viewModel = viewModel)
            }
            item {
                renderSendDateView(
                    modifier = Modifier.padding(
                        vertical = 20.dp,
                        horizontal = padding
                    ),
                    dateString = formattedDateTime
                ) {
                    openSheet(BottomSheet.SendDateSheet)
                }
            }
            item {
                giftingFromView(
                    modifier = Modifier.padding(bottom = 20.dp, start = padding, end = padding),
                    viewModel = viewModel
                )
            }
            item {
                // The boolean is true only when there are two or more recipients. addEditMessage
                // turns VIDEO and TEXT into the matching sheet mode and ignores every other type.
                GiftingMessageView(
                    modifier = Modifier.padding(bottom = 20.dp, start = padding, end = padding),
                    giftingMessage,
                    (recipients.size > 1),
                    addEditMessage = {
                        when (it) {
                            GiftingMessageType.VIDEO -> {
                                openSheet(BottomSheet.MessageSheet(SheetMode.Video))
                            }

                            GiftingMessageType.TEXT -> {
                                openSheet(BottomSheet.MessageSheet(SheetMode.Text))
                            }

                            else -> {}
                        }
                    }
                ) {
                    // The trailing lambda clears the current message through the view model.
                    viewModel.clearGiftingMessage()
                }
            }
            // Keying by the recipients list gives this heading a new identity whenever the list
            // changes.
            item(key = recipients) {
                Column(
                    modifier = Modifier.padding(start = padding, end = padding),
                    verticalArrangement = Arrangement.spacedBy(
                        10.dp
                    ),
                ) {
                    Text(
                        text = stringResource(id = R.string.gifting_gift_to),
                        color = MaterialTheme.colors.onError,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.appTypography.h6
                    )
                    Text(
                        text = stringResource(id = R.string.gifting_gift_to_description),
                        style = MaterialTheme.appTypography.body2,
                        color = Color.Grey60,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 5.dp)
                    )

                    // The divider is drawn only when at least one recipient row follows it.
                    if (recipients.isNotEmpty()) {
                        androidx.compose.material.Divider(
                            color = Color.Grey10,
                            modifier = Modifier
                                .padding(bottom = 5.dp)
                        )
                    }
                }
            }
            items(recipients) { recipient ->
                Column(
                    modifier = Modifier.padding(horizontal = padding)
                ) {
                    // Each row's remove callback deletes that recipient in the view model, which
                    // re-emits recipients and restarts the total effect.
                    GiftingRecipientItem(contactRecipient = recipient) {
                        viewModel.removeRecipient(recipient)
                    }
                    androidx.compose.material.Divider(color = Color.Grey10)
                }
            }
            item {
                SecondaryButtonWithOutline(
                    text = stringResource(id = R.string.shared_add_recipient),
                    modifier = Modifier.padding(vertical = 20.dp, horizontal = padding),
                    iconRes = R.drawable.ic_plus_thin_icon,
                    height = 40.dp,
                    fillWidth = false,
                    ) {
                    openSheet(BottomSheet.ToRecipientsSheet)
                }
            }
            item {
                // The 140dp bottom padding lets the disclaimer scroll clear of the review button
                // that is aligned to the bottom of the Box.
                Text(
                    text= stringResource(id = R.string.gifting_transaction_disclaimer),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = padding, end = padding, bottom = 140.dp),
                    color = Color.Grey60,
                    style = MaterialTheme.appTypography.body2
                )
            }
        }
        // As a later child of the Box, the button is drawn over the list. It shows only while the
        // latest computed readiness is true.
        if (checkoutEnabled) {
            PrimaryButtonWithGradient(
                text = stringResource(id = R.string.shared_review_order),
                subtitle = total,
                modifier = Modifier.align(alignment = Alignment.BottomCenter),
            ) {
                // Taps made while loading is still true do nothing, so the review sheet can open
                // only after loading finishes.
                if (loading.not()) {
                    openSheet(BottomSheet.ReviewOrderSheet)
                }
            }
        }
    }
}
