/*
 * Shows a scrollable review of a gift order: the send date, the sender, each recipient, the gift
 * card, an optional message and the total. It reads everything from LiveData on GiftingViewModel
 * and shows a payment button on top of the bottom of the list. Removing a recipient goes through
 * the view model, and the screen then rebuilds its own total text. The sheet closes itself once no
 * recipients remain. Back presses are logged before CLOSE is sent to onAction, and navigation to
 * payment happens only inside the callback given to viewModel.checkout. A non-null error LiveData
 * value opens a dialog that sets it back to null.
 */
package app.gifting.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import com.talsabex.TalsabexApp
import app.checkout3.ContactInfo
import app.checkout3.GiftMessageBase
import app.checkout3.fullName
import app.compose.dialog.BrandDialog
import app.navigation3.BackHandler
import app.destinations.PaymentContainerScreen
import app.gifting.GiftingViewModel
import checkout.components.video.GiftCardCartItem
import checkout.components.video.GiftingFromCartItem
import app.gifting.checkout.components.GiftingMediaCartItem
import app.gifting.checkout.components.GiftingMessageCartItem
import checkout.components.video.RecipientCartItem
import checkout.components.video.SendDateCartItem
import gifting.details.GiftingSheetResult
import app.navigation.Navigator
import app.ui.components.PrimaryButtonWithGradient
import theme.AppTypography
import theme.appTypography
import theme.Grey10
import app.ui.theme.mutedText
import com.talsabex.util.extensions.AnnotatedTextConverter
import java.util.Date
import java.util.Locale
import app.checkout3.GiftMessage

/**
 * The only state this composable keeps itself is the remembered total text. The navigator is used
 * only inside the checkout callback, and onAction receives only CLOSE results.
 */
@Composable
fun GiftingReviewScreen(
    navigator: Navigator,
    viewModel: GiftingViewModel,
    onAction: (GiftingSheetResult) -> Unit
) {

    // The context is captured once so that formatTotal can resolve resources both during
    // composition and inside the onRemove click handler, where composition locals cannot be read.
    val context = LocalContext.current
    // The list starts empty, so the header and the list can render before the first emission, and
    // an empty list produces no recipient rows.
    val recipients by viewModel.recipients.observeAsState(emptyList())

    // This stays null until sender data arrives, and until then the From row falls back to empty
    // strings for both of its text lines.
    val senderInfo by viewModel.senderInfo.observeAsState(null)

    // 1500 is only the value used until the LiveData first emits. The amount is also one of the
    // keys that reset the remembered total text.
    val amount by viewModel.amount.observeAsState(1500)

    // A null value leaves out the message row entirely; any other value is rendered only if it
    // matches one of the two GiftMessageBase subtypes handled below.
    val message by viewModel.giftingMessage.observeAsState("")

    // There is no initial value, so the currency is null until the first emission, and formatTotal
    // is called with that null.
    val currency by viewModel.currencies.observeAsState()

    // While this is true, the payment button shows its loading state.
    val submitting by viewModel.submitting.observeAsState(false)

    // The null fallback to the current date below covers a null emitted later; the initial value
    // already covers the time before the first emission.
    val giftingDate by viewModel.giftDate.observeAsState(Date())

    // A non-null error opens the dialog at the bottom of the Box, and both of the dialog's
    // handlers write null back to close it.
    val errors by viewModel.errors.observeAsState(null)

    // A missing card yields an empty subtitle and null image and caption, so the card row still
    // renders.
    val giftCard by viewModel.selectedGiftCard.observeAsState()

    // Formatted total, recalculated whenever a recipient is removed
    var totalText by remember(currency, amount) {
        // Computed again when currency or amount changes, and reassigned in onRemove when a
        // recipient goes.
        mutableStateOf(
            viewModel.formatTotal(context, currency)
        )
    }

    // The lambda is remembered per onAction, so BackHandler keeps the same instance across
    // recompositions. It logs ReviewClosed before it reports CLOSE.
    val closeAction = remember(onAction) {
        {
            TalsabexApp.analytics.logEvent(GiftingReviewEvent.ReviewClosed)
            onAction(
                GiftingSheetResult.CLOSE
            )
        }
    }
    // Back presses go through closeAction so that every back-driven close is logged.
    BackHandler(onBack = closeAction)

    // The Box lets the payment button overlay the list at the bottom centre. The last list item's
    // 100 dp bottom padding lets the total and disclaimer scroll clear of the button.
    Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.background
            ),
        contentAlignment = androidx.compose.ui.Alignment.TopStart,
        content = {

            LazyColumn(content = {
                item {
                    Column(
                        content = {
                            SendDateCartItem(
                                sendDate = giftingDate ?: Date(),
                                modifier = androidx.compose.ui.Modifier
                                    .padding(
                                        start = 15.dp,
                                        top = 20.dp,
                                        end = 15.dp,
                                        bottom = 15.dp
                                    )
                            )
                            Divider(
                                color = Color.Grey10
                            )
                        })
                }

                item {
                    // The raw amount and the recipient count are passed to this row unchanged; the
                    // total line further down comes from formatTotal, not from these values.
                    GiftingFromCartItem(
                        modifier = androidx.compose.ui.Modifier.padding(15.dp),
                        senderName = senderInfo?.name ?: "",
                        amount = amount,
                        senderEmail = senderInfo?.businessName ?: "",
                        recipientCount = recipients.size
                    )
                }

                item {
                    // The count is passed twice: the first picks the plural form and the second
                    // fills the format argument. For example, 3 recipients selects the plural form
                    // for 3 and prints 3.
                    Column(
                        modifier = androidx.compose.ui.Modifier.padding(
                            horizontal = 15.dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start,
                        content = {
                            Text(
                                text = pluralStringResource(
                                    id = R.plurals.chosen_gift_cards, recipients.size,
                                    recipients.size
                                ),
                                color = MaterialTheme.colors.onBackground,
                                style = MaterialTheme.appTypography.subtitle
                            )
                            Divider(
                                color = Color.Grey10
                            )
                        })
                }

                items(recipients) { recipient ->

                    val text = when (val contactInfo = recipient.contactInfo) {
                        is ContactInfo.Phone -> {
                            // toPlainText is an extension from AnnotatedTextConverter, so it only
                            // resolves inside this with block.
                            with(AnnotatedTextConverter) { contactInfo.phone.toPlainText() }
                        }

                        is ContactInfo.Email -> {
                            contactInfo.email
                        }

                    }

                    // Each recipient gets its own row, keyed by position because items is given no
                    // key.
                    RecipientCartItem(
                        modifier = androidx.compose.ui.Modifier.padding(
                            horizontal = 15.dp
                        ),
                        name = recipient.fullName(),
                        subtitle = text,
                        onRemove = {
                            viewModel.removeRecipient(
                                contactRecipient = recipient
                            )

                            totalText = viewModel.formatTotal(context, currency)

                            if (recipients.isEmpty()) {
                                // This sends CLOSE straight to onAction, bypassing closeAction, so
                                // removing the last recipient logs no ReviewClosed event. The
                                // total is reformatted just above because its remember keys,
                                // currency and amount, do not change when a recipient is removed.
                                onAction(
                                    GiftingSheetResult.CLOSE
                                )
                            }
                        }
                    )
                }

                item {
                    // With a detail, the card reads "<name> <label> <detail>"
                    val giftCardText = if (!giftCard?.detail.isNullOrEmpty()) {
                        "${giftCard?.name} ${
                            stringResource(id = R.string.gift_card).lowercase(Locale.ROOT)
                        } ${giftCard?.detail}"
                    } else {
                        // With a detail, the parts are joined as name, the lowercased label and
                        // the detail; for example name "Store", label "Gift Card" and detail "50"
                        // give "Store gift card 50". Locale.ROOT keeps the lowercasing independent
                        // of the device locale.
                        giftCard?.name ?: ""
                    }

                    // The title uses the same label string in its original case, while the
                    // subtitle embeds it in lowercase.
                    GiftCardCartItem(
                        modifier = androidx.compose.ui.Modifier
                            .padding(
                                start = 15.dp,
                                top = 15.dp,
                                end = 15.dp,
                                bottom = 10.dp
                            ),
                        title = stringResource(id = R.string.gift_card),
                        subtitle = giftCardText,
                        imageUri = giftCard?.imageUri,
                        caption = giftCard?.caption
                    )
                }

                val currentMessage = message
                if (currentMessage != null) {
                    // The item is added only for a non-null message, so no empty row or spacing
                    // appears without one.
                    item {
                        when (currentMessage) {
                            is GiftMessageBase.TextGiftMessage -> {
                                // A text message is shown as its text, with an empty string if the
                                // cast fails.
                                GiftingMessageCartItem(
                                    modifier = androidx.compose.ui.Modifier
                                        .padding(
                                            start = 15.dp,
                                            end = 15.dp,
                                            bottom = 10.dp
                                        ),
                                    message = (message as? GiftMessageBase.TextGiftMessage)?.text ?: ""
                                )
                            }

                            is GiftMessageBase.VideoGiftMessage -> {
                                // A video message is previewed from its local URI, which is passed
                                // on even when null.
                                GiftingMediaCartItem(
                                    modifier = androidx.compose.ui.Modifier
                                        .padding(
                                            start = 15.dp,
                                            end = 15.dp,
                                            bottom = 10.dp
                                        ),
                                    mediaUri = (message as? GiftMessageBase.VideoGiftMessage)?.localVideoUri
                                )
                            }
                        }
                    }
                }

                item {
                    // This divider separates the card and message rows from the total section.
                    Divider(
                        color = Color.Grey10
                    )
                }

                item {
                    // The 100 dp bottom padding keeps this section reachable above the overlaid
                    // payment button when the list is scrolled to the end.
                    Column(
                        modifier = androidx.compose.ui.Modifier.padding(
                            start = 15.dp,
                            top = 20.dp,
                            end = 15.dp,
                            bottom = 100.dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(15.dp),
                        horizontalAlignment = Alignment.Start,
                        content = {
                            Row(
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                                content = {
                                    Text(
                                        text = stringResource(id = R.string.gifting_total),
                                        modifier = androidx.compose.ui.Modifier.weight(1f),
                                        color = MaterialTheme.colors.onBackground,
                                        textAlign = TextAlign.Start,
                                        style = MaterialTheme.appTypography.subtitle
                                    )
                                    Text(
                                        text = totalText,
                                        color = MaterialTheme.colors.onBackground,
                                        textAlign = TextAlign.End,
                                        style = MaterialTheme.appTypography.subtitle
                                    )
                                })
                            Text(
                                text = stringResource(id = R.string.gifting_total_disclaimer),
                                color = Color.mutedText,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.appTypography.footnote
                            )
                        }
                    )
                }
            })


            PrimaryButtonWithGradient(
                text = stringResource(id = R.string.payment__proceed_to_payment),
                isLoading = submitting,
                onClick = {
                    viewModel.checkout {
                        // Navigation is passed as a callback, so the payment route opens only when
                        // the view model invokes it, not directly on click.
                        navigator.navigate(
                            PaymentContainerScreen.toNavRoute()
                        )
                    }

                },
                modifier = androidx.compose.ui.Modifier.align(Alignment.BottomCenter),
            )


            val error = errors
            if (error != null) {
                // Both the button and dismissal clear the LiveData, and the dialog then disappears
                // on the next recomposition because error becomes null.
                BrandDialog(
                    title = stringResource(id = R.string.error_generic_error_title),
                    message = error.message,
                    primaryButtonText = stringResource(id = R.string.warnings_cancel_button),
                    onPrimaryAction = {
                        viewModel.errors.value = null
                    },
                    onDismissRequest = {
                        viewModel.errors.value = null
                    }
                )

            }


        }
    )
}
