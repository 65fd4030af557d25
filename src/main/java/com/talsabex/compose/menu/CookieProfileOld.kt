/*
 * Shows a scrollable profile for one weekly cookie: a header with serving title, name and
 * description, an aerial cookie image that slides in and turns when tapped, a nutrition label, and
 * an optional order button. The `show` flag is set each time the function recomposes, from whether
 * the aerial painter has loaded. That flag drives both the slide-in and a rotation effect, and
 * those two read the same animated angle that taps also change. The preview wraps the screen in
 * the app theme with a sample cookie.
 */
package com.talsabex.compose.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.backend.ThisWeeksCookies
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.SubtitleGray
import com.talsabex.util.extensions.ImageWidthConst
import com.talsabex.util.extensions.servingTitle
import coil.compose.rememberAsyncImagePainter
import coil.compose.AsyncImagePainter

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * The isMini flag picks the mini aerial and nutrition images instead of the full ones. A non-null
 * placeOrder adds an order button over the content.
 */
@Composable
fun CookieProfileOld(
  cookie: ThisWeeksCookies.ThisWeeksCooky,
  isMini: Boolean = false,
  placeOrder: (() -> Unit)? = null
) {
  val aerialImage = rememberAsyncImagePainter(cookie.aerialImage)
  // Computed once, on first composition, with no key. It is true only when the cookie has neither
  // a featured partner logo nor a featured partner.
  val canRotate by remember { mutableStateOf((cookie.featuredPartnerLogo == null && cookie.featuredPartner == null)) }
  // Holds the image angle in degrees. Both the LaunchedEffect below and the tap handler animate
  // this one value.
  val rotation = remember { Animatable(0f) }
  val coroutineScope = rememberCoroutineScope()
  val nutritionLabel = rememberAsyncImagePainter(
    model = if (isMini) cookie.miniNutritionLabelImage else cookie.nutritionLabelImage
  )
  var show by remember { mutableStateOf(false) }

  // Restarts whenever show changes. For example, show going from false to true on a cookie with no
  // partner animates the angle from 0 to 90. Hiding the image, or having a partner, sends it back
  // to 0.
  LaunchedEffect(show) { rotation.animateTo(if (!show || !canRotate) 0f else 90f) }

  Box(modifier = Modifier.background(Color.White)) {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
      // Header
      Column(modifier = Modifier.padding(start = 30.dp, top = 40.dp, end = 30.dp, bottom = 20.dp)) {
        Text(
          text = cookie.servingTitle().uppercase(Locale.ROOT),
          style = MaterialTheme.typography.subtitle2,
          color = Color.SubtitleGray,
          textAlign = TextAlign.Start
        )
        Text(text = cookie.name ?: "", style = MaterialTheme.typography.h2, textAlign = TextAlign.Start)
        Spacer(modifier = Modifier.padding(top = 20.dp))
        Text(
          text = cookie.description ?: "",
          style = MaterialTheme.typography.subtitle1,
          color = Color.SubtitleGray,
          textAlign = TextAlign.Start
        )
      }

      // The flag follows the load state of the full aerial image, even when the mini image is the
      // one drawn. When loading succeeds, show becomes true, which recomposes this function,
      // starts the slide-in and restarts the effect above.
      show = aerialImage.state is AsyncImagePainter.State.Success

      // Cookie
      AnimatedVisibility(
        visible = show,
        enter = slideInHorizontally(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)) { -200 },
        exit = slideOutHorizontally(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)) { -200 },
      ) {
        BoxWithConstraints {
          val aerialPainter = rememberResizedImagePainter(if (isMini) cookie.miniAerialImage else cookie.aerialImage, ImageWidthConst.LARGE)
          // Sizes come from the available width. At 360dp that gives 36dp of top padding, 18dp of
          // bottom padding and a shift of about 103dp to the left. Each tap adds 90 degrees to the
          // current angle, whatever canRotate is, and the value is never wrapped. Four taps
          // starting from 90 reach 450.
          val imageModifier = Modifier
            .padding(top = maxWidth / 10, bottom = maxWidth / 20)
            .aspectRatio(1f)
            .offset(x = -(maxWidth / 3.5f))
            .scale(1.15f)
            .rotate(rotation.value)
            .clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null
            ) { coroutineScope.launch { rotation.animateTo(rotation.value + 90f) } }

          Image(
            painter = aerialPainter,
            contentDescription = "Image of the ${cookie.name.orEmpty()} cookie",
            modifier = imageModifier,
            contentScale = ContentScale.Fit,
          )

          // A 225dp square anchored to the top-end corner, moved 70dp left and 10dp down.
          val partnerModifier = Modifier
            .size(225.dp)
            .align(Alignment.TopEnd)
            .offset(x = (-70).dp, y = 10.dp)

          Image(
            painter = rememberResizedImagePainter(cookie.featuredPartnerLogo),
            contentDescription = cookie.name,
            modifier = partnerModifier
          )
        }
      }

      // A 200dp placeholder holds space in the column until the aerial image has loaded.
      if (!show) Box(modifier = Modifier
        .height(200.dp)
        .background(Color.Transparent))

      if (nutritionLabel.state is AsyncImagePainter.State.Success) {
        // The ratio is intrinsic width over height, so a 600x900 label gives about 0.667. An
        // unknown size yields NaN, and aspectRatio rejects values that are not positive, which is
        // why the check below runs first.
        val imageRatios = (nutritionLabel.state as AsyncImagePainter.State.Success).run { painter.intrinsicSize.width / painter.intrinsicSize.height }

        if (!imageRatios.isNaN() && imageRatios > 0)
          Image(
            painter = nutritionLabel,
            contentDescription = "Image of the ${cookie.name.orEmpty()} cookie",
            modifier = Modifier
              .aspectRatio(imageRatios)
              .fillMaxSize()
              .padding(start = 30.dp, end = 30.dp),
            contentScale = ContentScale.Fit
          )
      }

      // This end gap lets the last content scroll clear of the bottom-aligned button.
      Spacer(modifier = Modifier.padding(top = 100.dp))
    }


    // The button is a sibling of the scrolling column inside the Box, so it stays fixed at the
    // bottom centre while the content scrolls.
    placeOrder?.let {
      PrimaryButton(
        stringResource(R.string.order_now).uppercase(),
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .padding(horizontal = 20.dp, vertical = 20.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 8.dp)
      ) { placeOrder() }
    }
  }
}

@Composable
@Preview
fun CookieProfileOldPreview(){
  TalsabexTheme {
    // Every image field is null here, so the aerial painter has nothing to load. Show stays false,
    // and the preview draws the 200dp placeholder in place of the cookie image.
    CookieProfileOld(ThisWeeksCookies.ThisWeeksCooky(cookieId = "", type = null, name = "Grilled Mango Pineapple", classicStackImage = null, aerialImage = null, newAerialImage = null, nutritionLabelImage = null, miniNutritionLabelImage = null, iconImage = null, description = null, servingMethod = null, instoreonly = null, isMysteryCookie = null, isPermanent = null, miniAerialImage = null, calorieInformation = null, allergyInformation = null, newRecipeCallout = null, featuredPartnerLogo = null, nameWithoutPartner = null, featuredPartner = null))
  }
}
