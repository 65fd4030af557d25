/*
 * Shows a scrolling gift picker that lists the products from a GiftingViewModel, each as a
 * tappable card, and opens a bottom sheet explaining how gifting works. GiftingScreen starts the
 * product load once, observes the loading flag, and splits the product list into the delivery-fee
 * item and the giftable items. Each giftable item goes to GiftProductView with that fee. A tap on
 * a card first hands the item and fee to the view model, then navigates by route name to a catalog
 * or a details screen.
 */
package com.talsabex.compose.gifting.root

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.talsabex.R
import com.talsabex.compose.components.TalsabexSpinner
import com.talsabex.compose.components.rememberResizedImagePainter
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.AndrewGray as andrewGray
import com.talsabex.util.extensions.ImageWidthConst
import com.talsabex.extensions.talsabexProduct
import com.talsabex.util.extensions.specialType
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.ProductSpecialType
import kotlinx.coroutines.launch

@Composable
fun GiftingScreen(
    viewModel: GiftingViewModel,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // The loading flag is observed as Compose state, so every change recomposes the screen; before
    // LiveData emits its first value the flag reads null, which counts as not loading.
    val loadingState = viewModel.loadingProducts.observeAsState()
    val loading = loadingState.value ?: false

    // Holds the view model's giftProducts holder, not a copy of the list; the list itself is read
    // from its value each time the screen composes.
    val productsState = remember { mutableStateOf(viewModel.giftProducts) }
    val products = productsState.value
    // The delivery fee is the first product marked DELIVERY_FEE, or null if there is none or no
    // list yet. For example, [A, Fee, B] gives deliveryFee = Fee and normalProducts = [A, B].
    val deliveryFee = products.value?.firstOrNull {
        it.specialType == ProductSpecialType.DELIVERY_FEE
    }
    val normalProducts = products.value?.filter {
        it.specialType != ProductSpecialType.DELIVERY_FEE
    }
    val coroutineScope = rememberCoroutineScope()

    // The Unit key makes the load run once when the screen enters composition, not on each
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.loadGiftProducts()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        modifier =
            Modifier
                .background(MaterialTheme.colors.primarySurface)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
    ) {
        Text(
            stringResource(R.string.what_kind_of_gift_would_you_like_to_send),
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.contentColorFor(MaterialTheme.colors.primarySurface),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 30.dp)
                    .padding(horizontal = 40.dp),
        )
        // The button's own onClick does nothing; the bottom sheet is opened by the clickable Row
        // inside it.
        TextButton(
            onClick = {},
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(bottom = 10.dp),
        ) {
            Row(
                Modifier.clickable {
                    // ModalBottomSheetState.show is a suspend function, so it is launched in the
                    // composition-bound scope, which is cancelled when this screen leaves
                    // composition.
                    coroutineScope.launch {
                        modalBottomSheetState.show()
                    }
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.how_does_this_work_caps),
                    color = Color.andrewGray,
                    style = MaterialTheme.typography.button,
                    fontSize = 12.sp,
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_right_black_24dp),
                    contentDescription = stringResource(R.string.back),
                    modifier =
                        Modifier
                            .size(20.dp)
                            .padding(top = 2.dp),
                    colorFilter = ColorFilter.tint(Color.andrewGray),
                )
            }
        }

        // The spinner shows only while loading and no giftable products exist yet, so a reload
        // that already has products keeps the list on screen instead of the spinner.
        if (loading && normalProducts.isNullOrEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TalsabexSpinner(
                    modifier = Modifier.padding(bottom = 10.dp),
                    color = Color.andrewGray,
                    size = 100.dp,
                )
            }
        }

        // Cards are drawn only when both a fee product and a list exist. If the list has no
        // DELIVERY_FEE item, no cards appear even when giftable products were loaded, because
        // every card needs a fee.
        if (deliveryFee != null && normalProducts != null) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Giftable products keep the order the view model gave them, spaced 10dp apart.
                normalProducts.forEach { giftingProductWrapper ->
                    GiftProductView(
                        item = giftingProductWrapper,
                        deliveryFee = deliveryFee,
                        viewModel = viewModel,
                        navController = navController,
                    )
                }
            }
        }

        // This footer is always drawn below the spinner or the cards, whatever the loading state.
        Text(
            stringResource(R.string.talsabex_app_required_to_redeem_digital_gift_cards),
            style = MaterialTheme.typography.subtitle2,
            color = Color.andrewGray,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 10.dp)
                    .padding(horizontal = 5.dp)
                    .padding(bottom = 30.dp),
        )
    }
}

/**
 * Draws one gift as a rounded card 110dp tall, with a tilted product image and its shadow on the
 * left and the name and description on the right.
 */
@Composable
fun GiftProductView(
    item: TalsabexProductWrapper,
    deliveryFee: TalsabexProductWrapper,
    viewModel: GiftingViewModel,
    navController: NavController,
) {
    Row(
        Modifier
            .background(MaterialTheme.colors.background, RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .height(110.dp)
            .clickable {
                // The item and fee are stored in the view model before navigating, so the
                // destination screen can read them when it builds.
                viewModel.setupDetailsScreen(item, deliveryFee)
                // Digital gift cards open the catalog route and every other product opens the
                // details route; both are plain route strings that must match the destinations
                // registered on this NavController.
                if (item.specialType == ProductSpecialType.DIGITAL_GIFTCARD) {
                    navController.navigate("GiftCardCatalogScreen")
                } else {
                    navController.navigate("GiftingDetailsScreen")
                }
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In the shadow Box, the 20dp by 12dp box is stretched tenfold sideways by scale(10f, 1f),
        // so it appears about 200dp wide. The Unbounded blur lets the gradient fade past the box's
        // edges instead of being clipped.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // The URL is null when the wrapper has no talsabexProduct, and the painter is asked
            // for the medium image width.
            Image(
                painter =
                    rememberResizedImagePainter(
                        url = item.talsabexProduct?.giftingImage,
                        iwc = ImageWidthConst.MEDIUM,
                    ),
                contentDescription = "Image of the gift product",
                modifier = Modifier
                    .size(120.dp, 80.dp)
                    .padding(horizontal = 16.dp)
                    .rotate(350f),
            )
            // Blurred shadow under the product image
            Box(
                modifier = Modifier
                    .scale(10f, 1f)
                    .size(20.dp, 12.dp)
                    .blur(radius = 4.dp, edgeTreatment = BlurredEdgeTreatment.Unbounded)
                    .background(
                        Brush.radialGradient(
                            listOf(Color.Black, Color.Transparent),
                            radius = 20f,
                        ),
                        alpha = 0.1f,
                    ),
            )
        }

        // The end padding keeps long descriptions from running to the card's right edge.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.padding(end = 20.dp),
        ) {
            // A wrapper without a product shows empty name and description text rather than
            // failing.
            Text(
                text = item.talsabexProduct?.name ?: "",
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h4,
            )
            Text(
                text = item.talsabexProduct?.description ?: "",
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.subtitle2,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Builds a preview with a fresh GiftingViewModel and a NavController that has no destinations, so
 * tapping a card in the preview has no route to open.
 */
@Preview
@Composable
fun GiftSelectionScreenPreview() {
    // The sheet starts hidden, and skipHalfExpanded makes show() open it fully instead of stopping
    // halfway.
    val mbsState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    TalsabexTheme {
        GiftingScreen(
            viewModel = GiftingViewModel(),
            navController = rememberNavController(),
            modalBottomSheetState = mbsState,
        )
    }
}
