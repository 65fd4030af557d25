/*
 * Models a stats page and animates its cards into view. UnboxedStatsPage carries header and title
 * resource ids from the constructor, plus five optional counts and optional cookie data that are
 * assigned afterwards. UnboxedStatsPageView lays six tilted cards over one full-size Box. Once the
 * value observed from getSections() is an UnboxedStatsPage, a coroutine waits 1 s and then turns
 * on each card's visibility flag 300 ms apart, but only for cards whose data is non-null. Sharing
 * is enabled on the view model for the length of that sequence and switched off in a finally
 * block. The five count cards share StatCountCard and differ only in rotation, height and text
 * padding.
 */
package talrelix

import com.talsabex.compose.unwrapped.model.UnboxedCookieData
import com.talsabex.compose.unwrapped.model.UnboxedPage
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sourcelabel.forceFullHeight
import app.sourcelabel.forceFullWidth
import app.sourcelabel.statusBarPadding
import app.ui.components.AutoResizeText
import app.ui.components.rememberResizedImagePainter
import theme.appTypography
import app.unboxed.UnboxedViewModel
import com.talsabex.R
import com.talsabex.util.extensions.formatWithCommas
import com.talsabex.util.extensions.unScaledSp
import kotlinx.coroutines.delay

data class UnboxedStatsPage(
    override val buttonExpanded: Boolean,
    override val talsabexOrMyHeader: Int?,
    val title: Int
) : UnboxedPage {
    /**
     * shouldShow and the stat fields below are declared in the body, not the constructor, so
     * Kotlin leaves them out of the data class's equals, hashCode, toString and copy.
     */
    override var shouldShow: Boolean = true
    /**
     * Each stat starts null, and a card whose stat is still null when its reveal step runs stays
     * hidden.
     */
    var firstStat: Int? = null
    var secondStat: Int? = null
    var thirdStat: Int? = null
    var fourthStat: Int? = null
    var fifthStat: Int? = null
    var cookieData: UnboxedCookieData? = null
}

/**
 * The tilted 162 dp card that the count views share, with [text] near its top.
 */
@Composable
private fun StatCountCard(
    modifier: Modifier,
    rotation: Float,
    height: Dp,
    start: Dp,
    bottom: Dp,
    text: String,
    background: @Composable BoxScope.() -> Unit = {},
) {
    // rotate comes before the size, so the whole card tilts together with its background and text;
    // rotation only changes drawing, so layout treats the card as upright.
    Box(
        modifier =
            modifier
                .rotate(rotation)
                .width(162.dp)
                .height(height),
        contentAlignment = Alignment.Center,
    ) {
        // The Box draws children in order, so the background lambda is drawn first and the count
        // text paints over it.
        background()
        // The count is pinned to the top centre, with start padding nudging it to the right; its
        // font is 36 using unScaledSp instead of plain sp.
        Text(
            modifier =
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(start = start, bottom = bottom),
            text = text,
            style = MaterialTheme.appTypography.titleLarge.copy(fontSize = 36.unScaledSp),
        )
    }
}

@Composable
fun StoreVisitsView(
    modifier: Modifier = Modifier,
    count: Int,
) {
    // Only this card supplies a background, the stats_card_full drawable filling the card's width
    // behind the count; it tilts 18° at 138 dp tall.
    StatCountCard(modifier, 18f, 138.dp, start = 28.dp, bottom = 25.dp, text = count.toString()) {
        Image(
            modifier = Modifier.fillMaxWidth(),
            contentDescription = "Acme Visits",
            painter = painterResource(id = R.drawable.stats_card_full),
        )
    }
}

@Composable
fun CrumbsEarnedView(
    modifier: Modifier = Modifier,
    count: Int,
) {
    // Uses formatWithCommas for the count where the other cards use toString; it tilts 9° at 138
    // dp.
    StatCountCard(modifier, 9f, 138.dp, start = 25.dp, bottom = 28.dp, text = count.formatWithCommas())
}

@Composable
fun FavoriteFlavorView(
    modifier: Modifier = Modifier,
    name: String,
    image: String,
) {
    // Unlike the count cards, this one is 344 × 238 dp and tilted -4.6°, with the flavor name in
    // the centre and its image at the centre-end.
    Box(
        modifier =
            modifier
                .rotate(-4.6f)
                .width(344.dp)
                .height(238.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(start = 30.dp, top = 53.dp, end = 18.dp),
            text = name,
            style = MaterialTheme.appTypography.titleLarge.copy(fontSize = 34.unScaledSp),
        )
        // size comes before padding, so the image is drawn inside 150 − 45 = 105 dp of width and
        // 150 − 15 = 135 dp of height.
        Image(
            modifier =
                Modifier
                    .size(150.dp)
                    .padding(end = 45.dp, bottom = 15.dp)
                    .align(Alignment.CenterEnd),
            contentDescription = name,
            painter = rememberResizedImagePainter(image),
        )
    }
}

@Composable
fun FlavorsReviewedView(
    modifier: Modifier = Modifier,
    count: Int,
) {
    // Shorter card: 128 dp tall, tilted -13°.
    StatCountCard(modifier, -13f, 128.dp, start = 26.dp, bottom = 19.dp, text = count.toString())
}

@Composable
fun FlavorsTastedView(
    modifier: Modifier = Modifier,
    count: Int,
) {
    // 128 dp tall and tilted only -2°, the least of the cards.
    StatCountCard(modifier, -2f, 128.dp, start = 20.dp, bottom = 24.dp, text = count.toString())
}

@Composable
fun GiftsGivenView(
    modifier: Modifier = Modifier,
    count: Int,
) {
    // Same 9° tilt and 138 dp height as the crumbs card, differing only in text padding.
    StatCountCard(modifier, 9f, 138.dp, start = 36.dp, bottom = 25.dp, text = count.toString())
}

/** Every card fades in over the same 300 ms, the gap between the reveals in [UnboxedStatsPageView]. */
@Composable
private fun FadeInCard(modifier: Modifier, visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    androidx.compose.animation.AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(animationSpec = tween(durationMillis = 300)),
        content = content,
    )
}

@Composable
fun UnboxedStatsPageView(
    page: UnboxedStatsPage,
    viewModel: UnboxedViewModel,
) {
    // The flags start false and are only ever set, never reset, so a card stays shown for as long
    // as this composable stays in composition.
    var showFlavorsReviewed by remember { mutableStateOf(false) }
    var showGiftsGiven by remember { mutableStateOf(false) }
    var showStoreVisits by remember { mutableStateOf(false) }
    var showFlavorsTasted by remember { mutableStateOf(false) }
    var showFavoriteFlavor by remember { mutableStateOf(false) }
    var showCrumbsEarned by remember { mutableStateOf(false) }

    // curPage is null until the first emission, and null fails the type check below.
    val curPage by viewModel.getSections().observeAsState()

    // Reveals the stat cards one after another once this page is the current one.
    LaunchedEffect(curPage) {
        // A change of curPage while the sequence runs cancels the coroutine: later flags stay
        // false and the finally block still disables sharing.
        if (curPage is UnboxedStatsPage) {
            viewModel.getShareEnabled().value = true
            try {

            // Timeline: store visits at 1000 ms, gifts 1300, reviewed 1600, tasted 1900, favorite
            // 2200, crumbs 2500, and sharing is turned off at about 2700 ms.
            delay(1000)

            // Reveal order maps fourthStat to store visits, thirdStat to gifts, firstStat to
            // reviewed, secondStat to tasted, cookieData to favorite flavor and fifthStat to
            // crumbs.
            showStoreVisits = page.fourthStat != null
            delay(300)
            showGiftsGiven = page.thirdStat != null
            delay(300)
            showFlavorsReviewed = page.firstStat != null
            delay(300)
            showFlavorsTasted = page.secondStat != null
            delay(300)
            showFavoriteFlavor = page.cookieData != null
            delay(300)
            showCrumbsEarned = page.fifthStat != null

            delay(200)
            } finally {
                // Runs on normal completion and on cancellation alike, so sharing never stays
                // enabled after this page's sequence ends.
                viewModel.getShareEnabled().value = false
            }
        }
    }

    // SpaceBetween pushes the header and title to the top and the card box to the remaining space
    // below.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .statusBarPadding()
                .background(Color.LightGray)
                .padding(top = 70.dp, bottom = 50.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 15.dp),
            text = stringResource(page.talsabexOrMyHeader ?: R.string.unboxed_banner_header),
            style = MaterialTheme.appTypography.headlineSmall,
        )
        AutoResizeText(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 15.dp, end = 15.dp, bottom = 10.dp),
            text = stringResource(page.title),
            fontSize = 60.sp,
            style = MaterialTheme.appTypography.bodyMedium,
        )
        // Each card is placed by an alignment plus padding offsets inside this Box, not by a
        // layout flow, so moving one card does not shift the others.
        Box(
            modifier =
                Modifier
                    .forceFullHeight()
                    .forceFullWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Children are drawn in declaration order, so where cards overlap the later one sits
            // on top, ending with flavors tasted; this differs from the reveal order.
            FadeInCard(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .padding(start = 3.dp, top = 161.dp),
                visible = showGiftsGiven,
            ) {
                // The ?: 0 fallback only matters if the stat becomes null after its flag was set,
                // because a null stat keeps the card hidden.
                GiftsGivenView(count = page.thirdStat ?: 0)
            }
            FadeInCard(
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(start = 243.dp, bottom = 388.dp),
                visible = showFlavorsReviewed,
            ) {
                FlavorsReviewedView(count = page.firstStat ?: 0)
            }
            FadeInCard(
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 143.dp, end = 51.dp),
                visible = showStoreVisits,
            ) {
                StoreVisitsView(count = page.fourthStat ?: 0)
            }
            FadeInCard(
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 26.dp, bottom = 38.dp),
                visible = showFavoriteFlavor,
            ) {
                // The empty fallbacks apply only if cookieData is cleared after the card was
                // revealed.
                FavoriteFlavorView(
                    name = page.cookieData?.name ?: "",
                    image = page.cookieData?.newAerialImage ?: "",
                )
            }
            FadeInCard(
                modifier =
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(start = 11.dp),
                visible = showCrumbsEarned,
            ) {
                CrumbsEarnedView(count = page.fifthStat ?: 0)
            }
            FadeInCard(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .padding(start = 76.dp, top = 45.dp),
                visible = showFlavorsTasted,
            ) {
                FlavorsTastedView(count = page.secondStat ?: 0)
            }
        }
    }
}
