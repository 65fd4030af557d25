/*
 * Shows the flavors page: a title, a number that counts up to the page's selectedIndex, a
 * description that fades in afterward, and up to fourteen cookie images that drop from above to
 * resting spots scaled to the screen. One LaunchedEffect drives the sequence by changing state
 * that the count animation and every AnimatableCookie observe. It also keeps the view model's
 * share flag true only while that sequence runs.
 */
package unboxed.flavors

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay
import kotlin.math.roundToInt
import app.unboxed.CookiePlacement
import app.unboxed.UnboxedViewModel
import app.ui.components.rememberResizedImagePainter
import app.sourcelabel.statusBarPadding
import app.util.isSmallScreen
import theme.appTypography

/**
 * Draws one 205 dp cookie whose x stays at startOffset.x while its y animates to endY when
 * isShared becomes true, and back to the start if it becomes false. Offsets are in pixels, and
 * zIndex orders overlapping cookies inside the parent Box.
 */
@Composable
fun AnimatableCookie(
    image: Painter,
    zIndex: Float,
    isShared: Boolean,
    startOffset: IntOffset,
    endY: Int,
    animationDuration: Int
) {
    // Moves vertically from the start offset to endY once isShared is set
    val offset by animateIntOffsetAsState(
        targetValue = if (isShared) IntOffset(startOffset.x, endY) else startOffset,
        animationSpec = tween(durationMillis = animationDuration)
    )

    // The lambda form of offset reads the animated value during layout, so the cookie moves each
    // frame without recomposing.
    Image(
        painter = image,
        contentDescription = null,
        modifier = Modifier
            .size(205.dp)
            .offset { offset }
            .zIndex(zIndex)
    )
}

@Composable
fun UnboxedFlavorsPageView(
    page: UnboxedFlavorsPage,
    viewModel: UnboxedViewModel
) {
    // The description and the cookie drop both start hidden and the counter starts at zero, so the
    // first frame shows 0 and the cookies sit at their start heights.
    var isFlayersVisible by remember { mutableStateOf(false) }
    val smallScreen = isSmallScreen()
    var targetCount by remember { mutableStateOf(0) }
    var isFlayersExpanded by remember { mutableStateOf(false) }

    // Counts from 0 to page.selectedIndex over 1500 ms once targetCount changes. Finishing also
    // reveals the description, the same flag the effect sets after its own 1500 ms wait.
    val animatedCount by animateIntAsState(
        targetValue = targetCount,
        animationSpec = tween(durationMillis = 1500),
        finishedListener = { isFlayersVisible = true }
    )

    val screenHeight = LocalConfiguration.current.screenHeightDp
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // Screen dimensions in dp, used to place the cookies relative to the screen size
    val widthPixels = screenWidth.toDouble()
    val heightPixels = screenHeight.toDouble()

    // The first and third arguments are fractions of the screen width and height in dp, so on a
    // 400 x 800 dp screen the first entry gives -46 and 656. The other arguments are fixed numbers
    // that don't change with screen size. Entry i is used by painter i, so order decides which
    // cookies a small screen keeps.
    val cookieOffsets = listOf(
        CookiePlacement(-(0.115 * widthPixels).toInt(), -350, (0.82 * heightPixels).toInt(), 1000, 15),
        CookiePlacement((0.185 * widthPixels).toInt(), -310, (heightPixels * 0.87).toInt(), 1100, 13),
        CookiePlacement((widthPixels * 0.55).toInt(), -350, (0.8 * heightPixels).toInt(), 1050, 14),
        CookiePlacement(-(0.095 * widthPixels).toInt(), -450, (0.695 * heightPixels).toInt(), 1150, 12),
        CookiePlacement((0.075 * widthPixels).toInt(), -400, (0.755 * heightPixels).toInt(), 1150, 10),
        CookiePlacement((0.45 * widthPixels).toInt(), -425, (0.71 * heightPixels).toInt(), 1100, 11),
        CookiePlacement(-(0.105 * widthPixels).toInt(), -550, (0.57 * heightPixels).toInt(), 1300, 9),
        CookiePlacement((0.135 * widthPixels).toInt(), -530, (0.57 * heightPixels).toInt(), 1320, 7),
        CookiePlacement((0.575 * widthPixels).toInt(), -525, (0.68 * heightPixels).toInt(), 1300, 8),
        CookiePlacement(-(0.125 * widthPixels).toInt(), -650, (0.46 * heightPixels).toInt(), 1450, 5),
        CookiePlacement((0.025 * widthPixels).toInt(), -630, (0.453 * heightPixels).toInt(), 1450, 3),
        CookiePlacement((0.525 * widthPixels).toInt(), -425, (heightPixels * 0.55).toInt(), 1450, 4),
        CookiePlacement((0.31 * widthPixels).toInt(), -780, (heightPixels * 0.463).toInt(), 1500, 2),
        CookiePlacement((0.555 * widthPixels).toInt(), -730, (heightPixels * 0.48).toInt(), 1600, 1)
    )

    // Keyed on Unit, so this runs once per entry into composition. The share flag goes on, then a
    // 300 ms pause, then the counter and the cookie drop start together, and 1500 ms later the
    // description shows. If the view leaves early, cancellation at a delay still runs finally and
    // turns the flag off.
    LaunchedEffect(Unit) {
        viewModel.getShareEnabled().value = true
        try {
        delay(300L)
        targetCount = page.selectedIndex
        isFlayersExpanded = true
        delay(1500L)
        isFlayersVisible = true
        } finally {
            viewModel.getShareEnabled().value = false
        }
    }

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(0.dp))
            .fillMaxSize()
            .background(Color.Transparent)
            .statusBarPadding()
    ) {
        // This column is added before the cookies, so the cookies draw over it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp, vertical = 50.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            Text(
                text = stringResource(page.title),
                modifier = Modifier.padding(top = 30.dp),
                style = MaterialTheme.appTypography.headlineMedium
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 25.dp)
            ) {
                // Flavor count indicator
                Text(
                    text = stringResource(page.flavorsNumString, animatedCount),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(bottom = 40.dp),
                    style = MaterialTheme.appTypography.headlineLarge.copy(
                        fontSize = 60.sp,
                        lineHeight = 65.sp
                    )
                )
            }

            AnimatedVisibility(
                visible = isFlayersVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Text(
                    text = stringResource(page.description),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.bodyLarge
                )
            }
        }

        // Small screens only show the first nine cookies
        val (imageUrls, placements) = if (smallScreen) {
            // Names are cut to the placements in use, so each painter made below has a placement
            // at its own index.
            page.flavorNames.take(9) to cookieOffsets.take(9)
        } else {
            page.flavorNames.take(cookieOffsets.size) to cookieOffsets
        }
        // Example: a small screen with 5 flavor names leaves 4 slots for flavorNumbers. Names are
        // capped at the number of placements, so this never goes negative.
        val remainingSlots = placements.size - imageUrls.size

        // Remote images come first and local drawables fill the rest. The total never exceeds
        // placements.size, so placements[index] stays in range. For example, 20 names on a large
        // screen keep 14 names and add no drawables.
        val flavorDrawables: MutableList<Painter> = imageUrls.map { rememberResizedImagePainter(it) }.toMutableList()
        flavorDrawables.addAll(page.flavorNumbers.take(remainingSlots).map { painterResource(it) })

        // Dp values become pixels through the current density because AnimatableCookie takes pixel
        // offsets. At density 2, -46 dp becomes -92 px.
        flavorDrawables.forEachIndexed { index, drawable ->
            val placement = cookieOffsets.let { placements[index] }
            val startOffset = IntOffset(
                with(LocalDensity.current) { placement.x.dp.toPx() }.roundToInt(),
                with(LocalDensity.current) { placement.startY.dp.toPx() }.roundToInt()
            )
            val endY = with(LocalDensity.current) { placement.endY.dp.toPx() }.roundToInt()
            // Every cookie gets the same isFlayersExpanded flag, so all start moving in the same
            // frame. Each one finishes at its own time because its duration comes from its
            // placement.
            AnimatableCookie(
                drawable,
                placement.zIndex.toFloat(),
                isFlayersExpanded,
                startOffset,
                endY,
                placement.duration
            )
        }
    }
}
