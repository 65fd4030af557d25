/*
 * Runs a product customization flow inside a sheet. ModifierSelectFlowRoot sorts the product's
 * selectable modifiers, gets one view model chosen by the starting picker type, and watches that
 * view model's quantity and fulfillment-time result to decide when to show a time selector. It
 * then renders ModifierSelectFlow, which crossfades between picker screens according to a MyState
 * step. Each step collects the chosen modifiers into one shared list and hands the finished item
 * to addProductToBag as CurrentBagItemData. The time selector and the gift wrap step pass work to
 * each other through the view model's pending item (getAddedToCart), selectedTimeWindow and
 * timeSelectionState.
 */
package welveto

import android.view.ViewGroup
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.util.extensions.talsabexOptions
import com.talsabex.util.extensions.firstFlavorModifier as findBoxModifier
import com.talsabex.util.extensions.hasGiftOptions
import com.talsabex.util.extensions.isPackagingOptions as isBoxSizeModifier
import com.talsabex.util.extensions.isGiftBag as isGiftNoteModifier
import com.talsabex.util.extensions.isGiftWrapping as isGiftWrapModifier
import com.talsabex.util.extensions.isSizeSubtype as isSpecialSubtype
import com.talsabex.util.extensions.isFlavorType as isSpecialType
import com.talsabex.util.extensions.itemCount
import com.talsabex.util.extensions.selectableModifiers
import com.talsabex.util.extensions.getTalsabexProduct as toTalsabexProduct
import com.talsabex.util.extensions.epochToIso8601 as toServerString
import com.customer.RewardsSummaryQuery
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import com.pos.type.ValidateFulfillmentTimeResultType
import app.cart.SelectedModifier
import app.cart.SelectedOption
import bottomsheet.compose.BottomSheet
import dalverix.DalveRixScreenRoot
import dalverix.AddressesUiState as FlavorState
import giftwrap.selection.GiftWrapSelectionScreen
import giftwrap.selection.GiftOptionsViewModel
import catering.LargeQtyFlavorScreenRoot as LargeQtyFlavorScreen
import catering.LargeQtyFlavorViewModel
import app.flavor.FlavorSelectionViewModel
import app.cart2.ProductViewModel
import app.cart2.CurrentBagItemData
import app.cart2.SingleWelveToViewModel
import app.cart2.TimeSelectionState
import soda.picker.SodaPickerScreen
import soda.picker.SodaPickerViewModel
import valdetro.SingleWelveToScreen
import app.fulfillment.time.FulfillmentTimeContent as FulfillmentTimeSelector
import com.talsabex.compose.shared_element_transition.SharedElementsRoot
import welveto.PickerType as MyState
import welveto.WelveToScreenRoot as WelveToRoot
import app.cart.SelectedOption as Goal

/**
 * Shows the step for the current MyState and builds bag items from what the user picks. The flavor
 * and single-flavor steps may move on to the gift wrap step. That step adds wrap and note
 * modifiers to the same pickedModifiers list before the item is added, so the order of steps
 * matters.
 */
@Composable
fun ModifierSelectFlow(
    boxModifier: TalsabexModifier?,
    product: TalsabexProductWrapper,
    group: ViewGroup? = null,
    viewModel: ProductViewModel,
    message: String?,
    initialState: MyState,
    voucher: TalsabexVoucher? = null,
    giftWrapModifier: TalsabexModifier? = null,
    giftNoteModifier: TalsabexModifier? = null,
    goals: List<Goal> = emptyList(),
    editingModifiers: List<SelectedModifier>,
    selectedModifier: SelectedModifier? = null,
    closeAnimationStarted: () -> Unit,
    dismiss: (isSDM: Boolean) -> Unit,
    isGiftable: Boolean,
    addProductToBag: (CurrentBagItemData) -> Unit,
) {
    // Any goals passed in mean an existing item is being edited. This changes what backing out of
    // the gift wrap step does and how that screen is set up.
    val isEditing = goals.isNotEmpty()
    // A new initialState from the caller throws away any step chosen here. Steps chosen inside
    // this function, such as flavor to gift wrap, stay local and are never reported back to the
    // caller.
    var state by remember(initialState) { mutableStateOf(initialState) }
    // Modifiers collected during the current pass through the flow
    val pickedModifiers = remember { ArrayList<SelectedModifier>() }
    // Works as the gift wrap toggle and starts on when a selected modifier is passed in. The
    // flavor and single-flavor steps read it to decide whether to continue to GIFT_WRAP_PICKER
    // instead of adding the item at once.
    var shouldClose by remember { mutableStateOf(selectedModifier != null) }
    // Quantity chosen in the single-flavor step, starting at 1. The gift wrap step uses it only
    // when the pending cart item has no qty.
    var lastStep by remember { mutableStateOf(1) }
    // A non-null value opens the nutrition sheet for that name. It is set by the flavor and large
    // quantity screens and cleared when the sheet is dismissed.
    var title: String? by remember { mutableStateOf(null) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The sheet's close button goes through closeSheet, while onDismiss clears title so the sheet
    // is not composed again, and hides any open keyboard.
    title?.let { name ->
        BottomSheet(
            onDismiss = {
                title = null
                keyboardController?.hide()
            },
            decorView = group
        ) { closeSheet ->
            DalveRixScreenRoot(
                FlavorState.NUTRITION_STATE,
                cookieId = name,
                cookie = null,
                onClose = { closeSheet() }
            )
        }
    }

    // Crossfade animates each change of state over a white background, so changing state is the
    // only way to move between steps.
    SharedElementsRoot {
        Crossfade(state, Modifier.background(Color.White), label = "") { currentState ->
            when (currentState) {
                MyState.FLAVOR_PICKER -> {
                    // The root builds its view model from its first picker type, so this step
                    // works only when that type was FLAVOR_PICKER. Any other view model throws
                    // here.
                    val flavorViewModel = viewModel as? FlavorSelectionViewModel
                        ?: throw IllegalArgumentException("Incorrect view model or current view state.")
                    WelveToRoot(
                        message,
                        flavorViewModel,
                        product,
                        boxModifier,
                        shouldClose,
                        giftWrapModifier,
                        isEditing,
                        {
                            // Closing passes true to dismiss only when the adjusted fulfillment
                            // time was judged over the daily maximum.
                            dismiss(
                                viewModel.getAdjustedTimeType().value ==
                                    ValidateFulfillmentTimeResultType.OVER_MAXIMUM_FOR_DAY
                            )
                        },
                        addToBagClicked = {
                            if (!shouldClose) {
                                // When gift wrap is toggled on, the flow continues to the gift
                                // wrap step, so the close animation is started only when it is
                                // off.
                                closeAnimationStarted()
                            }
                        },
                        onGiftToggled = { shouldClose = it },
                        openDalveRix = { title = it },
                        onModifiersChanged = { modifier, options ->
                            pickedModifiers.clear()
                            pickedModifiers.add(SelectedModifier(modifier, options))
                            if (giftWrapModifier != null && voucher == null && shouldClose) {
                                // Each change replaces the list with just this modifier and its
                                // options. With a gift wrap modifier, no voucher and the toggle
                                // on, the item is added later by the gift wrap step. A voucher
                                // skips that step.
                                state = MyState.GIFT_WRAP_PICKER
                            } else if (voucher != null) {
                                // Add the modifiers the voucher requires to be included
                                val includedModifiers = voucher.modifiersToInclude?.mapNotNull { include ->
                                    val match = product.toTalsabexProduct()?.selectableModifiers()
                                        ?.firstOrNull { it.modifierId == include?.modifierId }
                                    // Each voucher include is matched to the product's selectable
                                    // modifier by modifierId, and its options are matched by
                                    // optionId. Quantity defaults to 1, and options with no match
                                    // are dropped. Example: an include for modifier M with options
                                    // A (qty 2) and B (qty null), where M has only A, gives
                                    // SelectedModifier(M, [A×2]).
                                    if (match != null && include != null) {
                                        // An include with null options makes let return null, so
                                        // mapNotNull drops it just like an include with no
                                        // matching modifier.
                                        include.options?.let { voucherOptions ->
                                            SelectedModifier(match, voucherOptions.mapNotNull { option ->
                                                match.options
                                                    .firstOrNull { it.talsabexOption.optionId == option.modifierOptionId }
                                                    ?.let { SelectedOption(it.talsabexOption, option.quantity ?: 1) }
                                            })
                                        }
                                    } else {
                                        null
                                    }
                                } ?: emptyList()
                                // Voucher modifiers go after the user's own modifier, and the item
                                // is added with quantity 1 and the view model's current time
                                // window.
                                pickedModifiers.addAll(includedModifiers)
                                addProductToBag(
                                    CurrentBagItemData(
                                        product,
                                        pickedModifiers,
                                        1,
                                        viewModel.selectedTimeWindow.value
                                    )
                                )
                            } else {
                                // With no voucher and no gift wrap step to follow, the item is
                                // added at once with quantity 1.
                                addProductToBag(
                                    CurrentBagItemData(
                                        product,
                                        pickedModifiers,
                                        1,
                                        viewModel.selectedTimeWindow.value
                                    )
                                )
                            }
                        }
                    )
                }

                // Renders nothing when the product has no gift wrap modifier.
                MyState.GIFT_WRAP_PICKER -> {
                    if (giftWrapModifier != null) {
                        // hiltViewModel is keyed by class in the current owner, like the root's
                        // calls, so this factory runs only if no GiftOptionsViewModel exists yet.
                        // The maximum selection falls back to 4 when there is no box modifier.
                        val giftViewModel =
                            hiltViewModel<GiftOptionsViewModel, GiftOptionsViewModel.GiftOptionsFactory>(creationCallback = { factory ->
                                factory.create(
                                    giftWrapModifier,
                                    giftNoteModifier,
                                    boxModifier?.maxSelection ?: 4,
                                    editingModifiers,
                                    giftAllowed = isGiftable,
                                    cart2Wrapper = product
                                )
                            })
                        // Gets !isEditing and isEditing as its two flags, then the close animation
                        // callback, the back handler and the result handler, in that order.
                        GiftWrapSelectionScreen(
                            giftViewModel,
                            !isEditing,
                            isEditing,
                            closeAnimationStarted,
                            {
                                // When editing, or when gift wrapping is the first step, backing out
                                // closes the sheet. Otherwise the time selection is reset and the
                                // picker that led here, flavor or single flavor, shows again.
                                if (isEditing || viewModel is GiftOptionsViewModel) {
                                    dismiss(false)
                                } else {
                                    viewModel.timeSelectionState.value = TimeSelectionState.NOT_ACTIVE
                                    state = if (viewModel is FlavorSelectionViewModel) MyState.FLAVOR_PICKER else MyState.SINGLE_FLAVOR_PICKER
                                }
                            },
                            { result ->
                                val wrapOption = giftWrapModifier.talsabexOptions()
                                    .firstOrNull { result?.selectedStickerId == it.optionId }
                                // The result's sticker id picks a wrap option and its gift bag id
                                // picks a note option. A null result matches neither, so it is
                                // treated as no gift choice.
                                val noteOption = giftNoteModifier?.talsabexOptions()
                                    ?.firstOrNull { result?.selectedGiftBagId == it.optionId }
                                // With no gift choice, the already picked modifiers are added as
                                // they are. The quantity comes from the pending cart item, falling
                                // back to lastStep, and then the flow closes.
                                if (wrapOption == null && noteOption == null) {
                                    addProductToBag(
                                        CurrentBagItemData(
                                            product,
                                            pickedModifiers,
                                            viewModel.getAddedToCart().value?.qty ?: lastStep,
                                            viewModel.selectedTimeWindow.value
                                        )
                                    )
                                    dismiss(false)
                                } else {
                                    if (wrapOption != null) {
                                        // Each gift choice is appended as its own modifier with
                                        // one unit of the chosen option.
                                        pickedModifiers.add(
                                            SelectedModifier(giftWrapModifier, listOf(SelectedOption(wrapOption, 1)))
                                        )
                                    }
                                    if (noteOption != null) {
                                        // noteOption can only be non-null when giftNoteModifier is
                                        // non-null, so this non-null assertion holds.
                                        pickedModifiers.add(
                                            SelectedModifier(giftNoteModifier!!, listOf(SelectedOption(noteOption, 1)))
                                        )
                                    }
                                    addProductToBag(
                                        CurrentBagItemData(
                                            product,
                                            pickedModifiers,
                                            viewModel.getAddedToCart().value?.qty ?: lastStep,
                                            viewModel.selectedTimeWindow.value
                                        )
                                    )
                                }
                            }
                        )
                    }
                }

                // Offers every non gift wrap modifier with all of its options at quantity 1 each.
                // The list is built on every recomposition of this step.
                MyState.SINGLE_FLAVOR_PICKER -> {
                    // Every non gift wrap modifier with all of its options, one each
                    val singleModifiers = product.toTalsabexProduct()?.selectableModifiers()
                        ?.filterNot { it.isGiftWrapModifier() }
                        ?.map { modifier ->
                            SelectedModifier(modifier, modifier.options.map { SelectedOption(it.talsabexOption, 1) })
                        }
                        ?.toMutableList() ?: mutableListOf()
                    // Without a gift wrap modifier the screen gets no toggle callback at all.
                    val toggleGiftWrap: ((Boolean) -> Unit)? = if (giftWrapModifier != null) {
                        { shouldClose = it }
                    } else {
                        null
                    }
                    // onQtyChanged stores quantity times the product's item count, for example 3 ×
                    // 4 = 12. That change triggers the root's fulfillment-time check.
                    SingleWelveToScreen(
                        product,
                        message,
                        onDismiss = {
                            dismiss(
                                viewModel.getAdjustedTimeType().value ==
                                    ValidateFulfillmentTimeResultType.OVER_MAXIMUM_FOR_DAY
                            )
                        },
                        onQtyChanged = { quantity ->
                            viewModel.quantity.value = quantity * product.itemCount()
                        },
                        onFlagChanged = toggleGiftWrap,
                        onAdd = { quantity ->
                            // The gift wrap step adds the item with these modifiers
                            pickedModifiers.clear()
                            pickedModifiers.addAll(singleModifiers)
                            viewModel.addToCart(product, singleModifiers, quantity, false, shouldClose) { valid ->
                                if (valid) {
                                    // Runs only after addToCart reports the selection valid; an
                                    // invalid result does nothing here.
                                    if (shouldClose && giftWrapModifier != null) {
                                        // Kept so the gift wrap step can fall back to this
                                        // quantity when adding the item.
                                        lastStep = quantity
                                        state = MyState.GIFT_WRAP_PICKER
                                    } else {
                                        // Without gift wrap, this step adds the item itself with
                                        // the chosen quantity and the current window.
                                        addProductToBag(
                                            CurrentBagItemData(
                                                product,
                                                singleModifiers,
                                                quantity,
                                                viewModel.selectedTimeWindow.value
                                            )
                                        )
                                        // Clearing the pending item makes a later time selection
                                        // only store the window instead of sending this item
                                        // again.
                                        viewModel.getAddedToCart().value = null
                                        dismiss(false)
                                    }
                                }
                            }
                        }
                    )
                }

                MyState.LARGE_QTY_FLAVOR_PICKER -> {
                    // Works only when the root's first picker type was LARGE_QTY_FLAVOR_PICKER;
                    // any other view model throws.
                    val largeQtyViewModel = viewModel as? LargeQtyFlavorViewModel
                        ?: throw IllegalArgumentException("Incorrect view model or current view state.")
                    // The callbacks open the nutrition sheet, store the toggle, close, and add an
                    // item. The added item uses the screen's own product, modifiers and quantity,
                    // has no time window, and takes the toggle in the position the root reads as
                    // singlePackagingToggled.
                    LargeQtyFlavorScreen(
                        largeQtyViewModel,
                        { title = it },
                        { viewModel.toggleState.value = it },
                        { dismiss(false) },
                        { selectedProduct, selectedModifiers, quantity ->
                            addProductToBag(
                                CurrentBagItemData(
                                    selectedProduct,
                                    selectedModifiers,
                                    quantity,
                                    null,
                                    viewModel.toggleState.value == true
                                )
                            )
                        }
                    )
                }

                MyState.SODA_PICKER -> {
                    val sodaViewModel = viewModel as? SodaPickerViewModel
                        ?: throw IllegalArgumentException("Incorrect view model or current view state.")
                    // The picked modifiers are copied into a new mutable list and added with
                    // quantity 1. The flow then closes.
                    SodaPickerScreen(
                        sodaViewModel,
                        closeAnimationStarted,
                        { dismiss(false) },
                        { modifiers ->
                            addProductToBag(
                                CurrentBagItemData(
                                    product,
                                    modifiers.toMutableList(),
                                    1,
                                    viewModel.selectedTimeWindow.value
                                )
                            )
                            dismiss(false)
                        }
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Prepares everything ModifierSelectFlow needs and shows a fulfillment time selector over it when
 * the view model asks for one. The time selector's choice either updates the pending item or sends
 * the flow to the gift wrap step.
 */
@Composable
fun ModifierSelectFlowRoot(
    selectedModifiers: List<TalsabexProductWrapper> = emptyList(),
    product: TalsabexProductWrapper,
    pickerType: MyState,
    rootView: ViewGroup? = null,
    voucher: TalsabexVoucher? = null,
    rewardsProduct: RewardsSummaryQuery.RewardsProduct? = null,
    modifiers: List<SelectedModifier> = emptyList(),
    existingSelections: List<Goal> = emptyList(),
    giftWrap: SelectedModifier? = null,
    onClickGoals: () -> Unit = {},
    updateCallback: (CurrentBagItemData) -> Unit,
    onComplete: (isSDM: Boolean) -> Unit,
) {
    // Modifiers that need their own handling: special types, gift wrap, gift note and special subtypes
    val specialModifiers = product.toTalsabexProduct()?.selectableModifiers()?.filter { modifier ->
        modifier.specialType.isSpecialType() || modifier.isGiftWrapModifier() || modifier.isGiftNoteModifier() ||
            modifier.specialSubtypes?.any { it.isSpecialSubtype() } == true
    }
    // Nullable, and compared with true wherever it is used, so null counts as not giftable.
    val isGiftable = product.product?.talsabexProduct?.modifiers?.hasGiftOptions()
    val boxModifier = specialModifiers.findBoxModifier()
    // Only the first matching gift wrap and the first matching gift note modifier are used.
    val giftWrapModifier = specialModifiers?.firstOrNull { it.isGiftWrapModifier() }
    val giftNoteModifier = specialModifiers?.firstOrNull { it.isGiftNoteModifier() }
    // Not keyed on pickerType, so later values of that parameter are ignored. Only the time
    // selector callback changes this.
    var viewState by remember { mutableStateOf(pickerType) }
    // Each viewModel call is keyed by class in the current owner, so its factory runs only when no
    // instance exists yet. Later changes to product, existingSelections or modifiers do not reach an
    // instance that was already created. Chosen by the first step, so the step's view model, with its
    // pending item and chosen time window, stays when the time selector moves on to gift wrapping.
    val vm: ProductViewModel = when (pickerType) {
        MyState.FLAVOR_PICKER -> viewModel<FlavorSelectionViewModel>(factory = object : ViewModelProvider.Factory {
            // create is generic, so this cast is required. The class requested here is
            // FlavorSelectionViewModel, which is the class that gets built.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FlavorSelectionViewModel(selectedModifiers, existingSelections, rewardsProduct, product) as T
        })

        MyState.SINGLE_FLAVOR_PICKER -> viewModel<SingleWelveToViewModel>(factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SingleWelveToViewModel() as T
        })

        MyState.LARGE_QTY_FLAVOR_PICKER -> viewModel<LargeQtyFlavorViewModel>(factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Whether the box size being edited has a "single" option
                val hasSingleOption = modifiers.firstOrNull { it.modifier.isBoxSizeModifier() }
                    ?.selectedOptions
                    ?.map { it.option.name?.contains("single", ignoreCase = true) ?: false }
                    ?.any { it } ?: false
                // hasSingleOption is true when the first box size modifier being edited has any
                // selected option whose name contains "single" in any case. A null name counts as
                // false, and with no such modifier the value is false.
                return LargeQtyFlavorViewModel(product, existingSelections, hasSingleOption, emptyList()) as T
            }
        })

        // Without a gift wrap modifier a plain ProductViewModel is used, and ModifierSelectFlow's
        // gift wrap step then renders nothing.
        MyState.GIFT_WRAP_PICKER -> if (giftWrapModifier != null) {
            hiltViewModel<GiftOptionsViewModel, GiftOptionsViewModel.GiftOptionsFactory>(creationCallback = { factory ->
                factory.create(
                    giftWrapModifier,
                    giftNoteModifier,
                    boxModifier?.maxSelection ?: 4,
                    modifiers,
                    giftAllowed = isGiftable == true,
                    cart2Wrapper = product
                )
            })
        } else {
            viewModel<ProductViewModel>(factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = ProductViewModel() as T
            })
        }

        MyState.SODA_PICKER -> viewModel<SodaPickerViewModel>(factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SodaPickerViewModel(product, modifiers, rewardsProduct) as T
        })
    }
    // These LiveData values drive the effects and the time selector below. Each one is null until
    // the view model posts a value.
    val quantity by vm.quantity.observeAsState()
    val showTimeSelector by vm.showTimeSelector.observeAsState()
    val validateFulfillmentTimeResultType by vm.getAdjustedTimeType().observeAsState()
    val timeValidationMessage by vm.getAdjustedTime().observeAsState()
    val businessHours = vm.getSelectedStore()?.details

    // Re-validate the chosen fulfillment time whenever the quantity changes
    LaunchedEffect(quantity) {
        // The fulfillment start is sent to the server check as a string. With no fulfillment
        // settings there is nothing to validate.
        val date = vm.getFulfillmentSettings()?.start?.toServerString()
        // The first pass, before any quantity is posted, does not trigger a check.
        if (quantity != null && date != null) {
            vm.validateFulfillmentTime(date, vm.getSubtotal())
        }
    }

    LaunchedEffect(validateFulfillmentTimeResultType) {
        // Only a result over the daily maximum opens the selector automatically; other results
        // leave it as it is.
        if (validateFulfillmentTimeResultType == ValidateFulfillmentTimeResultType.OVER_MAXIMUM_FOR_DAY) {
            vm.showTimeSelector.value = true
        }
    }

    // Even when requested, the selector appears only once both the validation message and its
    // result type have arrived.
    if (showTimeSelector == true) {
        val message = timeValidationMessage
        val resultType = validateFulfillmentTimeResultType
        if (message != null && resultType != null) {
            // The daily catering volume falls back to 55000 when the view model has none.
            FulfillmentTimeSelector(
                vm.getCateringMaxVolumePerDay() ?: 55000,
                vm.getStoreName(),
                vm.getStorePhone(),
                businessHours,
                message,
                vm.getSelectedStore()?.storeSource,
                resultType,
                { vm.showTimeSelector.value = false },
                {
                    // Closing from the selector finishes the whole flow, reporting whether the
                    // time is still over the daily maximum.
                    vm.showTimeSelector.value = false
                    onComplete(vm.getAdjustedTimeType().value == ValidateFulfillmentTimeResultType.OVER_MAXIMUM_FOR_DAY)
                },
                { timeWindow ->
                    val currentItem = vm.getAddedToCart().value
                    // The selector is hidden first. A pending item with no gift wrap, or a product
                    // without a gift wrap modifier, is sent again with only its time window
                    // replaced.
                    vm.showTimeSelector.value = false
                    if (currentItem != null) {
                        if (!currentItem.giftWrapToggled || giftWrapModifier == null) {
                            updateCallback(
                                CurrentBagItemData(
                                    currentItem.product,
                                    currentItem.selectedModifiers,
                                    currentItem.qty,
                                    timeWindow,
                                    currentItem.singlePackagingToggled,
                                    currentItem.giftWrapToggled
                                )
                            )
                        } else {
                            // The gift wrap step adds the pending item with this window. Because
                            // ModifierSelectFlow keys its state on initialState, its step resets
                            // to the gift wrap picker, while vm stays the same.
                            vm.selectedTimeWindow.value = timeWindow
                            viewState = MyState.GIFT_WRAP_PICKER
                        }
                    } else {
                        // With no pending item, the window is stored and time selection is marked
                        // as started for the steps that read it.
                        vm.selectedTimeWindow.value = timeWindow
                        vm.timeSelectionState.value = TimeSelectionState.START
                    }
                }
            )
        }
    }

    // Arguments go by position: existingSelections become goals, modifiers become
    // editingModifiers, giftWrap is the selected modifier, onClickGoals fills
    // closeAnimationStarted, and onComplete fills dismiss.
    ModifierSelectFlow(
        boxModifier,
        product,
        rootView,
        vm,
        timeValidationMessage,
        viewState,
        voucher,
        giftWrapModifier,
        giftNoteModifier,
        existingSelections,
        modifiers,
        giftWrap,
        onClickGoals,
        onComplete,
        isGiftable == true,
        { itemData -> updateCallback(itemData) }
    )
}
