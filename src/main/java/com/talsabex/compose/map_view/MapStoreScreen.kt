/*
 * Shows the details of one store chosen on a map: a title picked by map type, an optional
 * availability line, a cookie card with allergy and nutrition info, buttons for directions and
 * calling, and rows for address, hours, phone and website. MapStoreScreen reads the cookie, map
 * type and loading flag from StoreMapViewModel LiveData and recomposes on each new value, while
 * the store itself comes from the view model's mapItem. The close icon and the system back gesture
 * both call onDismiss. InfoItemView draws each detail row, NutritionImage draws the label opened
 * by the nutrition toggle, and openDirections and callStore turn the store's address and phone
 * into intents on the current Context.
 */
package com.talsabex.compose.map_view

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.rememberResizedImagePainter
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.map_view.viewModels.Cookie
import com.talsabex.compose.map_view.viewModels.MapType
import com.talsabex.compose.map_view.viewModels.StoreMapViewModel
import com.talsabex.compose.theme.SubtitleGray
import app.location.LoadingIndicator
import com.talsabex.ui.main.nutrition.AllergyInformationUtil
import java.util.Locale
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.customer.fragment.MapStore

@Composable
fun MapStoreScreen(
    viewModel: StoreMapViewModel,
    onDismiss: () -> Unit = { },
) {
    // Each observed value is null until its LiveData first emits, so every use below handles null.
    val cookie: Cookie? by viewModel.cookie.observeAsState()
    val mapType: MapType? by viewModel.mapType.observeAsState()
    val loading: Boolean? by viewModel.loading.observeAsState()
    val context = LocalContext.current
    // Computed again on every recomposition, not remembered; a null result hides the availability
    // line.
    val timeAvailableText = viewModel.getTimeAvailableText(context = context)
    // Local UI state that starts collapsed and is flipped only by the "view nutritional facts"
    // row.
    var isNutritionVisible by remember {
        mutableStateOf(false)
    }
    // Precondition: mapItem must be a StoreMapItem, or this cast throws; the store inside may
    // still be null, and the fields below fall back to empty text.
    val store = (viewModel.mapItem as StoreMapItem).store
    val storeName = store?.name ?: ""
    // The when covers every MapType plus null, so the title is blank until a map type arrives.
    val mapTypeText = when (mapType) {
        MapType.STORE -> stringResource(R.string.store_location, storeName)
        MapType.MYSTERY_COOKIE_STORE -> stringResource(R.string.store_mystery, storeName)
        MapType.TESTING -> stringResource(R.string.store_testing, storeName)
        null -> ""
    }
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(20.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = mapTypeText,
                modifier = Modifier.weight(1F),
                style = MaterialTheme.typography.h4,
                textAlign = TextAlign.Start,
            )
            Image(
                painter = painterResource(id = R.drawable.ic_close_grey_circle),
                contentDescription = stringResource(id = R.string.content_desc_close),
                modifier = Modifier
                    .size(20.dp)
                    .clickableNoFeedBack(onClick = onDismiss)
            )
        }
        timeAvailableText?.let {
            val storeAvailableText =
                stringResource(id = R.string.store_available_days, it)
            Text(
                text = storeAvailableText,
                style = MaterialTheme.typography.caption.copy(
                    fontWeight = FontWeight.Medium,
                    fontSize = 12.sp
                )
            )
        }
        // System back dismisses the same way the close icon does.
        BackHandler(onBack = onDismiss)
        // Only a true loading flag shows the spinner; false and null both show the content, so the
        // content is visible before any loading value arrives.
        Crossfade(
            modifier = Modifier.weight(1f),
            targetState = loading,
            label = ""
        ) {
            when (it) {
                true -> LoadingIndicator(modifier = Modifier.weight(1f), size = 70.dp)
                false, null -> Column {
                    // With no cookie the whole cookie card, nutrition toggle and label are
                    // skipped, and only the buttons and info rows are left.
                    cookie?.let { currentCookie ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = rememberResizedImagePainter(url = currentCookie.imageUrl),
                                contentDescription = stringResource(id = R.string.content_desc_image),
                                modifier = Modifier
                                    .size(80.dp)
                                    .align(Alignment.CenterVertically)
                            )
                            Column(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .weight(1f)
                            ) {
                                Text(
                                    text = currentCookie.name ?: "",
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Start
                                )
                                Text(
                                    text = currentCookie.description ?: "",
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Start
                                )
                                Row(
                                    modifier = Modifier
                                        .padding(top = 8.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // Called inside the Row, so anything it emits lays out before
                                    // the "contains" text on the same line.
                                    AllergyInformationUtil.getAllergyIcons(currentCookie.allergyInformation)
                                    Text(
                                        text = stringResource(
                                            id = R.string.contains_param,
                                            currentCookie.allergyInformation?.description ?: ""
                                        ),
                                        fontSize = 12.sp,
                                        color = Color.SubtitleGray,
                                        fontWeight = FontWeight.Normal,
                                        textAlign = TextAlign.Start
                                    )
                                }
                            }
                        }
                        // The toggle row appears only when there is a nutrition image URL; without
                        // one, a fixed "unavailable" note is shown and isNutritionVisible has no
                        // way to change.
                        if (currentCookie.nutritionImageUrl != null) {
                            Row(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .fillMaxWidth()
                                    .clickableNoFeedBack(onClick = {
                                        isNutritionVisible = !isNutritionVisible
                                    }),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(id = R.string.view_nutritional_facts),
                                    modifier = Modifier.padding(end = 8.dp),
                                    fontSize = 12.sp,
                                    color = Color.SubtitleGray,
                                    fontWeight = FontWeight.Normal
                                )
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_chevron_down),
                                    contentDescription = stringResource(id = R.string.content_desc_image),
                                    modifier = Modifier
                                        .size(10.dp),
                                    tint = Color.SubtitleGray
                                )
                            }
                        } else {
                            Text(
                                text = stringResource(id = R.string.nutritional_facts_unavailable),
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .fillMaxWidth(),
                                fontSize = 12.sp,
                                color = Color.SubtitleGray,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.End
                            )
                        }
                        // Expands and collapses the label as the toggle flips.
                        AnimatedVisibility(visible = isNutritionVisible) {
                            NutritionImage(cookie = cookie)
                        }
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        PrimaryButton(
                            text = stringResource(R.string.store_detail_directions_button).uppercase(
                                Locale.ROOT
                            ),
                            modifier = Modifier
                                .weight(1F)
                                .height(45.dp),
                            icon = R.drawable.ic_sign_direction_right,
                            shape = RoundedCornerShape(10.dp)
                        ) {
                            // Runs on click with the store captured at composition; a null store
                            // leaves the address blank, and nothing opens.
                            openDirections(store, context)
                        }
                        PrimaryButton(
                            text = stringResource(R.string.store_detail_call_button).uppercase(
                                Locale.ROOT
                            ),
                            modifier = Modifier
                                .weight(1F)
                                .height(45.dp),
                            icon = R.drawable.ic_phone,
                            shape = RoundedCornerShape(10.dp)
                        ) {
                            callStore(store, context)
                        }
                    }
                    Column(
                        modifier = Modifier.padding(top = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Each row falls back to an empty subtitle when the store or value is
                        // null, so the row still renders with only its title.
                        InfoItemView(
                            icon = R.drawable.ic_address_book,
                            title = stringResource(R.string.address),
                            subtitle = store?.address ?: ""
                        )
                        InfoItemView(
                            icon = R.drawable.ic_clock,
                            title = stringResource(R.string.hours),
                            subtitle = viewModel.getStoreHourString(context) ?: ""
                        )
                        InfoItemView(
                            icon = R.drawable.ic_phone,
                            title = stringResource(R.string.phone),
                            subtitle = store?.phone ?: ""
                        )
                        InfoItemView(
                            icon = R.drawable.ic_web,
                            title = stringResource(R.string.website),
                            subtitle = "${stringResource(R.string.talsabex_website)}/${store?.slug ?: ""}"
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun InfoItemView(
    @DrawableRes icon: Int,
    title: String,
    subtitle: String
) {
    // Modifier order matters: the top padding sits outside the rounded surface as a gap between
    // rows, background and clip shape the card, and the last 16dp padding insets the content
    // within the card.
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.surface, shape = RoundedCornerShape(10.dp))
            .clip(shape = RoundedCornerShape(10.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = R.string.content_desc_image),
            modifier = Modifier
                .padding(end = 12.dp, top = 4.dp, bottom = 0.dp, start = 0.dp)
                .size(24.dp)
        )
        // Weight lets the text column take the width left after the icon, so long subtitles wrap
        // instead of pushing the row wider.
        Column(modifier = Modifier.weight(1F)) {
            Text(
                text = title,
                color = Color.SubtitleGray,
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Start,
            )
            Spacer(
                modifier = Modifier.height(4.dp)
            )
            Text(
                text = subtitle,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle2,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/** The cookie's nutrition label, at a fixed 700dp; a null cookie gives the painter a null URL. */
@Composable
private fun NutritionImage(cookie: Cookie?) {
    Image(
        painter = coil.compose.rememberImagePainter(cookie?.nutritionImageUrl),
        contentDescription = stringResource(R.string.content_desc_nutritional_facts),
        modifier = Modifier.size(700.dp)
    )
}

/** Opens the store's address in a maps app; a store without an address opens nothing. */
private fun openDirections(store: MapStore?, context: Context) {
    // The address field wins whenever it is non-null, even if blank; only a null address falls
    // back to joining street, city, state and zip, with null parts dropped, e.g. street "1 Main
    // St" and city "Town" give "1 Main St, Town".
    val address = store?.address ?: listOfNotNull(store?.street, store?.city, store?.state, store?.zip).joinToString(", ")
    // Covers a blank address and a fallback where every part was null, which joins to an empty
    // string.
    if (address.isBlank()) return
    try {
        // A geo URI with 0,0 and a q query asks the maps app to search for the text; Uri.encode
        // percent-encodes spaces and commas, so "1 Main St, Town" becomes
        // "1%20Main%20St%2C%20Town".
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
    } catch (e: ActivityNotFoundException) {
    }
}

/** Opens the dialer with the store's number filled in (no call is placed); a store without a phone opens nothing. */
private fun callStore(store: MapStore?, context: Context) {
    // Only a null phone stops here; an empty string still goes on to open the dialer with no
    // number.
    val phone = store?.phone ?: return
    // ACTION_DIAL only pre-fills the dialer, so it needs no call permission, unlike ACTION_CALL.
    context.startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") })
}
