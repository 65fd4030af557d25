/*
 * Shows one voucher in a modal: an icon, the name and subtitle, a QR code image loaded from the
 * voucher's URL, an optional expiry line, a scan prompt and one or two action buttons.
 * VoucherFromCodeView first turns a code into a voucher through a POS query and shows a spinner
 * until the voucher arrives. It then hands the voucher to VoucherView, with ViewVouchers as the
 * secondary action. VoucherView handles no navigation itself: each button tap and the modal's exit
 * are reported through the action callback as a VoucherViewActions value, so the caller decides
 * what happens next.
 */
package com.talsabex.compose.vouchers

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.ImagePainter
import coil.compose.rememberImagePainter

import com.talsabex.R
import com.talsabex.compose.components.TalsabexSpinner
import com.talsabex.compose.components.ModalScaffold
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButtonWithOutline
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.andrewGray
import com.talsabex.services.Service
import com.talsabex.util.extensions.applicableSourceText
import com.talsabex.util.extensions.format
import com.talsabex.util.extensions.isInStoreOnly
import com.talsabex.util.extensions.parseISO
import com.talsabex.util.extensions.subtitle
import com.pos.GiftcardOrVoucher
import com.pos.fragment.TalsabexVoucher

import kotlinx.coroutines.launch

@Composable
fun VoucherFromCodeView(
    code: String,
    action: (VoucherViewActions) -> Unit
) {
    // Holds the resolved voucher. Null means the lookup is still pending, and that is what makes
    // the spinner show below. remember keeps the value across recompositions.
    val voucherState = remember {
        mutableStateOf<TalsabexVoucher?>(null)
    }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on code, so a new code cancels the running lookup and starts a fresh one. Clearing the
    // state first brings the spinner back instead of leaving the previous code's voucher on
    // screen.
    LaunchedEffect(code) {
        voucherState.value = null
        // The query runs in a child coroutine of the effect, so it is cancelled when the code
        // changes or the view leaves composition.
        launch {
            // Falls back to the voucher list when the code doesn't resolve to a voucher
            Service.pos.query(GiftcardOrVoucher(code, false)).execute().data?.public?.giftcardOrVoucherFromCode?.voucher?.talsabexVoucher?.let { voucher ->
                voucherState.value = voucher
            } ?: run {
                // Reached whenever any link in the safe-call chain is null: no data, no public
                // field, no match for the code, or a match that carries no voucher.
                action(VoucherViewActions.ViewVouchers)
            }
        }
    }
    // Once a voucher is loaded it replaces the spinner. primaryAction is not passed, so it falls
    // back to VoucherView's default, which depends on the voucher's source types.
    voucherState.value?.let { voucher ->
        VoucherView(
            voucher = voucher,
            secondaryAction = VoucherViewActions.ViewVouchers,
            action = action
        )
    } ?: run {
        // Loading state: the spinner is centred in all the height and width available.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TalsabexSpinner(color = Color.andrewGray)
        }
    }
}

/**
 * The default primary action is FindStore when the applicable source types count as in-store only,
 * and StartOrder otherwise. cantUseOnOrder only adds a notice line and leaves both buttons active.
 * With no secondaryAction, only the primary button is drawn.
 */
@Composable
fun VoucherView(
    voucher: TalsabexVoucher,
    cantUseOnOrder: Boolean = false,
    primaryAction: VoucherViewActions = if (voucher.applicableSourceTypes.isInStoreOnly()) VoucherViewActions.FindStore else VoucherViewActions.StartOrder,
    secondaryAction: VoucherViewActions? = null,
    action: (VoucherViewActions) -> Unit
) {
    // The Coil painter loads the QR image from qrCodeUrl.url. Its load state drives the overlay
    // drawn on top of the image further down.
    val painter = rememberImagePainter(
        data = voucher.qrCodeUrl?.url
    )
    val context = LocalContext.current
    // The title is empty and exiting reports Close. Scrolling is off, and the weighted box below
    // fills the column's leftover height.
    ModalScaffold(title = "", onExit = { action(VoucherViewActions.Close) }, scrollable = false) {
        Column(
            Modifier
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 30dp top padding comes after the 80dp size, so it is taken out of that size. The
            // icon's drawing area is therefore 80dp wide and 50dp tall.
            Image(
                painter = painterResource(id = R.drawable.settings_voucher_icon),
                contentDescription = "Voucher Icon",
                modifier = Modifier
                    .height(80.dp)
                    .width(80.dp)
                    .padding(top = 30.dp)
            )
            // A null name shows as blank text rather than hiding the line.
            Text(
                text = voucher.name ?: "",
                modifier = Modifier.padding(top = 10.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h4,
            )
            Text(
                text = voucher.subtitle(LocalContext.current),
                modifier = Modifier.padding(top = 5.dp),
                color = MaterialTheme.colors.secondary,
                style = MaterialTheme.typography.subtitle2,
            )
            // weight(1f) gives the QR block all the column height left after the header, notice,
            // buttons and footer, and the block is centred within it.
            Box(
                modifier = Modifier
                    .padding(20.dp)
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.padding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Inside the Crossfade, it is the painter, and it.state is read to choose the
                    // overlay.
                    Crossfade(targetState = painter) {
                        Box(modifier = Modifier.size(180.dp), contentAlignment = Alignment.Center) {
                            // Tinting with SrcAtop recolours only the image's non-transparent
                            // pixels in onBackground. The QR code therefore follows the theme's
                            // foreground colour, and transparent areas stay clear.
                            Image(
                                painter = painter,
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                colorFilter =
                                ColorFilter.tint(
                                    MaterialTheme.colors.onBackground,
                                    BlendMode.SrcAtop
                                )
                            )
                            // The overlay is drawn in the same 180dp box above the image. A
                            // spinner shows while the state is Loading or Empty, a caption shows
                            // on Error, and nothing is added once the image has loaded.
                            when (it.state) {
                                is ImagePainter.State.Loading, is ImagePainter.State.Empty -> TalsabexSpinner(
                                    color = MaterialTheme.colors.secondaryVariant,
                                    size = 60.dp
                                )
                                is ImagePainter.State.Error -> Text(
                                    text = "Something went wrong. Please try again later",
                                    color = MaterialTheme.colors.secondaryVariant,
                                    style = MaterialTheme.typography.caption
                                )
                                else -> {}
                            }
                        }
                    }
                    // If parseISO returns null for a missing or unreadable expiresAt,
                    // expirationDate is null and the expiry line is left out. The pattern gives an
                    // abbreviated month, a two-digit day and a four-digit year.
                    val expirationDate = voucher.expiresAt.parseISO()?.format("MMM dd, yyyy")
                    expirationDate?.let {
                        // The whole string is uppercased after formatting, so the month
                        // abbreviation is upper case too.
                        Text(
                            text = stringResource(id = R.string.expires_X, it).uppercase(),
                            modifier = Modifier.padding(vertical = 4.dp),
                            color = MaterialTheme.colors.secondaryVariant,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.caption
                        )
                    }
                    Text(
                        text = stringResource(id = R.string.my_account_scan_prompt).uppercase(),
                        modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
            // The notice is only text; the buttons below stay active whatever this flag is.
            if (cantUseOnOrder) {
                Text(
                    text = stringResource(id = R.string.this_voucher_is_not_applicable),
                    modifier = Modifier.padding(bottom = 20.dp),
                    color = MaterialTheme.colors.secondary,
                    style = MaterialTheme.typography.subtitle2,
                )
            }
            // The label is chosen by a when expression covering all seven actions, so a new
            // VoucherViewActions case must be added here and in the secondary button's when. The
            // AddProduct label uses the voucher's name, with "PRODUCT" as the fallback, and does
            // not use anything carried by the AddProduct instance.
            PrimaryButton(
                text = when (primaryAction) {
                    VoucherViewActions.UseLater -> stringResource(id = R.string.save_for_later).uppercase()
                    VoucherViewActions.StartOrder -> stringResource(id = R.string.start_order_from_voucher).uppercase()
                    VoucherViewActions.ViewVouchers -> stringResource(id = R.string.view_my_vouchers).uppercase()
                    VoucherViewActions.Close -> stringResource(id = R.string.close).uppercase()
                    VoucherViewActions.ChangeOrder -> stringResource(id = R.string.change_order).uppercase()
                    is VoucherViewActions.AddProduct -> stringResource(
                        id = R.string.add_product,
                        voucher.name ?: "PRODUCT"
                    ).uppercase()
                    VoucherViewActions.FindStore -> stringResource(id = R.string.find_store).uppercase()
                },
                modifier = Modifier.padding(bottom = 20.dp)
            ) {
                // The exact primaryAction value is sent back, including an AddProduct instance as
                // it was passed in.
                action(primaryAction)
            }
            // The outlined secondary button is drawn only when a secondary action was supplied;
            // VoucherFromCodeView always supplies ViewVouchers.
            secondaryAction?.let {
                SecondaryButtonWithOutline(
                    text = when (it) {
                        VoucherViewActions.UseLater -> stringResource(id = R.string.save_for_later).uppercase()
                        VoucherViewActions.StartOrder -> stringResource(id = R.string.start_order_from_voucher).uppercase()
                        VoucherViewActions.Close -> stringResource(id = R.string.close).uppercase()
                        VoucherViewActions.ChangeOrder -> stringResource(id = R.string.change_order).uppercase()
                        is VoucherViewActions.AddProduct -> stringResource(
                            id = R.string.add_product,
                            voucher.name ?: "PRODUCT"
                        ).uppercase()
                        VoucherViewActions.FindStore -> stringResource(id = R.string.find_store).uppercase()
                        VoucherViewActions.ViewVouchers -> stringResource(id = R.string.view_my_vouchers).uppercase()
                    },
                    modifier = Modifier.padding(bottom = 20.dp)
                ) {
                    // secondaryAction is known to be non-null here, because this block runs only
                    // from its own let.
                    action(secondaryAction)
                }
            }
            // Null source types give an empty argument to the applicable-sources string, so the
            // line still shows with no sources filled in.
            Text(
                text = stringResource(
                    id = R.string.applicable_sources,
                    voucher.applicableSourceTypes?.applicableSourceText(context) ?: ""
                ),
                modifier = Modifier.padding(top = 5.dp, bottom = 20.dp),
                color = MaterialTheme.colors.secondary,
                style = MaterialTheme.typography.subtitle2,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The constructor arguments are positional, so their order must match TalsabexVoucher's declared
 * fields. Only the name and QR URL hold real values here.
 */
@Preview
@Composable
fun VoucherView_Preview() {
    // The theme supplies the MaterialTheme colours and typography that VoucherView reads.
    TalsabexTheme {
        // The action lambda is empty, so button taps do nothing in the preview. No primaryAction
        // is given, so the default is worked out from the hand-built voucher's source types.
        VoucherView(
            voucher = TalsabexVoucher(
                "",
                "",
                "",
                TalsabexVoucher.QrCodeUrl(
                    "2022-03-20T00:00:00Z",
                    "https://media.example/8e585a17-8289-4fe6-8cf9-f9459dcf9d9d_frame.png"
                ),
                "1 Free Single Box",
                "",
                "",
                "",
                "",
                null,
                null,
                null,
                "",
                listOf(""),
                null,
                null,
                null,
                null,
                null,
                null,
                "",
                "",
                "",
                "",
                null,
                null
            )
        ) {}
    }
}
