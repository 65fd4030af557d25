/*
 * Builds the vehicle information section of the receipt screen with Compose: a color dropdown and
 * a make dropdown side by side, then a horizontally scrolling row of body-type tiles.
 * VehiclePickerItemView holds the current color, make and type as local state seeded from the
 * VehiclePickerItem. Each picker reports a choice through a callback that first updates that state
 * and then forwards the value to the caller. The chosen color's hex value is parsed and passed
 * down to tint the type icons, so changing the color recolors every tile. The extension functions
 * at the end map the car type and make enums to drawable and string resources.
 */
package app.receipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.receipt2.VehiclePickerItem
import app.ui.components.DropdownMenuItem
import theme.appTypography
import app.ui.theme.borderColor
import app.sourcelabel.ColorParser
import app.sourcelabel.thenIf
import app.voucher.simpleClickable
import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType
import com.talsabex.R

/**
 * Dropdown of every CarColorInfo entry, each row shown with a 20dp round swatch of its color. The
 * closed field shows the color passed in, or nothing when it is null. The picker keeps no state of
 * its own, so the caller must pass the new color back for the field to change.
 */
@Composable
fun VehicleColorPicker(
    modifier: Modifier = Modifier,
    color: CarColorInfo? = null,
    selectColor: (CarColorInfo) -> Unit,
) {
    // Read once here so both swatch lambdas below share the same outline color for white.
    val borderColor = Color.borderColor
    // remember keeps one FocusRequester across recompositions instead of creating a new one each
    // time.
    val focusRequester = remember { FocusRequester() }
    // When parseHexColor yields null for a hex string, the swatch falls back to the theme outline
    // color. onChange ignores any item whose data is not a CarColorInfo, so selectColor only ever
    // receives a color entry.
    DropdownMenu(
        modifier = modifier,
        label = stringResource(R.string.body_color),
        selectedItem = color?.let { selected ->
            DropdownMenuItem(
                title = stringResource(selected.colorName),
                leadingIcon = {
                    val hexColor = ColorParser.parseHexColor(selected.hex)
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .background(
                                color = hexColor ?: MaterialTheme.colorScheme.outline,
                                shape = CircleShape
                            )
                            .clip(CircleShape)
                            // White swatches get an outline so they stay visible
                            .thenIf(selected == CarColorInfo.WHITE) {
                                border(width = 1.dp, color = borderColor, shape = CircleShape)
                            }
                    )
                },
                data = selected
            )
        },
        items = CarColorInfo.entries.map { type ->
            DropdownMenuItem(
                title = stringResource(type.colorName),
                leadingIcon = {
                    val c = ColorParser.parseHexColor(type.hex)
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .background(
                                color = c ?: MaterialTheme.colorScheme.outline,
                                shape = CircleShape
                            )
                            .clip(CircleShape)
                            .thenIf(type == CarColorInfo.WHITE) {
                                // Same swatch as the selected item above; the two lambdas are
                                // built alike so the closed field and the list rows look the same.
                                border(width = 1.dp, color = borderColor, shape = CircleShape)
                            }
                    )
                },
                data = type,
            )
        },
        focusRequester = focusRequester,
        enabled = true,
        onSelect = {},
        onChange = { item ->
            val value = item.data as? CarColorInfo ?: return@DropdownMenu
            selectColor(value)
        },
    )
}

/**
 * Dropdown of car makes. UNKNOWN__ is left out of the options, but if it is passed in as make it
 * still shows in the field, labelled through getMakeLabelRes the same way as OTHER.
 */
@Composable
fun VehicleMakePicker(
    modifier: Modifier = Modifier,
    make: CustomerCarMake? = null,
    selectMake: (CustomerCarMake) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    // onChange drops any item whose data is not a CustomerCarMake, so selectMake only receives a
    // real make.
    DropdownMenu(
        modifier = modifier,
        label = stringResource(R.string.car_make),
        selectedItem = make?.let { selected ->
            DropdownMenuItem(
                title = stringResource(selected.getMakeLabelRes()),
                data = selected,
            )
        },
        items = CustomerCarMake.entries
            .filterNot { it == CustomerCarMake.UNKNOWN__ }
            .map { type ->
                DropdownMenuItem(
                    title = stringResource(type.getMakeLabelRes()),
                    data = type,
                )
            },
        focusRequester = focusRequester,
        enabled = true,
        onSelect = {},
        onChange = { item ->
            val value = item.data as? CustomerCarMake ?: return@DropdownMenu
            selectMake(value)
        },
    )
}

/**
 * Lays out the heading, then the color and make dropdowns sharing one row, then the type row
 * beneath, with 10dp gaps between them. Each pick updates the local state first so this view
 * redraws at once, then calls the matching outer callback.
 */
@Composable
fun VehiclePickerItemView(
    item: VehiclePickerItem,
    selectColor: (CarColorInfo) -> Unit,
    selectType: (CustomerCarType) -> Unit,
    selectMake: (CustomerCarMake) -> Unit,
) {
    // remember has no key, so these values come from item only on first composition. A different
    // item passed later does not reset them, and from then on only the pickers change them.
    var color by remember { mutableStateOf(item.color) }
    var type by remember { mutableStateOf(item.type) }
    var make by remember { mutableStateOf(item.make) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = stringResource(R.string.vehicle_info),
            modifier = Modifier
                .padding(horizontal = 15.dp),
            style = MaterialTheme.appTypography.heading,
        )
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // weight(1f) on both pickers splits the row width evenly, and defaultMinSize keeps
            // each at least 55dp tall.
            VehicleColorPicker(
                Modifier
                    .defaultMinSize(minHeight = 55.dp)
                    .weight(1f),
                color = color,
                selectColor = {
                    color = it
                    selectColor(it)
                },
            )
            VehicleMakePicker(
                Modifier
                    .defaultMinSize(minHeight = 55.dp)
                    .weight(1f),
                make = make,
                selectMake = {
                    make = it
                    selectMake(it)
                },
            )
        }
        // A null color, or a hex that parseHexColor cannot read, passes null, and the tiles then
        // tint their icons with the background color. Example: picking a new color updates color,
        // this argument is recomputed, and every type tile is redrawn with the new tint.
        VehicleTypePicker(
            type = type,
            color = color?.hex?.let { ColorParser.parseHexColor(it) },
            selectType = {
                type = it
                selectType(it)
            },
        )
    }
}

/**
 * Horizontally scrolling row of one tile per CustomerCarType except UNKNOWN__. Only the tile equal
 * to type is marked selected. A click reports the tapped type through selectType without changing
 * type here, so the caller must feed the choice back. The parameter named modifier is the content
 * padding of the row.
 */
@Composable
fun VehicleTypePicker(
    enabled: Boolean = true,
    color: Color?,
    type: CustomerCarType? = null,
    selectType: (CustomerCarType) -> Unit,
    modifier: PaddingValues = PaddingValues(horizontal = 15.dp),
) {
    val listState = rememberLazyListState()
    // Recomputed on each recomposition. Its order follows the enum order, which also sets the
    // index used for scrolling.
    val types = CustomerCarType.entries
        .filter { it != CustomerCarType.UNKNOWN__ }
    // Bring the preselected type into view once
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, a type chosen later, or passed in after the first
        // composition, causes no further scroll.
        type?.let {
            // Example: if type is the third entry left after filtering, indexOf gives 2 and the
            // row jumps to that tile without animation.
            listState.scrollToItem(types.indexOf(type))
        }
    }
    LazyRow(
        state = listState,
        contentPadding = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Items are addressed by position in types. contentType returns null for all of them, so
        // every tile is treated as the same kind of content.
        items(
            count = types.size,
            contentType = { null }
        ) { item ->
            val t = types[item]
            VehicleTypeItem(
                typeOption = t,
                selected = t == type,
                enabled = enabled,
                color = color,
                onClick = { selectType(t) },
            )
        }
    }
}


/**
 * One tile: a 92 by 72dp rounded box holding the type's icon, a check mark when selected, and the
 * type's label below. When enabled is false, the box, check mark and label are drawn at half
 * opacity and clicks are ignored, but the tile is still composed.
 */
@Composable
fun VehicleTypeItem(
    typeOption: CustomerCarType,
    color: Color?,
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .simpleClickable {
                // The click handler stays attached when the tile is disabled; this check is what
                // stops onClick from running.
                if (enabled) {
                    onClick()
                }
            },
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            Box(
                modifier = Modifier
                    .alpha(if (enabled) 1f else 0.5f)
                    .width(92.dp)
                    .height(72.dp)
                    .background(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.medium),
                contentAlignment = Alignment.Center
            ) {
                // The tinted icon is drawn first and the Image below is drawn over it in the same
                // centered box. Both fill the height with the same padding, so the two drawables
                // line up. With no color, the icon takes the background color.
                Icon(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = 3.dp, vertical = 10.dp),
                    painter = painterResource(typeOption.getTypeIconRes()),
                    contentDescription = null,
                    tint = color ?: MaterialTheme.colorScheme.background,
                )
                Image(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = 3.dp, vertical = 10.dp),
                    painter = painterResource(typeOption.getTypeSelectedIconRes()),
                    contentDescription = null,
                )
            }
            // Check mark in the top-end corner of the selected type
            if (selected) {
                // offset moves the 24dp check 5dp outward past the box's top-end corner, so it
                // overlaps the edge.
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                        .offset(x = 5.dp, y = (-5).dp)
                        .alpha(if (enabled) 1f else 0.5f),
                    painter = painterResource(R.drawable.check),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onBackground,
                )
            }
        }

        Text(
            text = stringResource(typeOption.getTypeLabelRes()),
            modifier = Modifier
                .alpha(if (enabled) 1f else 0.5f),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.appTypography.caption,
        )
    }
}

/**
 * Picks the tinted drawable for a type. Any entry not listed, such as UNKNOWN__, falls back to the
 * sedan drawable.
 */
fun CustomerCarType.getTypeIconRes() = when (this) {
    CustomerCarType.CONVERTIBLE -> R.drawable.convertible_car
    CustomerCarType.HATCHBACK -> R.drawable.hatchback
    CustomerCarType.JEEP -> R.drawable.jeep
    CustomerCarType.SPORTS_CAR -> R.drawable.sports_car
    CustomerCarType.SUDAN -> R.drawable.sedan
    CustomerCarType.SUV -> R.drawable.suv
    CustomerCarType.TRUCK -> R.drawable.truck
    CustomerCarType.VAN -> R.drawable.van
    else -> R.drawable.sedan
}

/**
 * Drawable layered over the tinted icon in every tile, whether or not that tile is selected. It is
 * paired entry for entry with getTypeIconRes, with the same sedan fallback.
 */
fun CustomerCarType.getTypeSelectedIconRes() = when (this) {
    CustomerCarType.CONVERTIBLE -> R.drawable.convertible_car_selected
    CustomerCarType.HATCHBACK -> R.drawable.hatchback_selected
    CustomerCarType.JEEP -> R.drawable.jeep_selected
    CustomerCarType.SPORTS_CAR -> R.drawable.sports_car_selected
    CustomerCarType.SUDAN -> R.drawable.sedan_selected
    CustomerCarType.SUV -> R.drawable.suv_selected
    CustomerCarType.TRUCK -> R.drawable.truck_selected
    CustomerCarType.VAN -> R.drawable.van_selected
    else -> R.drawable.sedan_selected
}

/**
 * Label shown under each tile; unlisted entries read as sedan, matching the icon fallbacks above.
 */
fun CustomerCarType.getTypeLabelRes() = when (this) {
    CustomerCarType.CONVERTIBLE -> R.string.convertible_car
    CustomerCarType.HATCHBACK -> R.string.hatchback
    CustomerCarType.JEEP -> R.string.type_jeep
    CustomerCarType.SPORTS_CAR -> R.string.sports_car
    CustomerCarType.SUDAN -> R.string.sedan
    CustomerCarType.SUV -> R.string.suv
    CustomerCarType.TRUCK -> R.string.truck
    CustomerCarType.VAN -> R.string.van
    else -> R.string.sedan
}

/**
 * This when has no else branch, so it must name every CustomerCarMake entry, and a new entry will
 * not compile until a line is added here. OTHER and UNKNOWN__ share one label.
 */
fun CustomerCarMake.getMakeLabelRes() = when (this) {
    CustomerCarMake.TOYOTA -> R.string.toyota
    CustomerCarMake.FORD -> R.string.ford
    CustomerCarMake.HONDA -> R.string.honda
    CustomerCarMake.CHEVROLET -> R.string.chevrolet
    CustomerCarMake.TESLA -> R.string.tesla
    CustomerCarMake.NISSAN -> R.string.nissan
    CustomerCarMake.HYUNDAI -> R.string.hyundai
    CustomerCarMake.KIA -> R.string.kia
    CustomerCarMake.JEEP -> R.string.jeep
    CustomerCarMake.SUBARU -> R.string.subaru
    CustomerCarMake.VOLKSWAGEN -> R.string.volkswagen
    CustomerCarMake.BMW -> R.string.bmw
    CustomerCarMake.MERCEDES_BENZ -> R.string.mercedes_benz
    CustomerCarMake.LEXUS -> R.string.lexus
    CustomerCarMake.RAM -> R.string.ram
    CustomerCarMake.GMC -> R.string.gmc
    CustomerCarMake.MAZDA -> R.string.mazda
    CustomerCarMake.AUDI -> R.string.audi
    CustomerCarMake.VOLVO -> R.string.volvo
    CustomerCarMake.DODGE -> R.string.dodge
    CustomerCarMake.BUICK -> R.string.buick
    CustomerCarMake.OTHER -> R.string.other
    CustomerCarMake.UNKNOWN__ -> R.string.other
}
