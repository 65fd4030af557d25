/*
 * Builds the rows of a lazy list for a flavor picker: the header view, a maximum-selection title,
 * an optional gift toggle, one row per option with quantity controls, and an allergy footer.
 * WelveToLazyContent keeps the screen's values, mostly as Compose State, and invoking it on a
 * LazyListScope adds the rows in that fixed order. Each row reads the states while it composes.
 * welveToItems wraps the plain values it receives in fresh mutable states and applies the content
 * to its receiver. Adding or removing a flavor goes through the view model, and the gift toggle
 * writes its shared state before it calls back.
 */
package welveto

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.OrderManager
import app.cart.SelectedOption
import app.flavor.FlavorSelectionViewModel
import app.ui.components.FullAllergyFooter
import app.ui.components.OptionItemView
import com.talsabex.util.extensions.containsChilled
import com.talsabex.util.extensions.toMoney
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption
import com.pos.type.Currency
import products.components.MakeGiftToggleView
import theme.Grey10
import com.talsabex.R
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import welveto.WelveToHeaderView as WelveToItemContent

/**
 * productListState supplies the option rows, and selectedFlavorsState supplies both the per-option
 * counts and the capacity still left under the modifier's maximum.
 */
class WelveToLazyContent(
    private val viewModel: FlavorSelectionViewModel,
    private val modifierState: State<TalsabexModifier?>,
    private val flowModifier: TalsabexModifier?,
    private val toggleChecked: MutableState<Boolean>,
    private val onToggleChanged: (Boolean) -> Unit,
    private val productListState: State<List<SelectedOption>?>,
    private val context: Context,
    private val selectedFlavorsState: State<List<SelectedOption>?>,
    private val currency: Currency?,
    private val launchCookieScreen: (String) -> Unit,
    private val optionListState: State<List<String>?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            WelveToItemContent(viewModel)
        }

        scope.item {
            MaxSelectionTitleContent(modifierState)
        }

        scope.item {
            val modifier = flowModifier
            // The toggle row appears only when flowModifier is non-null, and otherwise this item
            // composes nothing.
            if (modifier != null) {
                val checkState = isBooleanChecked(toggleChecked)
                // Remembered so that one callback object is reused across recompositions until the
                // toggle state or the listener changes.
                val toggleCallback = remember(toggleChecked, onToggleChanged) {
                    ToggleCallback(onToggleChanged, toggleChecked)
                }
                MakeGiftToggleView(
                    modifier = Modifier.padding(bottom = 10.dp),
                    checked = checkState,
                    onCheckedChange = toggleCallback
                )
            }
        }

        // Read once, when the rows are added rather than inside a row, so a new list needs another
        // invoke. A null list adds no option rows.
        val products = getProductListValue(productListState) ?: emptyList()
        scope.itemsIndexed(products) { indexed: Int, product: SelectedOption ->
            val option = product.option
            // A divider goes above every row except the first.
            if (indexed != 0) {
                Divider(color = Color.Grey10)
            }
            val selectedList = getSelectedFlavors(selectedFlavorsState)
            // Duplicate selections of one option add up, so entries of 1 and 2 give 3. A null
            // selection list gives null, and an option with no matching selection sums to 0.
            val selectedCount = selectedList
                ?.filter { selection -> selection.option.optionId == option.optionId }
                ?.sumOf { selection -> selection.quantity }

            val maxSelection = getModifierState(modifierState)?.maxSelection
            // The selection total covers every option, not just this one. With a maximum of 6 and
            // selections of 2 and 3, 1 is left. It stays null when the modifier has no maximum.
            val remaining =
                if (maxSelection != null) {
                    maxSelection - (getSelectedFlavors(selectedFlavorsState)?.sumOf { selection -> selection.quantity } ?: 0)
                } else {
                    null
                }

            val metadata: TalsabexOption.Metadata? = option.metadata
            val calorieInformation: TalsabexOption.CalorieInformation? = metadata?.calorieInformation
            // The mini total is used when the view model reports all modifiers, and the full total
            // otherwise. A missing or non-numeric value counts as 0, which leaves calories out of
            // the text.
            val calories = if (viewModel.hasAllModifiers()) {
                calorieInformation?.miniTotal?.toIntOrNull() ?: 0
            } else {
                calorieInformation?.total?.toIntOrNull() ?: 0
            }

            val calorieText = buildAnnotatedString {
                val upcharge = option.upcharge
                // The upcharge comes first, followed by the calories after a slash when both are
                // positive. When neither is positive, the text stays empty.
                if (upcharge != null && upcharge > 0) {
                    val upchargeText = upcharge.toMoney(currency)?.let { money2 ->
                        money2.formatAmount(context)
                    } ?: ""
                    append(stringResource(R.string.fpl_upcharge_label, upchargeText))
                    if (calories > 0) {
                        append(" / ${stringResource(R.string.fpl_upcharge_callories_message, calories)}")
                    }
                } else if (calories > 0) {
                    append(stringResource(R.string.fpl_upcharge_callories_message, calories))
                }
            }

            val soldOut = option.metadata?.soldOut ?: false
            val estimatedSellInDate = option.metadata?.estimatedSellInDate
            // Computed for every row, but shown only when the option has no tag name and no
            // new-recipe callout.
            val tagResource = viewModel.formatDateRange(
                context,
                option.startDate,
                option.endDate,
                OrderManager.orderTypeRules?.timeZone
            )
            val newRecipe = option.metadata?.newRecipeCallout ?: false
            // The option's own tag name wins, then the new-recipe banner, then the date range.
            val tagText = option.tagName ?: if (newRecipe) {
                stringResource(R.string.fpl_flavor_picker_new_recipe_banner)
            } else {
                tagResource
            }

            // servingMethod may be null here, so containsChilled must accept a nullable receiver.
            val isChilledItem = option.metadata?.servingMethod.containsChilled()

            Column(
                modifier = Modifier.padding(vertical = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The upper bound is this option's count plus the remaining capacity, so 2
                // selected with 1 left allows 3. It is null when the selection list is null. Each
                // add or remove passes a single unit of this option to the view model.
                OptionItemView(
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface)
                        .clickable(
                            enabled = !soldOut
                        ) {
                            // Rows without a cookie id do nothing when clicked.
                            val cookieId = option.metadata?.cookieId
                            if (cookieId != null) {
                                launchCookieScreen(cookieId)
                            }
                        },
                    showQuantityControl = true,
                    showQuantityLabel = false,
                    isChilled = isChilledItem,
                    imageHeight = 50.dp,
                    imageUrl = option.image,
                    name = option.name,
                    price = calorieText,
                    priceFontSize = 13.sp,
                    subtitle = tagText,
                    iconUrl = option.tagImage as? String,
                    availableAt = estimatedSellInDate,
                    isSoldOut = soldOut,
                    quantity = selectedCount ?: 0,
                    isScheduled = false,
                    minQuantity = 0,
                    maxQuantity = selectedCount?.let { it + (remaining ?: 0) },
                    isLimited = true,
                    onAdd = {
                        viewModel.addFlavor(SelectedOption(option, 1))
                    },
                    onRemove = {
                        viewModel.removeFlavorItem(SelectedOption(option, 1))
                    }
                )
            }
        }

        scope.item {
            // The ingredient list comes straight from optionListState and may be null.
            FullAllergyFooter(
                modifier = Modifier.padding(top = 30.dp),
                storeSlug = viewModel.getStoreSlug() ?: "",
                ingredients = getOptionList(optionListState)
            )
        }
    }
}

/** Shows how many flavors the box takes. */
@Composable
private fun MaxSelectionTitleContent(modifierState: State<TalsabexModifier?>) {
    // Composes nothing when no maximum selection is known.
    val maxSelection = modifierState.value?.maxSelection ?: return
    Text(
        text = stringResource(R.string.flavor_picker_title, maxSelection),
        modifier = Modifier.padding(vertical = 10.dp),
        style = MaterialTheme.typography.subtitle1
    )
}

/** Writes the gift toggle's new value into the shared state, then reports it. */
private class ToggleCallback(
    private val onToggleChanged: (Boolean) -> Unit,
    private val toggleChecked: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The state is written before the listener runs, so a listener that reads toggleChecked
        // sees the new value.
        toggleChecked.value = checked
        onToggleChanged(checked)
    }
}

/**
 * Each accessor returns a state's value at the moment of the call. A read made during composition
 * makes the reading composable recompose when that state changes.
 */
private fun isBooleanChecked(state: State<Boolean>) = state.value

private fun getProductListValue(state: State<List<SelectedOption>?>) = state.value

private fun getSelectedFlavors(state: State<List<SelectedOption>?>) = state.value

private fun getModifierState(state: State<TalsabexModifier?>) = state.value

private fun getOptionList(state: State<List<String>?>) = state.value

/** The picker's list rows (see [WelveToLazyContent]) for the values the screen observes now. */
fun LazyListScope.welveToItems(
    viewModel: FlavorSelectionViewModel,
    currentModifier: TalsabexModifier?,
    preSelectedProduct: TalsabexModifier?,
    enteredState: MutableState<Boolean>,
    onGiftToggled: (Boolean) -> Unit,
    flavorOptions: List<SelectedOption>?,
    context: Context,
    selectedOptions: List<SelectedOption>?,
    currency: Currency?,
    openDalveRix: (String) -> Unit,
    highlightedFlavorOptions: List<String>?
) = WelveToLazyContent(
    viewModel,
    mutableStateOf(currentModifier),
    preSelectedProduct,
    enteredState,
    onGiftToggled,
    mutableStateOf(flavorOptions),
    context,
    mutableStateOf(selectedOptions),
    currency,
    openDalveRix,
    mutableStateOf(highlightedFlavorOptions)
).invoke(this)
