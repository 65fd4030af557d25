/*
 * Renders a scrolling detail screen for one cookie. It shows a serving subtitle, name and
 * description, then an aerial image that slides in and can be spun, then a nutrition label sized
 * to its own aspect ratio, with an order button laid over the bottom. Two Coil painters load the
 * images. The aerial painter's load state sets `visible`, which drives the slide animation and,
 * through a LaunchedEffect, turns the image to 90 or 0 degrees. Taps add further quarter turns on
 * the same Animatable, so the effect and the click handler share one rotation state.
 */
package com.talsabex.ui.compose.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.backend.ThisWeeksCookies
import com.talsabex.R
import com.talsabex.extensions.servingTitle
import com.talsabex.ui.compose.theme.TalsabexTheme
import com.talsabex.ui.compose.theme.getSubtitleGray
import com.google.accompanist.coil.rememberCoilPainter
import com.google.accompanist.imageloading.ImageLoadState

import kotlinx.coroutines.launch

/**
 * The big splash view of a cookie
 */
@ExperimentalAnimationApi
@Composable
fun CookieProfile(cookie: ThisWeeksCookies.ThisWeeksCooky, placeOrder: () -> Unit) {
	val scrollState = rememberScrollState()
	// Refetching on size change is turned off so layout changes don't reload the image; this
	// painter is only read for its load state, and a second painter draws the picture.
	val aerialPainter = rememberCoilPainter(cookie.aerialImage, shouldRefetchOnSizeChange = { _, _ -> false })
	val nutritionPainter =
		rememberCoilPainter(cookie.nutritionLabelImage, shouldRefetchOnSizeChange = { _, _ -> false })

	val cookieRotation = remember { Animatable(0f) }
	val coroutineScope = rememberCoroutineScope()
	// Each tap targets the current angle plus 90, so a tap while the angle is at 45 aims for 135;
	// starting a new animateTo on the Animatable cancels the one still running.
	val animateSpinningCookie = { coroutineScope.launch { cookieRotation.animateTo(cookieRotation.value + 90f) } }

	var visible by remember { mutableStateOf(false) }
	// Keyed on `visible`, so it restarts each time the flag flips; the targets are absolute, which
	// means any turns added by taps are replaced by 0 when the flag goes back to false.
	LaunchedEffect(visible) {
		cookieRotation.animateTo(if (visible) 90f else 0f)
	}

	Box(
		Modifier.background(Color.White)
	) {
		Column(
			Modifier
				.verticalScroll(scrollState),
			Arrangement.Top,
			Alignment.Start
		) {
			Column(
				Modifier.padding(start = 30.dp, end = 30.dp, top = 40.dp, bottom = 20.dp), Arrangement.Top,
				Alignment.Start
			) {
					Text(
						cookie.servingTitle().uppercase(),
						color = Color.getSubtitleGray(),
						textAlign = TextAlign.Start,
						style = MaterialTheme.typography.subtitle2
					)

				Text(
					cookie.name ?: "",
					textAlign = TextAlign.Start,
					style = MaterialTheme.typography.h2
				)
				Spacer(modifier = Modifier.padding(top = 20.dp))
				Text(
					cookie.description ?: "",
					color = Color.getSubtitleGray(),
					textAlign = TextAlign.Start,
					style = MaterialTheme.typography.subtitle1
				)
			}

			// The spinning cookie slides in once the aerial image has loaded
			visible = aerialPainter.loadState is ImageLoadState.Success

			// Enter and exit both last 300 ms and move between the normal position and an offset
			// of -200 pixels, so the image comes in from and leaves toward the left.
			AnimatedVisibility(
				visible = visible,
				enter = slideInHorizontally(
					animationSpec = tween(300, easing = FastOutSlowInEasing),
					initialOffsetX = { -200 }
				),
				exit = slideOutHorizontally(
					animationSpec = tween(300, easing = FastOutSlowInEasing),
					targetOffsetX = { -200 }
				)
			) {
				BoxWithConstraints {
					// Drawn with its own remembered painter for the same request, created when
					// this content first enters.
					val cookieImagePainter = rememberCoilPainter(
						request = cookie.aerialImage,
						shouldRefetchOnSizeChange = { _, _ -> false }
					)
					// Sizes follow the available width: on a 360dp box the image gets 36dp of top
					// padding and 18dp of bottom padding and is shifted 360/3.5 ≈ 103dp left. The
					// scale and rotation are applied before the click area, and the null
					// indication means taps show no ripple.
					Image(
						painter = cookieImagePainter,
						contentDescription = "Image of the ${cookie.name ?: ""} cookie",
						modifier = Modifier
							.padding(top = maxWidth / 10)
							.padding(bottom = maxWidth / 20)
							.aspectRatio(1f)
							.offset(x = -maxWidth / 3.5f, y = 0.dp)
							.scale(1.15f)
							.rotate(cookieRotation.value)
							.clickable(
								interactionSource = remember { MutableInteractionSource() },
								indication = null
							) { animateSpinningCookie() },
						contentScale = ContentScale.Fit
					)
				}
			}

			// A 200dp spacer holds the place of the hidden image so the content below doesn't jump
			// when the image appears.
			if (!visible) {
				Box(
					modifier = Modifier
						.height(200.dp)
						.background(Color.Transparent)
				)
			}

			val loadState = nutritionPainter.loadState
			if (loadState is ImageLoadState.Success) {
				val width = loadState.result.intrinsicSize.width
				val height = loadState.result.intrinsicSize.height
				// The label keeps its intrinsic shape; for example, a 600×300 image gives 2.0. A
				// NaN ratio or one that is not positive skips drawing.
				val aspectRatio: Float = width / height
				if (!aspectRatio.isNaN() && aspectRatio > 0) {
					Image(
						painter = nutritionPainter,
						contentDescription = "Image of the ${cookie.name ?: ""} cookie",
						modifier = Modifier.aspectRatio(aspectRatio).fillMaxSize().padding(horizontal = 30.dp),
						contentScale = ContentScale.Fit
					)
				}
			}
			// The 100dp gap lets the last content scroll clear of the button, which takes 50dp
			// plus 20dp of padding above and below.
			Spacer(modifier = Modifier.padding(top = 100.dp))
		}

		// Declared after the Column inside the Box, so it draws on top, pinned bottom-center at
		// exactly 50dp tall.
		Button(
			{ placeOrder() },
			Modifier.align(Alignment.BottomCenter)
				.padding(horizontal = 30.dp, vertical = 20.dp)
				.fillMaxWidth()
				.sizeIn(minHeight = 50.dp, maxHeight = 50.dp),
			content = {
				Row(
					Modifier.fillMaxWidth(),
					Arrangement.SpaceBetween,
					Alignment.CenterVertically
				) {
					Text(
						"PLACE ORDER",
						textAlign = TextAlign.Center,
						style = MaterialTheme.typography.button
					)
					Image(
						painterResource(R.drawable.arrow_forward_circle),
						contentDescription = "Arrow forward with a circle around it",
					)
				}
			},
		)
	}
}

@ExperimentalAnimationApi
@Preview
@Composable
fun CookieProfilePreview() {
	TalsabexTheme {
		// The preview passes a sample cookie and an order callback that does nothing.
		CookieProfile(ThisWeeksCookies.ThisWeeksCooky.getSample()) { }
	}
}
