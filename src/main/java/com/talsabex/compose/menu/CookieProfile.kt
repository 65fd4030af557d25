/*
 * Shows a scrollable profile sheet for one weekly cookie. It has a title row with a close icon, a
 * description, an aerial image with the partner logo laid over it, a size picker, an optional
 * chilled-storage notice and a nutrition label. The size choice is held as state inside
 * CookieProfile and passed down to CookieSizePicker, which stays stateless. Each CookieSizeOption
 * reports its own type back through the same setter. Picking a size recomposes CookieProfile,
 * which then swaps both the aerial image and the nutrition label between the mini and large URLs.
 */
package com.talsabex.compose.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.backend.ThisWeeksCookies
import com.talsabex.R
import com.talsabex.compose.components.rememberResizedImagePainter
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.Gray70
import com.talsabex.compose.theme.GrayE6
import com.talsabex.util.extensions.ImageWidthConst

import java.util.Locale

/**
 * The dismiss callback is only called from the close icon; the caller must remove this sheet
 * itself.
 */
@Composable
fun CookieProfile(cookie: ThisWeeksCookies.ThisWeeksCooky, isMini: Boolean, dismiss: () -> Unit) {
    // remember has no key, so isMini only sets the first value; a later change to isMini while the
    // sheet is shown does not reset the chosen size.
    val (selectedSize, setSelectedSize) = remember {
        mutableStateOf(
            if (isMini)
                CookieSizeType.MINI
            else
                CookieSizeType.LARGE
        )
    }
    // The comparison ignores case under Locale.ROOT, so "Chilled" and "CHILLED" both match. A null
    // servingMethod compares unequal and hides the notice.
    val isCookeyChilled = cookie.servingMethod?.lowercase(Locale.ROOT) == "chilled"
    val cookeyImage = if (selectedSize == CookieSizeType.MINI)
        cookie.miniAerialImage
    else
        cookie.aerialImage
    // The painter is created up here, not inline, so its loaded intrinsic size can be read below
    // to size the label image.
    val nutritionPainter = rememberResizedImagePainter(
        url = if (selectedSize == CookieSizeType.MINI)
            cookie.miniNutritionLabelImage
        else
            cookie.nutritionLabelImage,
        iwc = ImageWidthConst.LARGE,
    )
    // This stays null until the painter has an image, so the first frames use the 1f fallback
    // ratio below.
    val intrinsicSize = nutritionPainter.state.painter?.intrinsicSize

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colors.background)
            .padding(vertical = 25.dp, horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Null name parts become empty strings, but the joining space stays; with no partner
            // the title ends in a trailing space.
            Text(
                text = "${cookie.nameWithoutPartner ?: ""} ${cookie.featuredPartner ?: ""}",
                style = MaterialTheme.typography.h6.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold)
            )
            Icon(
                painter = painterResource(R.drawable.ic_close_black_24dp),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier.clickableNoFeedBack(onClick = dismiss)
            )
        }

        Text(
            text = cookie.description ?: "",
            modifier = Modifier.padding(top = 10.dp),
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.W400),
            textAlign = TextAlign.Start
        )

        Box(
            modifier = Modifier.padding(vertical = 20.dp, horizontal = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = rememberResizedImagePainter(
                    url = cookeyImage,
                    iwc = ImageWidthConst.LARGE
                ),
                contentDescription = cookie.nameWithoutPartner,
                modifier = Modifier.aspectRatio(1f),
                contentScale = ContentScale.Fit
            )
            // Drawn after the aerial image in the same Box, so the 200dp logo is painted on top of
            // it at the top-end corner.
            Image(
                painter = rememberResizedImagePainter(
                    url = cookie.featuredPartnerLogo
                ),
                contentDescription = cookie.featuredPartner,
                modifier = Modifier
                    .size(200.dp)
                    .align(Alignment.TopEnd)
            )
        }

        // setSelectedSize is passed straight through as onPick, so a tap on either option updates
        // the state above and recomposes this whole sheet.
        CookieSizePicker(
            modifier = Modifier.padding(vertical = 16.dp),
            cookieSizeType = selectedSize,
            onPick = setSelectedSize
        )

        // Disclaimer
        if (isCookeyChilled) {
            // Modifier order matters here: the first padding is space outside the border, and the
            // second is space between the border and the content.
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .border(1.dp, Color.GrayE6, RoundedCornerShape(8.dp))
                    .padding(15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_snowflake),
                    contentDescription = null
                )
                // weight(1f) lets the text take the width left over after the icon, so long text
                // wraps instead of pushing past the border.
                Text(
                    text = stringResource(R.string.keep_cookies_chilled_disclaimer),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 5.dp),
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.W400),
                    textAlign = TextAlign.Start
                )
            }
        }

        // The ratio is width divided by height, so a 600 by 900 label gives about 0.667 and keeps
        // the label's proportions at full column width.
        Image(
            painter = nutritionPainter,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(intrinsicSize?.let { it.width / it.height } ?: 1f)
                .padding(top = 20.dp),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Holds no state; the selection is derived from cookieSizeType, so any other value of it leaves no
 * option marked as selected.
 */
@Composable
fun CookieSizePicker(
    modifier: Modifier = Modifier,
    cookieSizeType: CookieSizeType,
    onPick: (CookieSizeType) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // LARGE comes first so its left-rounded shape and MINI's right-rounded shape join into one
        // 300dp two-segment control.
        CookieSizeOption(
            type = CookieSizeType.LARGE,
            isSelected = cookieSizeType == CookieSizeType.LARGE,
            onClick = onPick
        )
        CookieSizeOption(
            type = CookieSizeType.MINI,
            isSelected = cookieSizeType == CookieSizeType.MINI,
            onClick = onPick
        )
    }
}

@Composable
fun CookieSizeOption(
    modifier: Modifier = Modifier,
    type: CookieSizeType,
    isSelected: Boolean,
    onClick: (CookieSizeType) -> Unit,
) {
    // The text resource is picked by comparing with MINI, so any type other than MINI shows the
    // large label.
    val text = stringResource(
        if (type == CookieSizeType.MINI) R.string.mini_with_size else R.string.large_with_size
    )
    // Only the outer corners are rounded, so the two options can sit edge to edge as a single
    // pill.
    val shape = when (type) {
        CookieSizeType.MINI -> RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 0.dp)
        else -> RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 8.dp)
    }
    val backgroundColor = if (isSelected)
        MaterialTheme.colors.primary
    else
        MaterialTheme.colors.background
    // A selected option uses primary for both border and fill, so its border blends into the
    // background.
    val borderColor = if (isSelected)
        MaterialTheme.colors.primary
    else
        Color.GrayE6
    val textColor = if (isSelected)
        MaterialTheme.colors.onPrimary
    else
        Color.Gray70

    // The click passes this option's own type, so clicking the already selected option calls
    // onClick again with the same value.
    Box(
        modifier = modifier
            .width(150.dp)
            .background(backgroundColor, shape)
            .border(1.dp, borderColor, shape)
            .clickableNoFeedBack(onClick = { onClick(type) }),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(vertical = 9.dp),
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
            textAlign = TextAlign.Center,
            color = textColor
        )
    }
}


@Preview
@Composable
fun CookieProfilePreview() {
    TalsabexTheme {
    }
}
