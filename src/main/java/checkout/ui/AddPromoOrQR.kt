package checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.R.string
import app.destinations.AddPromoOrQrDestination
import app.destinations.ScanGiftCardForOrderScreenDestination
import app.destinations.ScanVoucherForOrderScreenDestination
import app.destinations.VoucherRootForOrderScreenDestination
import app.weltalor.WeltaLorNavHeader
import app.navigation.Navigator
import app.navigation3.TalsabexNavHost
import com.ramcosta.composedestinations.navigation.dependency
import app.navigation3.BackHandler
import theme.appTypography
import com.pos.R.drawable as pos_drawable
import com.pos.type.SourceType
import voucher.screen.VoucherViewModel

/**
 * Root screen of the promo flow: a vertical list of two tappable rows, each separated by a
 * divider, that push a destination through the given navigator.
 */
@Composable
internal fun AddPromoOrQR(
    navigator: Navigator,
    onAction: (PromoAction) -> Unit,
) {
    // A system back press on this root screen is turned into a CLOSE action, so the whole flow
    // closes rather than popping a screen.
    BackHandler {
        onAction(PromoAction.CLOSE)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize(),
    ) {
        AddPromoOrQRItem(
            text = stringResource(string.promos_gift_card),
            icon = pos_drawable.ic_gift_card,
        ) {
            // The gift card row opens the scan screen directly, with no intermediate list.
            navigator.navigate(ScanGiftCardForOrderScreenDestination)
        }

        Divider()

        AddPromoOrQRItem(
            text = stringResource(string.promos_add_voucher),
            icon = pos_drawable.ic_shop_front,
        ) {
            // The voucher row opens the voucher root screen, which is the entry point for the
            // voucher screens.
            navigator.navigate(VoucherRootForOrderScreenDestination())
        }

        Divider()
    }
}

/**
 * Hosts the promo flow: a header whose title and back or close button follow the current route,
 * above a nav host that supplies shared objects to its screens.
 */
@Composable
internal fun AddPromoOrQRHost(
    fragment: Fragment,
    productIds: List<String>?,
    sourceType: SourceType?,
    onClose: () -> Unit,
    dismiss: () -> Unit,
) {
    // The controller is remembered across recompositions, so the back stack survives while this
    // host stays in composition.
    val navController = rememberNavController()
    // viewModel() returns the instance already held by the current owner, so this factory runs
    // only on first creation and later changes to sourceType or productIds do not reach it.
    val voucherViewModel = viewModel<VoucherViewModel>(factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VoucherViewModel(sourceType, productIds) as T
        }
    })

    // Child screens report intent through this single callback: CLOSE and DISMISS go to the
    // caller, BACK pops this host's own stack, and any other action is ignored here.
    val onAction: (PromoAction) -> Unit = { action: PromoAction ->
        when (action) {
            PromoAction.CLOSE -> onClose()
            PromoAction.BACK -> navController.navigateUp()
            PromoAction.DISMISS -> dismiss()
            else -> Unit
        }
    }

    // Reading the back stack as State makes the title and the header buttons recompose after every
    // navigation.
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route

    // With no entry yet, currentRoute is null, so isRoot is false; the header then shows back and
    // an empty title.
    val isRoot = currentRoute == AddPromoOrQrDestination.route

    // The root screen offers close, deeper screens offer back.
    val closeCallback: (() -> Unit)? =
        if (isRoot) { { onAction(PromoAction.CLOSE) } } else null

    // Exactly one of backCallback and closeCallback is non-null for any route.
    val backCallback: (() -> Unit)? =
        if (!isRoot) { { onAction(PromoAction.BACK) } } else null

    // Each known route maps to its own title string, and an unrecognised route gets an empty
    // title.
    val title = when (currentRoute) {
        AddPromoOrQrDestination.route -> {
            stringResource(string.promos_add_promotion)
        }
        VoucherRootForOrderScreenDestination.route -> {
            stringResource(string.promos_title_vouchers)
        }
        ScanVoucherForOrderScreenDestination.route -> {
            stringResource(string.promos_scan_voucher)
        }
        ScanGiftCardForOrderScreenDestination.route -> {
            stringResource(string.promos_scan_gift_card)
        }
        else -> ""
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WeltaLorNavHeader(
            onBackClick = backCallback,
            onCloseClick = closeCallback,
            title = title,
        )
        // The host uses the same navController the header reads, which keeps the title and buttons
        // in step with the screen shown.
        TalsabexNavHost(
            navController = navController,
            navGraph = app.fixtures.ScreenTree.addGiftcardVoucherNode,
        dependencies = {
            installIfRoutePresent(
                graph = app.fixtures.ScreenTree.addGiftcardVoucherNode,
                route = requireNotNull(navBackStackEntry.destination.route),
            ) {
                // Every screen in this graph receives the same VoucherViewModel, so voucher state
                // carries across the voucher screens.
                dependency(voucherViewModel)
            }

            installIfRoutePresent(
                graph = app.fixtures.ScreenTree.addGiftcardVoucherNode,
                route = requireNotNull(navBackStackEntry.destination.route),
            ) {
                // Handing onAction to the screens lets them close, go back or dismiss without
                // holding the controller.
                dependency(onAction)
            }

            installIfRoutePresent(
                graph = app.fixtures.ScreenTree.addGiftcardVoucherNode,
                route = requireNotNull(navBackStackEntry.destination.route),
            ) {
                dependency(fragment)
            }
        })
    }
}

/**
 * One row in the root list: an icon followed by a label that fills the remaining width, with the
 * whole row clickable.
 */
@Composable
internal fun AddPromoOrQRItem(
    text: String,
    icon: Int,
    onClick: () -> Unit,
) {
    // Modifier order matters: the start padding comes before the background, so the background and
    // click area are inset by 15dp, and the vertical padding comes after clickable, so it counts
    // as part of the touch area.
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = 15.dp)
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.surface,
                shape = RoundedCornerShape(8.dp),
            )
            .clickable(onClick = { onClick() })
            .padding(vertical = 15.5.dp),
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colors.onSurface,
        )

        Text(
            text = text,
            style = MaterialTheme.appTypography.body1,
            modifier = Modifier.weight(1f),
        )
    }
}
