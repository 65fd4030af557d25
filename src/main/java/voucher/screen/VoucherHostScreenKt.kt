/*
 * Hosts a promo-code entry field above a nested voucher navigation graph, and opens a bottom sheet
 * once a code is redeemed. Two wrapper composables adapt VoucherHostScreen to their callers. One
 * maps the buttons and system back to PromoAction callbacks for an order flow; the other pops the
 * Navigator's back stack. Inside the host, the typed code goes to viewModel.redeemPromotion with
 * its spaces removed. The redeemEvents and redeeming LiveData then drive the error line, the
 * spinner and the redeemed-voucher sheet.
 */
package voucher.screen

import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.talsabex.R
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.toTalsabexVoucher
import app.navigation.Navigator
import app.destinations.ScanVoucherForOrderScreenDestination
import app.destinations.ScanVoucherScreenDestination
import app.rewards.screens.VoucherScreen
import app.ui.components.LoadingSpinner
import bottomsheet.compose.ModalBottomSheet
import theme.appTypography
import theme.errorRed
import theme.errorText
import theme.Grey10
import voucher.screen.headerStyle
import modifiers.noRippleClickable
import checkout.ui.PromoAction
import app.navigation3.BackHandler
import com.talsabex.compose.shared_element_transition.SharedElementsRoot
import app.cart.OrderManager

/**
 * Order-flow wrapper: isBottomSheet is true, so the redeemed-voucher sheet also lists product
 * names, and every exit button is reported through onAction.
 */
@Composable
fun VoucherRootForOrderScreen(
    navigator: Navigator,
    viewModel: VoucherViewModel,
    parentFragment: Fragment,
    onAction: (PromoAction) -> Unit
) {
    // 1. Handle System Back for the whole host
    BackHandler {
        // The host also registers its own BackHandler inside VoucherHostScreen, so this one and
        // the inner one are both composed for the same screen.
        onAction(PromoAction.BACK)
    }

    // 2. Handle button clicks
    val onClose = { onAction(PromoAction.CLOSE) }
    // Pops the Navigator back to ScanVoucherForOrderScreenDestination with inclusive false, so
    // that destination stays on top; the host calls this from the voucher list's onScanVoucher.
    val onDone: () -> Unit = { navigator.popBackStack(ScanVoucherForOrderScreenDestination, false) }
    val onBack = { onAction(PromoAction.BACK) }
    val onDismiss = { onAction(PromoAction.DISMISS) }

    // parentFragment is passed so the sheet can attach to the fragment's view as its decorView.
    VoucherHostScreen(
        viewModel = viewModel,
        fragment = parentFragment,
        isBottomSheet = true,
        onBack = onBack,
        onClose = onClose,
        onDone = onDone,
        onDismissBottomSheet = onDismiss
    )
}

/**
 * Standalone wrapper: no fragment and isBottomSheet false, so the sheet gets a null container and
 * null product names, and onClose and onDismissBottomSheet stay as the host's no-op defaults.
 */
@Composable
fun VoucherRootScreen(
    navigator: Navigator,
    viewModel: VoucherViewModel = hiltViewModel()
) {
    // Handle button clicks
    val onDone: () -> Unit = { navigator.popBackStack(ScanVoucherScreenDestination, false) }
    // Pops one Navigator entry; the host calls this only when its nested graph has nothing left to
    // pop.
    val onBack: () -> Unit = { navigator.popBackStack() }

    VoucherHostScreen(
        viewModel = viewModel,
        onBack = onBack,
        onDone = onDone
    )
}

/**
 * The default factory builds VoucherViewModel with no arguments, whatever modelClass is asked for;
 * both wrappers pass their own view model instead.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VoucherHostScreen(
    viewModel: VoucherViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // Needed because a concrete VoucherViewModel is returned as the generic T.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = VoucherViewModel() as T
        }
    ),
    fragment: Fragment? = null,
    isBottomSheet: Boolean = false,
    onBack: () -> Unit = {},
    onClose: () -> Unit = {},
    onDone: () -> Unit = {},
    onDismissBottomSheet: () -> Unit = {}
    ) {
    // This controller owns only the nested voucher_list and voucher_screen graph, separate from
    // the app-level Navigator.
    val navController = rememberNavController()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
 
    // Held with remember, not rememberSaveable, so the typed code is lost on configuration change.
    var codeText by remember { mutableStateOf("") }
    val interactionSource = remember { MutableInteractionSource() }

    // Null until an event is posted, and null again after the sheet is dismissed, because the
    // dismiss handler resets the LiveData.
    val screenState by viewModel.redeemEvents.observeAsState()

    // The local flag gates the redeemed sheet; the view model's flag below only swaps the submit
    // icon for a spinner.
    var redeeming by remember { mutableStateOf(false) }
    val redeemingFromViewModel by viewModel.redeeming.observeAsState(initial = false)
    
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so the vouchers refresh once each time the host enters composition.
    LaunchedEffect(Unit) {
        viewModel.refreshVouchers()
    }

    // Reruns whenever the observed event changes. Only Success sets the flag, and it is never
    // cleared here; the sheet's onDismiss clears it.
    LaunchedEffect(screenState) {
        if (screenState is RedeemEvent.Success) {
            redeeming = true
        }
    }

    // 3. Internal system back handler
    BackHandler {
        // Once only "voucher_list" is left on this host's own back stack there is no previous
        // entry. Back then goes to the caller's onBack, so the list screen exits the host instead
        // of doing nothing.
        if (navController.previousBackStackEntry == null || !navController.popBackStack()) {
            onBack()
        }
    }

    // Display the voucher screen if redeemed
    if (redeeming) {
        // Walks the nested nullable fields of a Success event. If the state is not Success or any
        // link is null, no sheet is shown, although redeeming stays true.
        val voucher = (screenState as? RedeemEvent.Success)
            ?.redemption
            ?.redemption
            ?.onVoucher
            ?.voucher
        // A null conversion result likewise leaves no sheet on screen.
        val voucherFromPromo = voucher?.toTalsabexVoucher()

        voucherFromPromo?.let { voucherToShow ->
            val container = fragment?.view as? ViewGroup

            // Dismiss clears both the flag and the event. Resetting the event to null makes the
            // next Success a change of state, so the effect keyed on screenState reruns even when
            // that event equals the previous one.
            ModalBottomSheet(
                onDismiss = { 
                    redeeming = false
                    viewModel.redeemEvents.value = null
                },
                decorView = container
            ) { dismiss ->
                // In the bottom sheet the voucher's products are listed, plus the extra product when it is missing
                val products = if (isBottomSheet) {
                    // Example: if the required products are [A, B] and no cart item matches,
                    // findProductForVoucher adds C, giving names A, B, C. If it returns null
                    // instead, the list is [A, B, null], and mapNotNull below keeps only A and B.
                    val voucherProducts = OrderManager.findRequiredProducts(voucherToShow)
                    if (!OrderManager.hasMatchingCartItem(voucherToShow)) {
                        voucherProducts + listOf(OrderManager.findProductForVoucher(voucherToShow))
                    } else {
                        voucherProducts
                    }
                } else {
                    null
                }
                // Both null products and products whose getTalsabexProduct or name is null are
                // dropped; outside the bottom sheet the whole list is null.
                val productNames = products?.mapNotNull { it?.getTalsabexProduct()?.name }

                // Arguments are positional, and the sheet's dismiss is bound to two consecutive
                // parameters, so reordering AddVoucherView's parameters would silently rebind
                // these callbacks.
                AddVoucherView(
                    voucherToShow,
                    productNames,
                    ScanType.PROMO,
                    isBottomSheet,
                    dismiss,
                    dismiss,
                    onClose,
                    onDismissBottomSheet
                )
            }
        }
    }

    // Outer column: a grey header with the code field and error line, then the nested navigation
    // filling the rest.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colors.background
            )
    ) {
        Column(
            modifier = Modifier
                .headerStyle()
                .fillMaxWidth()
                .background(color = Color.Grey10)
                .padding(start = 15.dp, end = 15.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            BasicTextField(
                value = codeText,
                onValueChange = { codeText = it },
                modifier = Modifier
                    .background(MaterialTheme.colors.background, RoundedCornerShape(10.dp))
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 10.dp)
                    .focusRequester( focusRequester )
                    .onKeyEvent {
                        // Only KeyUp is matched, so one Enter press submits once rather than on
                        // both down and up. Both the native key code and the Compose Key are
                        // checked, and returning true consumes the event.
                        if (it.type == KeyEventType.KeyUp && (it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER || it.key == Key.Enter)) {
                            // Only spaces are stripped, so "AB 12 CD" becomes "AB12CD" while tabs
                            // or other whitespace pass through unchanged.
                            viewModel.redeemPromotion(context, codeText.replace(" ", ""))
                            keyboardController?.hide()
                            true
                        } else {
                            false
                        }
                    },
                textStyle = MaterialTheme.appTypography.body,
                singleLine = true,
                decorationBox = { innerTextField ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A thin red bar marks the field while the last event is an Error.
                        if (screenState is RedeemEvent.Error) {
                            Divider(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .width(2.dp)
                                    .height(20.dp),
                                color = Color.errorRed
                            )
                        }

                        Box(
                            modifier = Modifier.weight(1f)
                        ) {
                            // The Material decoration box supplies the "Enter code" placeholder
                            // while codeText is empty, with a transparent background and no
                            // padding, so the outer field styling shows through.
                            TextFieldDefaults.TextFieldDecorationBox(
                                value = codeText,
                                innerTextField = innerTextField,
                                enabled = true,
                                singleLine = true,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = interactionSource,
                                placeholder = { Text(text = "Enter code") },
                                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
                                contentPadding = PaddingValues(0.dp)
                            )
                        }

                        // While the view model reports redeeming, the spinner replaces the
                        // clickable icon, so the icon cannot be tapped again; the Enter key path
                        // above still submits.
                        Crossfade(
                            targetState = redeemingFromViewModel,
                            label = "redeeming promo code"
                        ) { isRedeeming ->
                            if (isRedeeming) {
                                LoadingSpinner(size = 20.dp)
                            } else {
                                Icon(
                                    painter = painterResource(R.drawable.ic_submit_code),
                                    contentDescription = stringResource(R.string.cd_submit_code),
                                    modifier = Modifier.noRippleClickable {
                                        // Same submission as the Enter key: the code with spaces
                                        // stripped, then the keyboard is hidden.
                                        viewModel.redeemPromotion(context, codeText.replace(" ", ""))
                                        keyboardController?.hide()
                                    }
                                )
                            }
                        }
                    }
                }
            )

            // The message expands under the field only for Error events, and falls back to the
            // generic string resource when the event's message is null.
            AnimatedVisibility(
                visible = screenState is RedeemEvent.Error,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                Text(
                    text = (screenState as? RedeemEvent.Error)?.message ?: stringResource(R.string.promo_redeem_error),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    color = MaterialTheme.colors.errorText,
                    style = MaterialTheme.appTypography.caption
                )
            }
        }

        SharedElementsRoot {
            // Starts on voucher_list and fades screens in and out on every navigation inside the
            // host.
            NavHost(
                navController = navController,
                startDestination = "voucher_list",
                enterTransition = {
                    fadeIn()
                },
                exitTransition = {
                    fadeOut()
                }
            ) {
                composable(
                    route = "voucher_list"
                ) {
                    // The list's scan action goes straight to the caller's onDone, so scanning
                    // leaves the host through the outer Navigator.
                    VoucherListScreen(
                        navController = navController,
                        viewModel = viewModel,
                        onScanVoucher = { onDone() }
                    )
                }
                composable(
                    route = "voucher_screen"
                ) {
                    // selectedVoucher is read when the route composes. If it is null, the effect
                    // pops straight back to the list, so an empty detail route is never left
                    // showing.
                    viewModel.selectedVoucher.value?.let { selected ->
                        VoucherScreen(
                            navController,
                            selected,
                            isBottomSheet,
                            onClose
                        )
                    } ?: LaunchedEffect(Unit) { navController.popBackStack() }
                }
            }
        }
    }
}
