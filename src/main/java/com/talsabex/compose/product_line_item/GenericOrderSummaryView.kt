/*
 * Draws an order or subscription summary card from LiveData and from the flags and callbacks the
 * caller passes in. The card has a caption row, a header with a source icon and address, and then
 * either an edit action or a subtotal column. Below these come one swipeable row per line item, an
 * optional caller footer, and an error or order-today footer. The three LiveData sources are
 * observed as Compose state, so the card recomposes when items or prices change. Item rows and
 * their swipe backgrounds come from builder functions; each returns a RowScope lambda that the two
 * private wrappers apply to the current row scope.
 */
package com.talsabex.compose.product_line_item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talsabex.R
import com.talsabex.compose.subscriptions.SubscriptionError
import com.talsabex.compose.subscriptions.components.ErrorFooter
import com.talsabex.compose.subscriptions.components.OrderTodayFooter
import com.talsabex.compose.theme.SubtitleGray
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.extensions.friendlyDayFormat
import com.pos.type.SourceType
import java.util.Date
import java.util.Locale

/**
 * Nullable and defaulted parameters choose which parts appear. A null pausedUntil shows the
 * description instead of the pause caption and leaves rows fully opaque. A non-null
 * onEditSubscription replaces the subtotal column. A null footerContent leaves only a spacer. User
 * actions go back out through onRemove (swipe), onEdit (per row), onEditSubscription, onErrorClick
 * and onOrderToday.
 */
@Composable
fun GenericOrderSummaryView(
    modifier: Modifier = Modifier,
    addressName: String?,
    address: String?,
    sourceType: SourceType?,
    description: String?,
    reviewItemListLiveData: LiveData<List<ProductLineItem>> = MutableLiveData(arrayListOf()),
    subscriptionSubtotalLiveData: LiveData<String>? = null,
    originalSubtotalLiveData: LiveData<String>? = null,
    allowProductDeletion: Boolean = false,
    openBox: Boolean = true,
    showCheck: Boolean = false,
    error: SubscriptionError? = null,
    onErrorClick: (error: SubscriptionError) -> Unit = {},
    pausedUntil: Date? = null,
    onOrderToday: (() -> Unit)? = null,
    onEditSubscription: (() -> Unit)? = null,
    onRemove: (productId: String) -> Unit = {},
    onEdit: ((productId: String, transactionId: Int) -> Unit)? = null,
    footerContent: @Composable (() -> Unit)? = null
) {
    // Without an initial value, the state starts from the LiveData's current value. With the
    // default empty MutableLiveData that is an empty list. A LiveData that was never set gives
    // null, which renders no item rows.
    val reviewItemListState = reviewItemListLiveData.observeAsState()
    // The "-" placeholder shows until the first price arrives. When no subscription LiveData is
    // passed, the state itself is null, and that null also selects the single-price layout further
    // down.
    val subscriptionSubtotalState = subscriptionSubtotalLiveData?.observeAsState("-")
    // No initial value is given, so this may be null. The two price branches fall back
    // differently: the struck-through line shows "-" and the lone price shows an empty string.
    val originalSubtotalState = originalSubtotalLiveData?.observeAsState()

    // The interop connection lets this Compose content take part in nested scrolling with a
    // scrolling View parent that hosts it.
    Surface(modifier = modifier
        .nestedScroll(rememberNestedScrollInteropConnection())) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The pause caption takes priority over the description. For example, with
                    // pausedUntil set and a description of "weekly", only the paused-until text
                    // appears. With neither set, the row is empty but still adds its 4dp bottom
                    // padding.
                    if (pausedUntil != null) {
                        Text(
                            text = stringResource(R.string.subscription_paused_until, pausedUntil.friendlyDayFormat()).uppercase(Locale.ROOT),
                            modifier = Modifier.weight(1f),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.caption
                        )
                    } else if (!description.isNullOrEmpty()) {
                        Text(
                            text = description.uppercase(Locale.ROOT),
                            modifier = Modifier.weight(1f),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
                // Clipping and background use the same 5dp rounded shape, so the item rows and the
                // swipe backgrounds are cut to the card's corners.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(5.dp))
                        .background(
                            color = MaterialTheme.colors.background,
                            shape = RoundedCornerShape(5.dp))
                    ,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                modifier = Modifier.padding(bottom = 4.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    modifier= Modifier
                                        .height(20.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Only DELIVERY, SHIPPING and PICKUP get their own icons. A
                                    // null sourceType and any other type fall through to the
                                    // carry-out icon.
                                    Image(
                                        painter = painterResource(id = when (sourceType) {
                                            SourceType.DELIVERY -> { R.drawable.ic_delivery }
                                            SourceType.SHIPPING -> { R.drawable.ic_shipping }
                                            SourceType.PICKUP -> { R.drawable.curbside_icon_2_tone }
                                            else -> R.drawable.carry_out_icon_2_tone
                                        }),
                                        contentDescription = stringResource(R.string.content_desc_source),
                                        modifier = Modifier
                                            .height(40.dp)
                                            .padding(end = 8.dp)
                                    )
                                }
                            }
                            // A null addressName becomes an empty string, so the title line is
                            // still laid out, unlike the address line below, which is skipped when
                            // empty.
                            Text(
                                text = addressName ?: "",
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.typography.h6
                            )
                            if (!address.isNullOrEmpty()) {
                                Text(
                                    text = address,
                                    color = Color.SubtitleGray,
                                    fontSize = 12.sp,
                                    textAlign = TextAlign.Start,
                                    style = MaterialTheme.typography.subtitle2
                                )
                            }
                        }
                        // The edit action and the price column never appear together. When
                        // onEditSubscription is given, any subtotal LiveData is still observed but
                        // never shown. The whole cog-and-label row is the click target.
                        if (onEditSubscription != null) {
                            Row(modifier = Modifier.padding(start = 8.dp).clickable(onClick = onEditSubscription), verticalAlignment = Alignment.CenterVertically) {
                                Image(painter = painterResource(id = R.drawable.ic_cog),
                                    contentDescription = stringResource(R.string.content_desc_subscription_edit),
                                    Modifier.size(18.dp))

                                Text(
                                    stringResource(R.string.edit),
                                    modifier = Modifier.padding(start = 4.dp),
                                    color = Color.SubtitleGray,
                                    fontWeight = FontWeight.Normal,
                                    style = MaterialTheme.typography.caption
                                )
                            }
                        } else {
                            Column(
                                modifier = Modifier.padding(start = 8.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.End
                            ) {
                                // With a subscription subtotal, the subscription price is shown
                                // large with the original price struck through beneath it. For
                                // example, "$18.00" appears above a struck-through "$20.00".
                                // Without one, the original subtotal stands alone in the large
                                // style.
                                if (subscriptionSubtotalLiveData != null) {
                                        // The state is non-null on this branch because its
                                        // LiveData is. The "-" fallback covers a null value
                                        // emitted by the LiveData.
                                        Text(
                                            text = subscriptionSubtotalState?.value ?: "-",
                                            modifier = Modifier
                                                .padding(bottom = 4.dp),
                                            style = MaterialTheme.typography.h6
                                        )

                                        Text(
                                            text = originalSubtotalState?.value ?: "-",
                                            color = Color.SubtitleGray,
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Medium,
                                            style = MaterialTheme.typography.subtitle2.copy(textDecoration = TextDecoration.LineThrough)
                                        )
                                } else {
                                    // A missing original subtotal leaves this line blank rather
                                    // than showing "-" as the comparison line above does.
                                    Text(
                                        text = originalSubtotalState?.value ?: "",
                                        modifier = Modifier
                                            .padding(bottom = 4.dp),
                                        style = MaterialTheme.typography.h6
                                    )
                                }
                            }
                        }
                    }

                    // Each row is keyed by its product id. Its dismiss state then stays with that
                    // item when items are removed or reordered, instead of moving to whatever item
                    // takes its position.
                    reviewItemListState.value?.forEachIndexed { index, productLineItem ->
                        key(productLineItem.id) {
                            // Rows are dimmed to 30% opacity while the subscription is paused. The
                            // first row sits 8dp below the header and each later row 16dp below
                            // the previous one.
                            SwipeToDismiss(
                                state = rememberDismissState(
                                    confirmStateChange = { dismissValue ->
                                        if (dismissValue == DismissValue.DismissedToStart) {
                                            // This call only reports the product id. Taking the
                                            // item out of the list is up to whoever updates
                                            // reviewItemListLiveData. The lambda returns true for
                                            // every value, so the state change is always accepted,
                                            // including changes that do not remove anything.
                                            onRemove(productLineItem.id)
                                        }
                                        true
                                    }
                                ),
                                modifier = Modifier
                                    .alpha(alpha = if (pausedUntil != null) 0.3f else 1f)
                                    .padding(top = if (index != 0) 16.dp else 8.dp),
                                directions = if (allowProductDeletion) {
                                    // End-to-start is the only allowed direction, which matches
                                    // the DismissedToStart check above, so every completed swipe
                                    // leads to onRemove.
                                    setOf(DismissDirection.EndToStart)
                                } else {
                                    // With no directions, the row cannot be swiped at all, so
                                    // onRemove is never reached even though the dismiss state
                                    // exists.
                                    setOf()
                                },
                                background = {
                                    dismissBackground(allowProductDeletion)
                                },
                                dismissContent = {
                                    productLineContent(
                                        productLineItem,
                                        onEdit,
                                        pausedUntil,
                                        openBox,
                                        showCheck,
                                        index
                                    )
                                }
                            )
                        }
                    }

                    // Both branches end with a 16dp gap above the bottom footers. A supplied
                    // footer also gets 16dp horizontal padding to line up with the header.
                    if (footerContent == null) {
                        Spacer(modifier = Modifier.height(16.dp))
                    } else {
                        Column(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            footerContent()
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }

                    // An error footer takes priority over the order-today footer. The order-today
                    // footer needs three things: the global SubscriptionsManager flag, a non-null
                    // callback, and a subscription that is not paused. If any is missing, no
                    // bottom footer is drawn.
                    if (error != null) {
                        ErrorFooter(error, onErrorClick)
                    } else if (SubscriptionsManager.canViewOrderToday && onOrderToday != null && pausedUntil == null) {
                        OrderTodayFooter(sourceType, onOrderToday)
                    }
                }
            }
    }
}

/** The swipe background of a line item row (see [genericOrderSummaryViewDeleteBackground]). */
@Composable
private fun RowScope.dismissBackground(allowProductDeletion: Boolean) =
    genericOrderSummaryViewDeleteBackground(allowProductDeletion)(this)

/** The content of a line item row (see [genericOrderSummaryViewReviewItemContent]). */
@Composable
private fun RowScope.productLineContent(
    reviewItem: ProductLineItem,
    onEdit: ((id: String, index: Int) -> Unit)?,
    pausedUntil: Date?,
    openBox: Boolean,
    showCheck: Boolean,
    index: Int,
) = genericOrderSummaryViewReviewItemContent(reviewItem, onEdit, pausedUntil, openBox, showCheck, index)(this)
