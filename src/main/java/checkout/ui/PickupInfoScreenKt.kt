/*
 * Collects the pickup details for checkout: a pickup name and, for pickup orders, a vehicle color,
 * make and body type. PickupActions holds the four values in remembered state, seeded from
 * OrderManager.orderInfo, and passes them to PickupInfoScreen. PickupInfoScreen draws the name
 * field and three pickers. No picker keeps its own selection: each reports a choice through its
 * callback, PickupActions' state changes, and the new value flows back down on recomposition. The
 * Next button is enabled only once the required fields are filled. Back and Next both hand the
 * current values to the caller.
 */
package checkout.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.cart.OrderManager
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.receipt.CarColorInfo
import app.receipt.getMakeLabelRes
import app.receipt.getTypeIconRes
import app.receipt.getTypeLabelRes
import app.receipt.getTypeSelectedIconRes
import app.receipt.DropdownMenu
import app.receipt.colorName
import com.talsabex.R
import app.ui.components.DropdownMenuItem
import app.ui.components.LateOrderNoticeView
import app.ui.components.PrimaryButton
import com.talsabex.compose.components.forms.LabeledTextField
import app.weltalor.WeltaLorNavHeader
import app.sourcelabel.clickableNoFeedBack
import app.sourcelabel.forceFullWidth
import app.sourcelabel.thenIf
import app.sourcelabel.ColorParser.fromHexToColor as parseHexColor
import theme.Grey60
import theme.Grey20
import theme.Typography
import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType
import com.pos.type.SourceType

@Composable
fun PickupInfoScreen(
    sourceType: SourceType,
    pickupName: String,
    selectedColor: CarColorInfo?,
    selectedMake: CustomerCarMake?,
    selectedType: CustomerCarType?,
    onPickupNameChanged: (String?) -> Unit,
    onSelectVehicleColor: (CarColorInfo) -> Unit,
    onSelectVehicleMake: (CustomerCarMake) -> Unit,
    onSelectVehicleModel: (CustomerCarType) -> Unit,
    onBack: (
        pickupName: String,
        carColorInfo: CarColorInfo?,
        carMake: CustomerCarMake?,
        carType: CustomerCarType?,
    ) -> Unit,
    onNext: (
        pickupName: String,
        carColorInfo: CarColorInfo?,
        carMake: CustomerCarMake?,
        carType: CustomerCarType?,
    ) -> Unit,
) {
    // For a PICKUP source all four values are required; for any other source only a non-empty name
    // is. For example, a pickup order with name "Sam", a color and a make but no type gives false.
    val isButtonEnabled = if (sourceType == SourceType.PICKUP) {
        pickupName.isNotEmpty() && selectedColor != null && selectedMake != null && selectedType != null
    } else {
        pickupName.isNotEmpty()
    }

    // spacedBy(20.dp) puts the gap between every child, including the weighted spacer before the
    // button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Back reports the current values as well, so the caller can keep edits made before
        // leaving.
        WeltaLorNavHeader(
            modifier = Modifier.forceFullWidth(),
            title = stringResource(R.string.select_pickup_title),
            titleStyle = Typography.titleLarge,
            onBackClick = { onBack(pickupName, selectedColor, selectedMake, selectedType) },
        )

        LateOrderNoticeView(
            modifier = Modifier.padding(horizontal = 15.dp),
        )

        // The FocusRequester is remembered so the same instance survives recomposition. Name
        // changes go straight to the caller, which owns the value shown here.
        LabeledTextField(
            focusRequester = remember { FocusRequester() },
            value = pickupName,
            label = stringResource(id = R.string.pickup_name_label),
            placeholder = stringResource(id = R.string.pickup_name_hint),
            onValueChange = onPickupNameChanged,
        )
        // For other sources the vehicle pickers are not shown, but any vehicle values passed in
        // stay untouched in the caller's state.
        if (sourceType == SourceType.PICKUP) {
            VehicleColorPicker(
                selectedColor = selectedColor,
                selectColor = onSelectVehicleColor,
            )
            VehicleMakePicker(
                modifier = Modifier.padding(horizontal = 15.dp),
                make = selectedMake,
                selectMake = onSelectVehicleMake,
            )
            // A null color, either because none is chosen or because its hex does not parse, makes
            // VehicleModelItem fall back to its default icon tint.
            VehicleModelPicker(
                color = selectedColor?.hex?.parseHexColor(),
                type = selectedType,
                selectModel = onSelectVehicleModel,
            )
        }

        // The weighted spacer takes the leftover height, which pushes the button to the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))
        PrimaryButton(
            text = stringResource(R.string.next),
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .padding(bottom = 20.dp),
            enabled = isButtonEnabled,
            onClick = {
                if (sourceType == SourceType.PICKUP) {
                    // For pickup orders the enabled check guarantees that all three vehicle values
                    // are non-null here.
                    onNext(pickupName, selectedColor, selectedMake, selectedType)
                } else {
                    // Non-pickup orders always continue with null vehicle values, even if the
                    // state still holds ones taken from the order.
                    onNext(pickupName, null, null, null)
                }
            },
        )
    }
}

/**
 * Horizontal strip of circular swatches, one per CarColorInfo entry in declaration order. Tapping
 * a swatch reports that entry, and the ring and caption follow selectedColor.
 */
@Composable
fun VehicleColorPicker(
    modifier: Modifier = Modifier,
    selectedColor: CarColorInfo? = null,
    selectColor: (CarColorInfo) -> Unit,
) {
    val listState = rememberLazyListState()
    val borderColor = Color.Grey20

    // Keyed on Unit, this runs once when the picker enters composition. It scrolls to the color
    // that was selected at that moment; later taps do not scroll.
    LaunchedEffect(Unit) {
        selectedColor?.let { selectedColorInfo ->
            val ind = CarColorInfo.entries.indexOf(selectedColorInfo)
            listState.animateScrollToItem(ind)
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.color),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                style = Typography.bodyMedium,
            )

            // With a color selected, its name is shown beside the label in a lighter, smaller
            // style.
            selectedColor?.let {
                Text(
                    text = stringResource(id = it.colorName),
                    color = Color.Grey60,
                    textAlign = TextAlign.Start,
                    style = Typography.bodySmall,
                )
            }
        }
        LazyRow(
            modifier = modifier,
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            contentPadding = PaddingValues(horizontal = 15.dp),
        ) {
            // Keys are the hex strings, so every entry needs a distinct hex; LazyRow rejects
            // duplicate keys.
            items(
                count = CarColorInfo.entries.size,
                key = { index -> CarColorInfo.entries[index].hex },
                contentType = { null },
            ) { index ->
                val colorInfo = CarColorInfo.entries[index]
                // A hex that fails to parse is drawn in the theme's surfaceVariant instead.
                val color = colorInfo.hex.parseHexColor() ?: MaterialTheme.colorScheme.surfaceVariant
                // Clipping the outer box to a circle keeps the click area round. The 42dp ring
                // sets the item size, and the 32dp swatch sits centered inside it with a 5dp gap
                // on each side.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable { selectColor(colorInfo) },
                    contentAlignment = Alignment.Center,
                ) {
                    // Selection ring around the swatch
                    Box(
                        modifier = Modifier
                            .size(42.dp)
                            .clip(CircleShape)
                            .border(
                                width = 1.5.dp,
                                color = if (colorInfo == selectedColor) {
                                    MaterialTheme.colorScheme.onSurface
                                } else {
                                    // An unselected swatch still gets a transparent border, so
                                    // selecting one does not change any item's size.
                                    Color.Transparent
                                },
                                shape = CircleShape,
                            ),
                    )
                    // White swatches get an outline so they stay visible
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .background(color, CircleShape)
                            .clip(CircleShape)
                            .thenIf(colorInfo == CarColorInfo.WHITE) {
                                // Only the white swatch gets the Grey20 outline, so it stays
                                // visible against a light surface.
                                border(width = 1.dp, color = borderColor, shape = CircleShape)
                            },
                    )
                }
            }
        }
    }
}

/**
 * Dropdown of every CustomerCarMake except UNKNOWN__, with the selected make's label repeated
 * beside the heading.
 */
@Composable
fun VehicleMakePicker(
    modifier: Modifier = Modifier,
    make: CustomerCarMake? = null,
    selectMake: (CustomerCarMake) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    // The current make is wrapped the same way as the list entries, with a label title and the
    // enum as data, to serve as the dropdown's selected item.
    val selectedMake = make?.let {
        DropdownMenuItem(
            title = stringResource(id = it.getMakeLabelRes()),
            data = it,
        )
    }
    // UNKNOWN__ is left out so it cannot be offered as a choice.
    val makes = CustomerCarMake.entries.filter { it != CustomerCarMake.UNKNOWN__ }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.make),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                style = Typography.bodyMedium,
            )

            make?.let {
                Text(
                    text = stringResource(id = it.getMakeLabelRes()),
                    color = Color.Grey60,
                    textAlign = TextAlign.Start,
                    style = Typography.bodySmall,
                )
            }
        }
        // The choice is reported only through onChange; onSelect does nothing.
        DropdownMenu(
            modifier = Modifier.defaultMinSize(minHeight = 50.dp),
            label = stringResource(id = R.string.vehicle_make),
            selectedItem = selectedMake,
            items = makes.map {
                DropdownMenuItem(
                    title = stringResource(id = it.getMakeLabelRes()),
                    data = it,
                )
            },
            focusRequester = focusRequester,
            enabled = true,
            onSelect = {},
            onChange = { (it.data as? CustomerCarMake)?.let { carMake -> selectMake(carMake) } },
        )
    }
}


/**
 * One body-type card: the type icon tinted in the chosen color, a second image layered over it, a
 * check badge when selected, and the type's label underneath.
 */
@Composable
fun VehicleModelItem(
    typeOption: CustomerCarType,
    color: Color?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.clickableNoFeedBack { onClick() },
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            Box(
                modifier = Modifier
                    .width(103.dp)
                    .height(63.dp)
                    .shadow(
                        elevation = 10.dp,
                        shape = MaterialTheme.shapes.small,
                        spotColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.3f),
                    )
                    .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.small),
                contentAlignment = Alignment.Center,
            ) {
                // With no color given, the icon uses onSurfaceVariant.
                Icon(
                    painter = painterResource(id = typeOption.getTypeIconRes()),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 3.dp, vertical = 10.dp),
                    tint = color ?: MaterialTheme.colorScheme.onSurfaceVariant,
                )
                // Drawn after the Icon in the same box with the same padding, this image sits on
                // top of it untinted.
                Image(
                    painter = painterResource(id = typeOption.getTypeSelectedIconRes()),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 3.dp, vertical = 10.dp),
                )
            }
            // The badge is pinned to the top-end corner and shifted 7dp right and 7dp up, so it
            // overlaps the card's corner.
            if (selected) {
                Icon(
                    painter = painterResource(id = R.drawable.check_forward),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                        .offset(7.dp, (-7).dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
        Text(
            text = stringResource(id = typeOption.getTypeLabelRes()),
            color = MaterialTheme.colorScheme.onSurface,
            style = Typography.bodySmall,
        )
    }
}

/**
 * Horizontal list of body-type cards for every CustomerCarType except UNKNOWN__. Every card is
 * tinted with the given color.
 */
@Composable
fun VehicleModelPicker(
    color: Color? = null,
    type: CustomerCarType? = null,
    selectModel: (CustomerCarType) -> Unit,
) {
    val listState = rememberLazyListState()
    // The filtered list drives both the items and the initial scroll index, so the two indices
    // agree.
    val types = CustomerCarType.entries.filter { it != CustomerCarType.UNKNOWN__ }
    // Runs once, on first composition, and scrolls to the type that was selected then.
    LaunchedEffect(Unit) {
        type?.let {
            val index = types.indexOf(it)
            // An unknown type is not in the filtered list
            if (index >= 0) {
                listState.animateScrollToItem(index)
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.type),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                style = Typography.bodyMedium,
            )

            type?.let {
                Text(
                    text = stringResource(id = type.getTypeLabelRes()),
                    color = Color.Grey60,
                    textAlign = TextAlign.Start,
                    style = Typography.bodySmall,
                )
            }
        }

        LazyRow(
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            contentPadding = PaddingValues(horizontal = 15.dp),
        ) {
            // With key null, items are keyed by position, which stays stable because the filtered
            // list is fixed.
            items(
                count = types.size,
                key = null,
                contentType = { null },
            ) { index ->
                val carType = types[index]
                // A card is marked selected by equality with the current type, so at most one card
                // shows the check.
                VehicleModelItem(
                    typeOption = carType,
                    color = color,
                    selected = carType == type,
                    onClick = { selectModel(carType) },
                )
            }
        }
    }
}

/**
 * The pickup step as the checkout sheet shows it: PickupInfoScreen with its fields held here,
 * starting from the name and vehicle the order already carries (OrderManager.orderInfo).
 */
@Composable
fun PickupActions(
    onBack: (String, CarColorInfo?, CustomerCarMake?, CustomerCarType?) -> Unit,
    onContinue: (String, CarColorInfo?, CustomerCarMake?, CustomerCarType?) -> Unit,
) {
    // orderInfo is read on every composition, but the remember blocks use it only on the first
    // one. Later changes to orderInfo do not reset fields the user has edited.
    val meta = OrderManager.orderInfo.value
    var name by remember { mutableStateOf(meta?.pickupName.orEmpty()) }
    var color by remember { mutableStateOf(meta?.vehicleColor) }
    var make by remember { mutableStateOf(meta?.vehicleMake) }
    var type by remember { mutableStateOf(meta?.vehicleModel) }
    // The source type falls back from the client order to the order type state's store source,
    // then to UNKNOWN__. UNKNOWN__ is not PICKUP, so only the name field is shown in that case.
    PickupInfoScreen(
        sourceType = OrderManager.clientOrder.value?.sourceType
            ?: OrderManager.getOrderTypeState().value?.storeSource?.type ?: SourceType.UNKNOWN__,
        pickupName = name,
        selectedColor = color,
        selectedMake = make,
        selectedType = type,
        onPickupNameChanged = { name = it.orEmpty() },
        onSelectVehicleColor = { color = it },
        onSelectVehicleMake = { make = it },
        onSelectVehicleModel = { type = it },
        onBack = onBack,
        onNext = onContinue,
    )
}
