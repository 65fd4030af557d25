package com.talsabex.compose.subscriptions.reschedule_next_order

import androidx.compose.foundation.layout.Row
import com.talsabex.compose.components.ListItemPicker
import com.talsabex.ui.main.order.TimeWindow
import java.util.Date
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.components.DashedLine
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButton
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.AndrewAlternateMiddleGray
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.extensions.friendlyDayFormat
import com.talsabex.extensions.parseISO
import com.talsabex.util.extensions.timeFormat
import com.pos.type.SourceType

import java.util.Locale

@Composable
fun RescheduleNextOrderScreen(
    model: RescheduleNextOrderViewModel = RescheduleNextOrderViewModel(),
    onBack: () -> Unit,
    onConfirm: () -> Unit
) {
    TalsabexTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(15.dp, 15.dp))
                .background(MaterialTheme.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            //data
            val order by model.orderSubscription.observeAsState()
            val isLoading by model.isLoading.observeAsState(true)
            val isLoadingTimeSlots by model.isLoadingTimeSlots.observeAsState(true)
            val isRescheduling by model.isRescheduling.observeAsState(false)
            val finishedRescheduling by model.finishedRescheduling.observeAsState(false)

            val businessHourDaySlotMap by model.businessHourDaySlotMap.observeAsState()
            val businessHourTimeSlotMap by model.businessHourTimeSlotMap.observeAsState()

            val currentDay by model.currentDay.observeAsState()
            val currentSlot by model.currentSlot.observeAsState()
            val errors by model.errors.observeAsState()

            LaunchedEffect(finishedRescheduling) {
                rescheduleNextOrderEffect(
                    onConfirm,
                    model,
                    finishedRescheduling
                )
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Header(
                    title = stringResource(id = R.string.subscription_order_reschedule_title),
                    textAlign = TextAlign.Center,
                    backIcon = R.drawable.ic_close_black_24dp,
                    backIconSize = 24.dp,
                    onBackClicked = onBack
                )

                DashedLine(modifier = Modifier.padding(horizontal = 20.dp))

                BackHandler {
                    onBack()
                }

                if (errors != null) {
                    ErrorScreen(errors!!, onBack)
                } else if (isRescheduling) {
                    LoadingIndicator()
                } else {
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.Start
                    ) {
                        //order card
                        Column(
                            modifier = Modifier
                                .border(1.dp, Color.AndrewAlternateMiddleGray, RoundedCornerShape(10.dp))
                                .clip(RoundedCornerShape(10.dp)),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Column(
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.closed_sign),
                                    contentDescription = stringResource(R.string.content_desc_image),
                                    modifier = Modifier.size(100.dp)
                                )
                                Text(text = stringResource(id = R.string.subscription_order_reschedule_msg),
                                    style = MaterialTheme.typography.caption
                                )
                            }
                            Row(
                                modifier = Modifier
                                    .background(
                                        MaterialTheme.colors.surface
                                    )
                                    .padding(16.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Column(
                                    modifier = Modifier.weight(1f),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    val nextDeliveryDate = OrderSubscriptionUtil.nextScheduledEvent(
                                        events = order?.upcomingOrderEvents
                                    )?.orderSubscriptionEvent
                                        ?.eventDate
                                        ?.let {
                                            it.parseISO()
                                        }

                                    if (nextDeliveryDate != null) {
                                        Text(text = nextDeliveryDate.friendlyDayFormat(),
                                            fontWeight = FontWeight.Bold,
                                            textAlign = TextAlign.Start,
                                            style = MaterialTheme.typography.subtitle2)
                                        Text(text = nextDeliveryDate.timeFormat(timeZone = true),
                                            fontWeight = FontWeight.Normal,
                                            textAlign = TextAlign.Start,
                                            style = MaterialTheme.typography.subtitle2)
                                    }
                                }
                                Column(
                                    modifier = Modifier.weight(1f),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    order?.let { subscription ->
                                        Text(text = subscription.name,
                                            fontWeight = FontWeight.Bold,
                                            textAlign = TextAlign.Start,
                                            style = MaterialTheme.typography.subtitle2)
                                        Text(text =
                                            if (subscription.sourceType == SourceType.DELIVERY)
                                                subscription.address?.formattedAddress ?: ""
                                            else
                                                subscription.store?.storeAddress ?: "",
                                            fontWeight = FontWeight.Normal,
                                            textAlign = TextAlign.Start,
                                            style = MaterialTheme.typography.subtitle2)
                                    }
                                }
                            }
                        }

                        //main user interaction
                        Text(
                            text = stringResource(R.string.subscription_order_reschedule_sub_msg),
                            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
                            style = MaterialTheme.typography.h5
                        )

                        Crossfade(
                            targetState = isLoading,
                            modifier = Modifier
                                .height(IntrinsicSize.Max)
                                .fillMaxWidth()
                        ) {
                            rescheduleSlotContent(businessHourDaySlotMap = businessHourDaySlotMap,
                                currentDay = currentDay,
                                model = model,
                                slotsLoading = isLoadingTimeSlots,
                                currentSlot = currentSlot,
                                businessHourTimeSlotMap = businessHourTimeSlotMap)
                        }

                        Spacer(modifier = Modifier.weight(1f))

                        PrimaryButton(text = stringResource(R.string.subscription_order_reschedule_confirm_new_date).uppercase(Locale.ROOT),
                            enabled = !isLoading,
                            onClick = RescheduleOrderAction(model))

                        SecondaryButton(text = stringResource(R.string.subscription_order_reschedule_skip_this_week).uppercase(Locale.ROOT),
                            modifier = Modifier.padding(top = 8.dp),
                            enabled = !isLoading,
                            onClick = SkipWeekAction(model))

                    }
                }

            }
        }
    }
}

@Composable
private fun ErrorScreen(errors: Errors, onClose: () -> Unit) {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(1f))

        Icon(
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = stringResource(id = R.string.content_desc_warning),
            modifier = Modifier
                .padding(bottom = 32.dp)
                .size(70.dp),
            tint = MaterialTheme.colors.error
        )

        //text
        if (errors == Errors.NoTimeSlotsAvailable)
            Text(
                text = stringResource(R.string.subscription_order_reschedule_error_no_time_slots),
                style = MaterialTheme.typography.h6
            )
        else
            Text(
                text = stringResource(R.string.subscription_order_today_error_general),
                style = MaterialTheme.typography.h6
            )

        Spacer(modifier = Modifier.weight(1f))

        //button
        PrimaryButton(text = stringResource(id = R.string.close),
            onClick = onClose)
    }
}

/** Once the order has moved (or the week was skipped), the sheet confirms and the flag is reset for the next opening. */
private fun rescheduleNextOrderEffect(onConfirm: () -> Unit, model: RescheduleNextOrderViewModel, finishedRescheduling: Boolean) {
    if (finishedRescheduling) {
        onConfirm()
        model.finishedRescheduling.value = false
    }
}

/** The store's open days and, for the day picked, its open times; picking one moves the selection in the view model. */
@Composable
private fun rescheduleSlotContent(
    businessHourDaySlotMap: Map<String, Date>?,
    currentDay: Date?,
    model: RescheduleNextOrderViewModel,
    slotsLoading: Boolean,
    currentSlot: TimeWindow?,
    businessHourTimeSlotMap: Map<String, TimeWindow>?
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        ListItemPicker(
            modifier = Modifier.weight(1f),
            selectedItem = currentDay?.friendlyDayFormat(),
            setSelectedItem = { model.updateDay(businessHourDaySlotMap?.get(it)) },
            listItems = businessHourDaySlotMap?.keys?.toList().orEmpty()
        )
        if (slotsLoading) {
            LoadingIndicator(modifier = Modifier.weight(1f))
        } else {
            ListItemPicker(
                modifier = Modifier.weight(1f),
                selectedItem = currentSlot?.formattedTime(true),
                setSelectedItem = { model.currentSlot.value = businessHourTimeSlotMap?.get(it) },
                listItems = businessHourTimeSlotMap?.keys?.toList().orEmpty()
            )
        }
    }
}
