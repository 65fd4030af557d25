/*
 * Hosts the product picker and lets the user switch to an allergy and nutrition screen, inside the
 * app theme and a surface that passes nested scrolling to a View-based parent. One remembered
 * boolean chooses which screen is shown. The picker's nutrition callback sets it, and the
 * nutrition screen's back callback clears it. AnimatedContent slides between the two screens. The
 * caller's selection and dismiss callbacks go to the picker, and onBack is tied to the system back
 * press.
 */
package com.talsabex.compose.products

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource

import com.talsabex.R
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.main.nutrition.AllergyNutritionScreen
import com.talsabex.ui.main.nutrition.AllergyNutritionViewModel
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.ui.main.order.products.ProductPickerViewModel
import com.talsabex.util.extensions.getTalsabexProduct
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.StoreSource
import com.pos.type.ProductModifierSpecialType

/**
 * Optional callbacks default to null and are called with safe calls, so leaving one out makes its
 * action do nothing; selected defaults to a lambda that ignores its arguments.
 */
@Composable
fun ProductPickerScreenRoot(
    modifier: Modifier = Modifier,
    viewModel: ProductPickerViewModel,
    displayAvailableProducts: Boolean = false,
    source: StoreSource? = null,
    asBottomSheet: Boolean = false,
    isFragmentContainer: Boolean = true,
    continueText: String? = null,
    onDismiss: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    selected: (TalsabexModifier, List<SelectedOption>) -> Unit = { _, _ -> },
) {
    // The handler is enabled only when onBack is given; with null, the system back press is left
    // to other handlers.
    BackHandler(enabled = onBack != null) {
        onBack?.invoke()
    }
    TalsabexTheme {
        // The interop connection forwards nested scroll deltas to a View-based scrolling parent,
        // so scrolling inside this content and the enclosing View container can work together.
        Surface(
            modifier = modifier
                .then(Modifier.nestedScroll(rememberNestedScrollInteropConnection()))
        ) {
            // Held with remember, not rememberSaveable, so the choice survives recomposition but
            // resets to the picker when the composition is recreated.
            var displayNutritionScreen: Boolean by remember {
                mutableStateOf(false)
            }
            AnimatedContent(
                targetState = displayNutritionScreen,
                transitionSpec = {
                    val inAnimation: EnterTransition
                    val outAnimation: ExitTransition
                    if (targetState) {
                        // The lambda receives the full width, so returning it starts the incoming
                        // screen one width to the right; with a width of 1080 px the nutrition
                        // screen enters from x = 1080 while the picker leaves to x = -1080.
                        inAnimation = slideInHorizontally { initialStart -> initialStart }
                        outAnimation = slideOutHorizontally { initialStart -> -initialStart }
                    } else {
                        // Mirrored for the way back: the picker re-enters from the left and the
                        // nutrition screen leaves to the right.
                        inAnimation = slideInHorizontally { initialStart -> -initialStart }
                        outAnimation = slideOutHorizontally { initialStart -> initialStart }
                    }
                    inAnimation togetherWith outAnimation
                },
                label = ""
            ) { nutritionScreen ->
                if (nutritionScreen) {
                    // Nutrition data is every modifier of every product across all categories,
                    // minus HAND_PIE ones. Products without a talsabex product are skipped, and a
                    // null source or categories passes null.
                    val allergyNutritionVm = AllergyNutritionViewModel(
                        source?.categories?.map { category ->
                            category.products
                                .mapNotNull { product -> product.getTalsabexProduct() }
                                .flatMap { talsabexProduct -> talsabexProduct.modifiers.orEmpty() }
                        }?.flatten()?.map { modifier -> modifier.talsabexModifier }
                            ?.filter { it.specialType != ProductModifierSpecialType.HAND_PIE }
                    )
                    // Its back click only flips the local flag, which animates back to the picker
                    // without leaving this host.
                    AllergyNutritionScreen(
                        model = allergyNutritionVm,
                        inBottomSheetDialogFragment = true,
                        onBackClicked = {
                            displayNutritionScreen = false
                        }
                    )
                } else {
                    // continueText falls back to the add_to_bag string resource when null, and
                    // dismiss wraps onDismiss so a missing callback does nothing.
                    ProductPickerScreenV2(
                        viewModel = viewModel,
                        displayAvailableProducts = displayAvailableProducts,
                        asBottomSheet = asBottomSheet,
                        isFragmentContainer = isFragmentContainer,
                        continueText = continueText ?: stringResource(R.string.add_to_bag),
                        selected = selected,
                        dismiss = {
                            onDismiss?.invoke()
                        },
                        onNutritionInfoClick = {
                            displayNutritionScreen = true
                        }
                    )
                }
            }
        }
    }
}
