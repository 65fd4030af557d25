/*
 * Draws a results page with two score blocks, each a label over a percentage, and two chip images
 * that slide in from opposite sides once the page is shown. The scores, title, footer and phase
 * come from the page argument. The view model supplies only the selected-page LiveData and the
 * isPageTransitioning flag. When the selected page becomes a results page, two LaunchedEffects run
 * at the same time: the first sets the flag, reveals the side panels, spins the first animatable
 * by +360 and then clears the flag, while the second spins the other animatable by -360.
 */
package app.unboxed2

import theme.headingStyles
import theme.textStyles
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.unboxed.UnboxedViewModel
import com.talsabex.R
import app.sourcelabel.pageInsetsPadding
import app.compose.util.ComposeUtil
import kotlinx.coroutines.delay

@Composable
fun UnboxedmccvsssResultsPageView(
    page: UnboxedResultsPage,
    viewModel: UnboxedViewModel
) {
    // Picks between two sets of chip image offsets below. The semi-sweet image shifts left by 40dp
    // on a wide layout and by 20dp otherwise.
    val isWideLayout = ComposeUtil.isWideLayout()
    // The animateTo block copies each frame's value into this state, and the next run's target is
    // built from it, so every run adds 360 to wherever the last one stopped: the first run goes 0
    // to 360, a later run 360 to 720.
    var animatedScoreOne by remember { mutableStateOf(0f) }
    val animatedScoreOneAnim = remember { Animatable(0f) }
    var animatedScoreTwo by remember { mutableStateOf(0f) }
    val animatedScoreTwoAnim = remember { Animatable(0f) }
    // Starts false and is only ever set true by the first effect, so the side panels stay shown
    // for as long as this composable stays in the composition.
    var isExpanded by remember { mutableStateOf(false) }
    // observeAsState gives null until the LiveData emits. Null fails the results-page check below,
    // so neither effect does anything before then.
    val currentSection by viewModel.getSelectedPage().observeAsState()

    // The view model flag stays set while the reveal animation runs.
    LaunchedEffect(currentSection) {
        // Because both effects are keyed on currentSection, they restart whenever the selected
        // page changes, and they only act when that page is a results page.
        if (currentSection is UnboxedResultsPage) {
            viewModel.isPageTransitioning.value = true
            // Timing from selection: the panels appear at 500ms, the first spin starts at 600ms
            // and runs for 1000ms, and the flag clears 700ms after that, at about 2300ms.
            delay(500L)
            isExpanded = true
            delay(100L)
            // animateTo suspends until the tween ends, which is why the 700ms delay that follows
            // only starts after the spin has finished.
            animatedScoreOneAnim.animateTo(
                targetValue = animatedScoreOne + 360f,
                animationSpec = tween(1000, easing = LinearOutSlowInEasing)
            ) {
                animatedScoreOne = value
            }
            delay(700L)
            viewModel.isPageTransitioning.value = false
        }
    }

    // Runs at the same time as the effect above. Its spin starts at 500ms, about 100ms before the
    // first one, and ends near 1500ms. The negative target turns it the opposite way.
    LaunchedEffect(currentSection) {
        if (currentSection is UnboxedResultsPage) {
            delay(500L)
            animatedScoreTwoAnim.animateTo(
                targetValue = animatedScoreTwo - 360f,
                animationSpec = tween(1000, easing = LinearOutSlowInEasing)
            ) {
                animatedScoreTwo = value
            }
        }
    }

    // The badge image is declared after the column, so it is drawn on top of both halves at the
    // center.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(0.dp))
            .background(Color.LightGray)
    ) {
        // The two weighted boxes below split the height left after the title equally.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = 45.dp)
                .pageInsetsPadding(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // offset moves the drawn title down 30dp without changing the space it takes in the
            // column, so it can overlap the upper half.
            Text(
                text = stringResource(page.title),
                modifier = Modifier
                    .padding(start = 15.dp)
                    .offset(y = 30.dp)
                    .align(Alignment.Start),
                style = MaterialTheme.headingStyles.title.copy(
                    fontSize = 24.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 28.sp
                )
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
            ) {
                // The upper block is anchored to the start edge and the lower one to the end edge,
                // which gives a mirrored layout.
                Box(
                    modifier = Modifier
                        .height(165.dp)
                        .width(325.dp)
                        .align(Alignment.CenterStart)
                        .padding(start = 15.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 40.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.unboxed_views_results_universal),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.textStyles.label
                        )
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            // Shows page.firstScore as given, not an animated value. The percent
                            // sign is a separate Text with its own style, dropped 5dp to line up
                            // with the number.
                            Text(
                                text = page.firstScore.toString(),
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.textStyles.percentage.copy(lineHeight = 55.sp)
                            )
                            Text(
                                text = "%",
                                modifier = Modifier.padding(top = 5.dp),
                                style = MaterialTheme.textStyles.percentSign
                            )
                        }
                    }
                }
                // The slide offset lambda returns an initial offset in pixels, so this panel
                // starts 1600px to the left and moves into place over 1000ms. The lower panel uses
                // +1600 and comes in from the right.
                androidx.compose.animation.AnimatedVisibility(
                    visible = isExpanded,
                    modifier = Modifier.align(Alignment.TopEnd),
                    enter = slideInHorizontally(tween(1000, easing = LinearOutSlowInEasing)) { -1600 },
                    exit = fadeOut()
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .offset(x = 220.dp)
                    ) {
                        // Nested inside the sliding panel, this image appears only when the phase
                        // is SEMI_SWEET. It fades in over 1200ms, so it is still fading after the
                        // 1000ms slide has ended.
                        androidx.compose.animation.AnimatedVisibility(
                            visible = page.phase == ResultsPhase.SEMI_SWEET,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(top = 45.dp)
                                .offset(x = -(if (isWideLayout) 40 else 20).dp),
                            enter = fadeIn(tween(1200))
                        ) {
                            Image(
                                painter = painterResource(R.drawable.unboxed_semi_sweet_chips),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
            ) {
                Box(
                    modifier = Modifier
                        .padding(bottom = 40.dp)
                        .height(165.dp)
                        .width(325.dp)
                        .align(Alignment.CenterEnd)
                ) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 40.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.unboxed_utils_universal),
                            style = MaterialTheme.textStyles.label
                        )
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(
                                text = page.secondScore.toString(),
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.textStyles.percentage.copy(lineHeight = 55.sp)
                            )
                            Text(
                                text = "%",
                                modifier = Modifier.padding(top = 5.dp),
                                style = MaterialTheme.textStyles.percentSign
                            )
                        }
                    }
                }
                // Mirrors the upper panel: it becomes visible together with it when isExpanded
                // turns true, and it fades out on exit.
                androidx.compose.animation.AnimatedVisibility(
                    visible = isExpanded,
                    modifier = Modifier.align(Alignment.TopEnd),
                    enter = slideInHorizontally(tween(1000, easing = LinearOutSlowInEasing)) { 1600 },
                    exit = fadeOut()
                ) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Only the MILK_CHOCOLATE phase shows this image. Its start padding is
                        // 40dp on a wide layout and 80dp otherwise, and its top padding is 0dp and
                        // 15dp respectively.
                        androidx.compose.animation.AnimatedVisibility(
                            visible = page.phase == ResultsPhase.MILK_CHOCOLATE,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(
                                    start = (if (isWideLayout) 40 else 80).dp,
                                    top = if (isWideLayout) 0.dp else 15.dp
                                ),
                            enter = fadeIn(tween(1200))
                        ) {
                            Image(
                                painter = painterResource(R.drawable.unboxed_milk_chocolate_chips),
                                contentDescription = null
                            )
                        }
                    }
                }
                // Pinned to the bottom-end corner of the lower half, drawn on top of the score
                // block, and tinted with the theme's inversePrimary color.
                Text(
                    text = stringResource(page.footer),
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 15.dp),
                    style = MaterialTheme.textStyles.footnote.copy(
                        color = MaterialTheme.colorScheme.inversePrimary
                    )
                )
            }
        }
        // Fixed at 34 by 40dp and centered on the whole page, so it sits near the boundary between
        // the two halves.
        Image(
            painter = painterResource(R.drawable.unboxed_results_badge),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .height(40.dp)
                .width(34.dp)
        )
    }
}
