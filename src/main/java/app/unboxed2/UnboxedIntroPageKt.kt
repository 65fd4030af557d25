/*
 * Renders an intro page whose centered title is shown at once, followed by a second title with a
 * down-arrow icon and then a lower subtitle that fade in on a timer. A LaunchedEffect keyed on the
 * view model's sections value runs the timed sequence. Two remembered flags carry its progress
 * into AnimatedVisibility. The sequence runs only when that value is an UnboxedmccvsssIntroPage,
 * and it also toggles the view model's share-enabled value around the reveal.
 */
package app.unboxed2

import com.talsabex.R

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.unboxed.UnboxedViewModel
import kotlinx.coroutines.delay

@Composable
fun introPageView(
    page: UnboxedmccvsssIntroPage,
    viewModel: UnboxedViewModel,
) {
    // Both flags start false, so the second title and the subtitle stay hidden until the coroutine
    // sets them; remember keeps them set across recompositions.
    val showFirstThing = remember { mutableStateOf(false) }
    val showSecondThing = remember { mutableStateOf(false) }
    // observeAsState yields null until the LiveData emits, and null fails the type check below, so
    // nothing is revealed before the first emission.
    val sections by viewModel.getSections().observeAsState()

    // Staggered reveal, run only while this page is the current one
    LaunchedEffect(sections) {
        // The effect restarts whenever sections changes; the sequence runs only for an intro-page
        // value.
        if (sections is UnboxedmccvsssIntroPage) {
            // Share-enabled is switched on for the reveal and switched back off at the end of the
            // sequence.
            viewModel.getShareEnabled().value = true

            // Cumulative timing: the first reveal comes at 800 ms, the second at 1500 ms and the
            // share reset at 2200 ms.
            delay(800L)
            showFirstThing.value = true

            delay(700L)
            showSecondThing.value = true

            delay(700L)
            // With 1000 ms fades, the subtitle's fade started at 1500 ms is still running at this
            // point.
            viewModel.getShareEnabled().value = false
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // A 100 dp box overlaps the title and the animated row; their opposite paddings push the
        // title up and the row down and right.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .height(100.dp),
        ) {
            Text(
                text = stringResource(page.title1),
                modifier = Modifier
                    .padding(bottom = 55.dp)
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )

            AnimatedVisibility(
                visible = showFirstThing.value,
                modifier = Modifier
                    .padding(start = 40.dp, top = 33.dp)
                    .align(Alignment.Center),
                enter = fadeIn(
                    initialAlpha = 0f,
                    animationSpec = tween(
                        durationMillis = 1000
                    )
                )
            ) {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                ) {
                    Text(
                        text = stringResource(page.title2),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h5
                    )

                    // The fixed 72x43 dp box reserves the icon's space; the null
                    // contentDescription marks the arrow as decorative to accessibility.
                    Box(
                        modifier = Modifier
                            .height(72.dp)
                            .width(43.dp),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.unboxed_down_arrow),
                            contentDescription = null
                        )
                    }
                }
            }
        }

        // The top padding is applied after align, so the subtitle sits 425 dp below the screen's
        // center line.
        AnimatedVisibility(
            visible = showSecondThing.value,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 425.dp)
                .fillMaxWidth(),
            enter = fadeIn(
                initialAlpha = 0f,
                animationSpec = tween(
                    durationMillis = 1000
                )
            )
        ) {
            Text(
                text = stringResource(page.subtitle),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
