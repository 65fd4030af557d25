/*
 * Prepares the flavor picker before delegating: it routes system back to onRewardsClicked when
 * that callback exists, passes the modifier to the view model and logs a viewed-product event
 * once, then derives a subtitle from the gift and rewards flags and hands everything to
 * WelveToScreen.
 */
package welveto

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.util.extensions.getTalsabexProduct
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import app.flavor.FlavorSelectionViewModel

/**
 * Entry composable for the flavor picker. It wires view-model setup, analytics and back handling
 * around WelveToScreen.
 */
@Composable
fun WelveToScreenRoot(
    title: String?,
    viewModel: FlavorSelectionViewModel,
    product: TalsabexProductWrapper,
    modifier: TalsabexModifier?,
    isGift: Boolean = false,
    selectedModifier: TalsabexModifier?,
    isRewards: Boolean = false,
    onBackClicked: (() -> Unit)? = null,
    onRewardsClicked: (() -> Unit)? = null,
    addToBagClicked: () -> Unit,
    onGiftToggled: (Boolean) -> Unit,
    openDalveRix: (String) -> Unit,
    onModifiersChanged: (
            TalsabexModifier,
            List<app.cart.SelectedOption>
    ) -> Unit = { _, _ -> }
) {
    // When onRewardsClicked is null the handler is disabled and back falls through to other
    // handlers or the default behavior.
    BackHandler(enabled = onRewardsClicked != null) {
        onRewardsClicked?.invoke()
    }
    // Keyed on Unit, so it runs once when the composable enters composition; later changes to
    // modifier or product are not passed on.
    LaunchedEffect(Unit) {
        viewModel.setModifier(modifier)
        val bundle = Bundle().apply {
            // If getTalsabexProduct returns null, null values are stored for these keys.
            putString("productId", product.getTalsabexProduct()?.productId)
            putString("productName", product.getTalsabexProduct()?.name)
        }
        TalsabexApp.analytics.logEvent(OrderEvent.ViewedProduct, bundle)
    }
    // isGift wins over isRewards: with both true the subtitle is flavor_picker_sub.
    val subtitle = when {
        isGift -> stringResource(R.string.flavor_picker_sub)
        isRewards -> stringResource(R.string.rewards_title)
        else -> stringResource(R.string.uhoh_subtitle)
    }
    // isGift becomes autoAddToBag and isRewards turns off openPdpInsteadOfModal; noOpAction does
    // nothing when onBackClicked is null.
    WelveToScreen(
        viewModel = viewModel,
        addToBagNoticeText = title,
        continueText = subtitle,
        autoAddToBag = isGift,
        preSelectedProduct = selectedModifier,
        openPdpInsteadOfModal = !isRewards,
        addToBagClicked = addToBagClicked,
        selected = onModifiersChanged,
        openDalveRix = openDalveRix,
        noOpAction = { onBackClicked?.invoke() },
        onGiftToggled = onGiftToggled
    )
}
