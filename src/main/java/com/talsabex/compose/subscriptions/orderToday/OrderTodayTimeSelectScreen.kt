/*
 * Renders the screen where a subscriber picks a time window for an order placed today, and shows
 * an error view instead when the view model reports one. The subscription, business-hour windows,
 * current slot and errors all come from the view model's LiveData. The window list is turned into
 * a map keyed by its display text, so a plain string picker can drive the choice. Picking a label
 * writes the matching window back into the model's currentSlot. The Next button only calls onNext,
 * so the chosen slot stays in the model for whatever reads it next.
 */
package com.talsabex.compose.subscriptions.orderToday

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.DashedLine
import com.talsabex.compose.components.ListItemPicker
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.forms.Header
import com.talsabex.ui.main.order.TimeWindow
import com.pos.type.SourceType

@Composable
fun OrderTodayTimeSelectScreen(
    model: OrderTodayViewModel = OrderTodayViewModel(),
    title: String,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    val subscription by model.orderSubscription.observeAsState()
    // The map is held in remember so it survives recomposition. It starts as null and stays null
    // until the effect below fills it, which keeps the picker hidden until then.
    val businessHourTimeSlotMap = remember { mutableStateOf<Map<String, TimeWindow>?>(null) }
    val businessHourSlots by model.businessHourListLiveData.observeAsState()
    val currentSlot by model.currentSlot.observeAsState()
    // A subscription that has not loaded yet compares unequal to DELIVERY, so the screen shows
    // pickup text and store fields until it arrives.
    val isDelivery = subscription?.sourceType == SourceType.DELIVERY
    val context = LocalContext.current
    val errors by model.errors.observeAsState()

    // Key each business-hour window by its display text for the picker
    LaunchedEffect(businessHourSlots) {
        // associateBy keeps the last window for any repeated label. For example, two windows that
        // format to the same text become one picker entry that points to the later window. A null
        // slot list makes the map null again.
        businessHourTimeSlotMap.value =
            businessHourSlots?.associateBy {
                it.formatted(context, current = false)
            }
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(
            title = title,
            textAlign = TextAlign.Center,
            onClick = onBack,
            closeIcon = R.drawable.ic_close_black_24dp,
            padding = 24.dp
        )
        DashedLine(modifier = Modifier.padding(horizontal = 20.dp))

        // The system back gesture goes to the same onBack as the header's close icon.
        BackHandler {
            onBack()
        }

        // Any non-null error replaces the whole body below the header, so neither the picker nor
        // the Next button is shown while an error is present.
        if (errors != null) {
            ErrorScreen(message = errors, subscription = subscription, close = onBack)
        } else {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_cookie_hand_2_tone_alternate),
                    contentDescription = stringResource(id = R.string.content_desc_image),
                    modifier = Modifier.padding(top = 16.dp)
                )
                Text(
                    text =
                        if (isDelivery) stringResource(id = R.string.subscriptions_order_today_msg_delivery)
                        else stringResource(id = R.string.subscriptions_order_today_msg_pickup),
                    modifier =
                        Modifier
                            .padding(horizontal = 32.dp, vertical = 16.dp),
                    style = MaterialTheme.typography.h5,
                )

                // Missing address or store values fall back to empty strings. The card then shows
                // blank lines rather than nulls.
                var name = ""
                var address = ""
                if (isDelivery) {
                    name = subscription?.address?.name ?: ""
                    address = subscription?.address?.formattedAddress ?: ""
                } else {
                    name = subscription?.store?.storeName ?: ""
                    address = subscription?.store?.storeAddress ?: ""
                }
                Column(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.surface, RoundedCornerShape(10.dp))
                        .clip(RoundedCornerShape(10.dp))
                        .padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = name,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle2,
                    )
                    Text(
                        text = address,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle2,
                    )
                }

                // The picker waits for two things: a current slot from the model, and a map with
                // at least one entry. Both come from separate LiveData sources that can arrive in
                // either order.
                if (currentSlot != null && !businessHourTimeSlotMap.value.isNullOrEmpty()) {
                    // The entry shown first is the current slot's formatted label. On each
                    // selection, the chosen label is looked up in the map and the result is
                    // written to currentSlot. A label not found in the map would set it to null.
                    ListItemPicker(
                        list =
                            businessHourTimeSlotMap.value?.keys?.toMutableList() ?: emptyList(),
                        modifier = Modifier.width(250.dp),
                        initialId =
                            currentSlot?.formatted(context, current = false, isPickUp = true),
                        onSelected = {
                            model.currentSlot.value = businessHourTimeSlotMap.value?.get(it)
                        },
                    )
                }

                // The weighted spacer takes up the leftover height in the column, which pushes the
                // Next button to the bottom.
                Spacer(Modifier.weight(1f))
                // Next does no checking of its own. It passes control on, and the selected window
                // is whatever currentSlot holds at that moment.
                PrimaryButton(
                    title = stringResource(R.string.next),
                    onClick = {
                        onNext()
                    },
                )
            }
        }
    }
}
