/*
 * Shows a screen for choosing a pickup or delivery time window: a header, the picker bound to the
 * schedule view model, a fading info block with an optional tappable phone link, and a confirm
 * button. The loading, date-restriction and selected-slot LiveData values on the view model are
 * observed as Compose state, so each change recomposes the screen. The button enables and confirms
 * from the same selected slot, and passes it to onSelect as a user-set copy. A system back press
 * runs onBack and then onClose, whichever are supplied.
 */
package app.cart2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.util.extensions.AnnotatedTextConverter
import com.talsabex.util.extensions.formatShortDayLabel
import com.talsabex.util.extensions.isSameDay
import com.talsabex.util.extensions.parseDate
import com.pos.fragment.StoreSource
import com.pos.type.SourceType
import app.checkout.TimeWindow
import app.fulfillment.time.OrderScheduleViewModel
import app.fulfillment.time.TimeWindowPickerView
import app.weltalor.WeltaLorNavHeader
import app.navigation3.BackHandler
import theme.appTypography
import app.ui.components.PrimaryButton
import com.talsabex.R

@Composable
fun TimeWindowPickerScreen(
    viewModel: OrderScheduleViewModel,
    source: StoreSource?,
    phoneText: String?,
    editing: Boolean = false,
    onSelect: (TimeWindow) -> Unit,
    onBack: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // Any type other than DELIVERY, including a null source, gets the pickup title.
    val title = if (source?.type == SourceType.DELIVERY) {
        context.getString(R.string.delivery_title)
    } else {
        context.getString(R.string.pickup_title)
    }
    val buttonText = if (editing) {
        stringResource(R.string.done_title)
    } else {
        stringResource(R.string.cart_continue_title)
    }

    // Both flags start as true, so the button stays disabled until the view model has emitted
    // false for each of them.
    val loading by viewModel.loading.observeAsState(initial = true)
    val errored by viewModel.isDateRestricted.observeAsState(initial = true)
    val selectedWindow by viewModel.selectedSlot.observeAsState()

    // True only when the first allowed order day parses to a date on the same day as the selected
    // window's start. A null source, an empty day list, a null parse result or no selection all
    // give false.
    val showTimeWindowOptions = source?.allowedDaysToOrder?.firstOrNull()
        ?.let(::parseDate)
        ?.let { selectedDate -> selectedDate.isSameDay(selectedWindow?.start) } ?: false

    // Keyed on both callbacks so the lambda is rebuilt when either one changes. When both are
    // given, both run in this order.
    val handleBack: () -> Unit = remember(onBack, onClose) {
        {
            onBack?.invoke()
            onClose?.invoke()
        }
    }
    BackHandler(onBack = handleBack)

    Column {
        WeltaLorNavHeader(
            title = title,
            onBackClick = onBack,
            onCloseClick = onClose,
        )

        Column(
            modifier = Modifier.padding(start = 15.dp, top = 15.dp, end = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TimeWindowPickerView(
                viewModel = viewModel,
                store = source,
            )

            // The weighted spacer takes the leftover height, which pushes the info block and the
            // button to the bottom of the column.
            Spacer(Modifier.weight(1f))

            AnimatedVisibility(
                visible = showTimeWindowOptions,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 15.dp),
                enter = fadeIn(),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // With no selected window, the label falls back to an empty string in the
                    // formatted message instead of null.
                    val selectedDayLabel = selectedWindow?.start
                        ?.formatShortDayLabel(fullMonth = true)
                        .orEmpty()

                    Text(
                        text = stringResource(R.string.time_window_delivery_info, selectedDayLabel),
                        modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                        style = MaterialTheme.appTypography.body.copy(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Normal,
                            textAlign = TextAlign.Center,
                        )
                    )

                    // The row is left out entirely for a null phone text. The label shows the
                    // plain-text conversion, while the dialer gets the raw phoneText.
                    if (phoneText != null) {
                        Row(
                            modifier = Modifier.clickable {
                                context.dialNumber(phoneText)
                            },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = AnnotatedTextConverter.toPlainText(phoneText),
                                fontStyle = FontStyle.Normal,
                                style = MaterialTheme.appTypography.link
                            )

                            Icon(
                                painterResource(R.drawable.right_angle),
                                contentDescription = "right angle icon",
                                modifier = Modifier.size(20.dp),
                            )
                        }
                    }
                }
            }

            // A null selection or an unavailable window disables the button, just as loading or a
            // restricted date does.
            val isContinueEnabled = !loading && !errored && selectedWindow?.isAvailable == true

            // Only an available window can be confirmed; it is marked as chosen by the user
            val confirmSelection: () -> Unit = remember(selectedWindow, onSelect) {
                {
                    selectedWindow?.takeIf { it.isAvailable }?.let { window ->
                        onSelect(window.copy(isUserSet = true))
                    }
                }
            }

            PrimaryButton(
                text = buttonText,
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
                enabled = isContinueEnabled,
                onClick = confirmSelection,
            )
        }
    }
}

/**
 * ACTION_DIAL opens the dialer with the number filled in through a tel: URI. The user still places
 * the call, so the app does not call by itself.
 */
private fun Context.dialNumber(phoneNumber: String) {
    Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phoneNumber")
    }.also { startActivity(it) }
}
