/*
 * Shows a cart button only while the cart holds at least one unit. The button has a Lottie cart
 * icon, a quantity badge and, when the active nav graph is the order destination, an expanded
 * "Check me out!" label over a gradient. The back stack flow decides the active graph, which sets
 * isHome and then, after a short delay, showExpanded. showExpanded animates the horizontal padding
 * and toggles the label and gradient. Animation progress and isPlaying feed each other through
 * effects, and a click hands the current client order to onClick.
 */
package app.ui.components

import com.talsabex.R
import com.talsabex.util.extensions.findMatchingNavGraph
import com.pos.fragment.ClientOrder
import app.sourcelabel.thenIf
import app.sourcelabel.clickableNoFeedBack
import app.location.NavigationItem
import app.cart.CartItem
import app.cart.OrderManager
import theme.brandRed
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

@Composable
fun CartButtonView(
    parentNavController: NavHostController,
    items: List<CartItem>?,
    onClick: (clientOrder: ClientOrder?) -> Unit,
) {

    // Collecting the back stack flow recomposes this view on each navigation, and the value is
    // null until the first entry arrives.
    val backStackEntry by parentNavController.currentBackStackEntryFlow.collectAsState(initial = null)

    // Keyed on backStackEntry, so the graph lookup reruns only when the entry changes, not on
    // every recomposition.
    val activeDestination = remember(backStackEntry) {
        parentNavController.findMatchingNavGraph()
    }

    // Counts units, not lines: items with quantities 2 and 3 give 5. A null list gives 0, which
    // hides the whole button.
    val cartItems = items?.sumOf { it.quantity } ?: 0

    // Null until the OrderManager LiveData emits, so onClick can receive null.
    val clientOrder by OrderManager.clientOrder.observeAsState()

    val isHome by rememberUpdatedState(activeDestination?.id == NavigationItem.Order.id)

    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.shopping_cart
        )
    )

    // Starts false, but the progress effect sets it true while progress is 0, so the icon plays
    // once on first display.
    var isPlaying by remember {
        mutableStateOf(false)
    }

    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isPlaying,
    )

    var showExpanded by remember {
        mutableStateOf(false)
    }

    // Moves between 12dp when collapsed and 25dp when expanded as showExpanded changes.
    val padding by animateDpAsState(
        (if (showExpanded) 25 else 12).dp,
        label = "padding"
    )

    // Expand only after a short delay once the order destination is active
    LaunchedEffect(isHome) {
        // Leaving the order destination cancels any pending delay and collapses at once. Entering
        // it waits 200 ms before expanding.
        showExpanded = if (isHome) {
            delay(200)
            true
        } else {
            false
        }
    }

    // Runs on each new progress value. Progress 1 marks the end of a play, so isPlaying goes back
    // to false and the next true from the items effect can start a fresh play.
    LaunchedEffect(progress) {
        if (progress == 0F) isPlaying = true // start
        if (progress == 1F) isPlaying = false // end
    }

    // Replay the cart animation whenever the cart contents change
    LaunchedEffect(items) {
        // Keyed on the list, so each new list value restarts this effect. If items change again
        // within 500 ms, the pending wait is cancelled and starts over.
        delay(500)
        isPlaying = true
    }

    val primaryColor = MaterialTheme.colorScheme.primary

    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Fades the whole button in or out as the unit count crosses zero.
        AnimatedVisibility(
            visible = cartItems > 0,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The white-to-primary gradient is applied through thenIf only while showExpanded is
            // true.
            Box(
                modifier = Modifier.thenIf(showExpanded) {
                    background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.White,
                                primaryColor,
                            )
                        )
                    )
                },
                contentAlignment = Alignment.TopStart
            ) {
                // The order of modifiers matters here. The surface background is drawn inside the
                // 30/20 dp outer padding, and the animated padding sits inside that background.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 30.dp, vertical = 20.dp)
                        .clickableNoFeedBack {
                            onClick(clientOrder)
                        }
                        .background(
                            color = MaterialTheme.colorScheme.surface,
                            shape = MaterialTheme.shapes.large,
                        )
                        .padding(horizontal = padding, vertical = 12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight with fill = false lets the label shrink on narrow widths without
                    // forcing it to take all the free space.
                    AnimatedVisibility(
                        visible = showExpanded,
                        modifier = Modifier.weight(1F, fill = false)
                    ) {
                        Text(
                            text = "Check me out!",
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleSmall.copy(
                                fontWeight = FontWeight.Bold,
                            ),
                        )
                    }
                    // The badge shows the unit count and is offset 7dp inward over the icon.
                    BadgedBox(badge = {
                        Badge(
                            modifier = Modifier.offset(
                                x = (-7).dp,
                                y = 7.dp,
                            ),
                            containerColor = Color.brandRed,
                        ) {
                            Text(
                                cartItems.toString(),
                                color = Color.White,
                                style = MaterialTheme.typography.labelSmall.copy(
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    }) {
                        // Takes progress as a plain value, so the effects above fully control when
                        // the icon plays and stops.
                        LottieAnimation(
                            composition = composition,
                            progress = progress,
                            modifier = Modifier.size(30.dp)
                        )
                    }

                }
            }
        }

    }

}
