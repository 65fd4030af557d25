/*
 * Builds the order-type picker in Compose: two large animated cards for delivery and pickup, small
 * icon cards for catering and gift cards, an animated reminder banner and a marketing strip.
 * SelectOrderTypeScreenRoot keeps one remembered flag that swaps between this picker and the
 * catering picker with a horizontal slide. Each pick reaches the outer callback as a
 * FulfillmentType plus a flag telling whether it came from the catering branch. Tapping catering
 * only flips that flag, so the outer callback fires once the user chooses inside the catering
 * screen.
 */
package app.cart2

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import animation.view.RiveAnimationView
import app.checkout.FulfillmentType
import app.data.AbandonedOrderRepository
import app.preference.preferenceAsLiveData
import theme.appTypography
import app.ui.components.MarketingAreaView
import com.talsabex.R
import com.talsabex.managers.UserManager

@Composable
fun OrderTypeLargeCard(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @RawRes animationRes: Int,
    animationTopOffset: Dp = 0.dp,
    animationHeight: Dp = 140.dp,
    selected: () -> Unit,
) {
    // The frame gets the title resource and the click, and this lambda fills its body with the
    // animation.
    OrderTypeLargeCardFrame(modifier, titleRes, onClick = { selected() }) {
        // The box keeps a fixed 140 dp footprint in the card, while unbounded wrapping lets the
        // animation measure larger than that, pinned to the top centre.
        Box(
            modifier = Modifier
                .size(140.dp)
                .wrapContentSize(unbounded = true),
            contentAlignment = Alignment.TopCenter
        ) {
            // The offset moves the drawn animation without changing layout, so delivery's 10 dp
            // offset lowers its art but leaves the card's size alone.
            RiveAnimationView(
                Modifier.offset(y = animationTopOffset),
                animationHeight,
                animationRes
            )
        }
    }
}

@Composable
fun OrderTypeSmallCard(
    modifier: Modifier,
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int,
    selected: () -> Unit,
) {
    val shape = MaterialTheme.shapes.large
    val tint = MaterialTheme.colors.primary

    // The shape is drawn by background first, then clip comes before clickable so the press ripple
    // stays inside the rounded corners.
    Box(
        modifier = modifier
            .height(70.dp)
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.secondary,
                shape = shape
            )
            .clip(shape)
            .clickable(onClick = { selected() }),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title string doubles as the icon's accessibility description, so no separate
            // description resource is needed.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = stringResource(titleRes),
                tint = tint
            )
            Text(
                text = stringResource(titleRes),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.appTypography.subtitle1
            )
        }
    }
}

@Composable
fun SelectOrderTypeScreen(
    hideCatering: Boolean = false,
    selected: (FulfillmentType) -> Unit,
    selectedCatering: () -> Unit,
) {
    // The initial value is the preference's current value, so the first frame shows the right
    // banner state before the LiveData emits.
    val displayGoogleVoiceReminder by UserManager.preferenceAsLiveData(UserManager::displayGoogleVoiceReminder).observeAsState(initial = UserManager.displayGoogleVoiceReminder)
    val marketingItems = AbandonedOrderRepository.abandonedOrders

    // Padding is applied before verticalScroll, so the 15 dp side and 20 dp bottom insets stay
    // outside the scrolling content.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize()
            .padding(start = 15.dp, end = 15.dp, bottom = 20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner slides in or out whenever the preference changes, because visibility follows
        // the observed state.
        AnimatedVisibility(
            visible = displayGoogleVoiceReminder,
            content = googleVoiceReminderContent
        )

        // To Go order cards
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(235.dp)
                .padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both large cards take weight 1f, so they split the row width equally after the 10 dp
            // gap. Delivery overrides the offset and height to 10 dp and 130 dp.
            OrderTypeLargeCard(
                titleRes = R.string.order_type_delivery_title,
                animationRes = R.raw.delivery_card_animation,
                animationTopOffset = 10.dp,
                animationHeight = 130.dp,
                modifier = Modifier
                    .weight(1f)
                    .testTag("SELECT_ORDER_DELIVERY"),
                selected = { selected(FulfillmentType.DELIVERY) }
            )
            // Pickup keeps the defaults of 0 dp offset and 140 dp height, which fill the 140 dp
            // box exactly.
            OrderTypeLargeCard(
                titleRes = R.string.order_type_pickup_title,
                animationRes = R.raw.store_card_animation,
                modifier = Modifier
                    .weight(1f)
                    .testTag("SELECT_ORDER_PICKUP"),
                selected = { selected(FulfillmentType.PICKUP) }
            )
        }

        //Catering and Gift Cards order cards
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // When hideCatering is true, only the gift cards card remains in this column.
            if (!hideCatering) {
                OrderTypeSmallCard(
                    titleRes = R.string.catering,
                    iconRes = R.drawable.ic_catering,
                    modifier = Modifier.testTag("SELECT_ORDER_CATERING"),
                    selected = { selectedCatering() }
                )
            }
            // Gift cards go out through the same FulfillmentType callback as delivery and pickup,
            // not through the catering path.
            OrderTypeSmallCard(
                titleRes = R.string.label_gift_cards,
                iconRes = R.drawable.ic_gift_card,
                modifier = Modifier.testTag("SELECT_ORDER_GIFT_CARDS"),
                selected = { selected(FulfillmentType.GIFT_CARDS) }
            )
        }

        MarketingAreaView(
            modifier = Modifier
                .height(160.dp)
                .padding(vertical = 10.dp),
            items = marketingItems
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun SelectOrderTypeScreenRoot(
    hideCatering: Boolean = false,
    selected: (FulfillmentType, isCatering: Boolean) -> Unit,
) {
    // This flag alone decides which picker is on screen. Only the catering card's click in this
    // code sets it to true.
    var isCatering by remember { mutableStateOf(false) }

    AnimatedContent(
        targetState = isCatering,
        transitionSpec = {
            // Slide forward when entering catering, backward when leaving it
            if (isCatering) {
                // Inside the spec, isCatering already holds the new value. Entering catering on a
                // 1080 px wide screen, the new content starts at x = 1080 and the old content
                // leaves towards x = -1080.
                slideInHorizontally(tween(), initialOffsetX = { it }) togetherWith
                        slideOutHorizontally(tween(), targetOffsetX = { -it })
            } else {
                // This is the mirror case for leaving catering: the main picker comes in from the
                // left and the catering screen exits to the right.
                slideInHorizontally(tween(), initialOffsetX = { -it }) togetherWith
                        slideOutHorizontally(tween(), targetOffsetX = { it })
            }
        },
        label = ""
    ) {
        // Here "it" is the state this content was composed for, so both branches can be on screen
        // at once while the slide runs.
        if (it) {
            // Every choice made in the catering picker reaches the caller tagged true.
            CateringSelectOrderTypeScreen(
                selected = {
                    selected(it, true)
                }
            )
        } else {
            // Choices from the main picker are tagged false. The catering card does not call the
            // outer callback and only switches the flag that triggers the slide.
            SelectOrderTypeScreen(
                hideCatering = hideCatering,
                selected = {
                    selected(it, false)
                },
                selectedCatering = {
                    isCatering = true
                }
            )
        }
    }
}
